// Stand-in for the navigation SDK's guide panel state view model (PanelStateViewModel): the tunnel
// panel's models and the panel state for the screen orientation.
package com.baidu.navisdk.pronavi.data.vm;

import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelDynamicModel;
import com.baidu.navisdk.pronavi.data.vm.tunnel.TunnelShowModel;

public class PanelStateViewModel {
    private final MutableLiveData<TunnelShowModel> tunnelShowModel = new MutableLiveData<>();
    private final MutableLiveData<TunnelDynamicModel> tunnelDynamicModel = new MutableLiveData<>();
    private final MutableLiveData<Integer> panelState = new MutableLiveData<>(0);
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public MutableLiveData<TunnelShowModel> getRGTunnelShowModel() {
        return tunnelShowModel;
    }

    public MutableLiveData<TunnelDynamicModel> getTunnelDynamicModelLV() {
        return tunnelDynamicModel;
    }

    /** The panel state is the orientation the panels are laid out for. */
    public void updatePanelState() {
        panelState.setValue(orientation);
    }

    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
        updatePanelState();
    }
}
