// Stand-in for the navigation SDK's guide page view model (ProNaviViewModel): the visibility of
// the bottom bar's voice button area.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class ProNaviViewModel {
    private final MutableLiveData<Integer> visibility = new MutableLiveData<>();

    public MutableLiveData<Integer> getVisibilityData() {
        return visibility;
    }
}
