// Stand-in for the navigation SDK's route-guide view model (RGGuideVM): the model of the default
// guide panel.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideInfo;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanelShowModel;

public class RGGuideVM {
    private final MutableLiveData<GuidePanelShowModel> guidePanelModel = new MutableLiveData<>();

    public MutableLiveData<GuidePanelShowModel> getGuidePanelModel() {
        return guidePanelModel;
    }

    /** The model of the simple-mode guide panel. */
    private final MutableLiveData<GuideInfo> guideInfo = new MutableLiveData<>();

    public MutableLiveData<GuideInfo> guideInfoData() {
        return guideInfo;
    }
}
