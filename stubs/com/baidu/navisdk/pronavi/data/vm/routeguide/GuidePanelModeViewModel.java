// Stand-in for the navigation SDK's guide panel mode view model (GuidePanelModeViewModel): which
// guide panel type shows (2: the enlarged map) and the guide panel mode.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

public class GuidePanelModeViewModel {
    private final MutableLiveData<Integer> currentTypeState = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentTypeState() {
        return currentTypeState;
    }

    /** The guide panel mode (1 default, 2 3D, 3 simple, 4 tunnel, 100 none); guidance starts on 1. */
    private final MutableLiveData<Integer> guidePanelMode = new MutableLiveData<>(1);

    public int getGuidePanelMode() {
        return guidePanelMode.getValue();
    }

    public MutableLiveData<Integer> getGuidePanelModeLiveData() {
        return guidePanelMode;
    }

    /** The panels are laid out again for the new orientation in the current mode. */
    public void onOrientationChanged(int orientation) {
        guidePanelMode.setValue(guidePanelMode.getValue());
    }
}
