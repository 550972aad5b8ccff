// Stand-in for the navigation SDK's full-view view model (FullViewVm): whether the HUD and its
// mirror are on, the guidance type (7: indoor park), and the Bluetooth and route tips.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class FullViewVm {
    private final MutableLiveData<Boolean> hudEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mirrorEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> naviType = new MutableLiveData<>();

    public MutableLiveData<Boolean> getHudEnabled() {
        return hudEnabled;
    }

    public MutableLiveData<Boolean> getMirrorEnabled() {
        return mirrorEnabled;
    }

    public MutableLiveData<Integer> getNaviType() {
        return naviType;
    }

    /** Bluetooth's state and the tip about it. */
    public static class BluetoothState {
        public final boolean isEnabled;
        public final String text;

        public BluetoothState(boolean isEnabled, String text) {
            this.isEnabled = isEnabled;
            this.text = text;
        }
    }

    private final MutableLiveData<BluetoothState> bluetoothTip = new MutableLiveData<>();
    private final MutableLiveData<com.baidu.navisdk.api.yellowtip.data.YellowTipEvent> yellowTip = new MutableLiveData<>();

    public MutableLiveData<BluetoothState> getBluetoothTipLiveData() {
        return bluetoothTip;
    }

    public MutableLiveData<com.baidu.navisdk.api.yellowtip.data.YellowTipEvent> getYellowTipLiveData() {
        return yellowTip;
    }

    /** The full view's panels are laid out again: its switches are sent once more. */
    public void refresh() {
        hudEnabled.setValue(hudEnabled.getValue());
    }

    /** Whether the route-guide page shows the whole route. */
    private final MutableLiveData<Boolean> fullView = new MutableLiveData<>(false);

    public void setFullView(boolean value) {
        fullView.setValue(value);
    }
}
