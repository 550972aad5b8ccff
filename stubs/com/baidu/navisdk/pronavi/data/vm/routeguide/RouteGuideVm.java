// Stand-in for the navigation SDK's route-guide view model (RouteGuideVm): the guide panel data.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;

public class RouteGuideVm {
    private final MutableLiveData<ClassicGuideData> guideData = new MutableLiveData<>();

    public MutableLiveData<ClassicGuideData> getGuideData() {
        return guideData;
    }
}
