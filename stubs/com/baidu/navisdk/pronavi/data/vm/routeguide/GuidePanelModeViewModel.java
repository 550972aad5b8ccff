// Stand-in for the navigation SDK's guide panel mode view model (GuidePanelModeViewModel): which
// guide panel type shows (2: the enlarged map).
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

public class GuidePanelModeViewModel {
    private final MutableLiveData<Integer> currentTypeState = new MutableLiveData<>();

    public MutableLiveData<Integer> getCurrentTypeState() {
        return currentTypeState;
    }
}
