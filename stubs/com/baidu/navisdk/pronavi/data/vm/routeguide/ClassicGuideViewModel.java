// Stand-in for the navigation SDK's classic guide view model (ClassicGuideViewModel): the guide
// model the guide panels follow.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel;

public class ClassicGuideViewModel {
    private final MutableLiveData<ClassicGuideModel> guideView = new MutableLiveData<>();

    public MutableLiveData<ClassicGuideModel> getGuideViewLiveData() {
        return guideView;
    }
}
