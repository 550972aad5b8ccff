// Stand-in for the navigation SDK's route-guide view model (RouteGuideViewModel): the guide info
// the HUD shows, its state, the road and guidance type, and whether the HUD is mirrored; and the
// guide panels' guide data of the running route-guide page.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.model.GuideModel;
import com.baidu.navisdk.pronavi.data.vm.GuideInfo;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideData;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class RouteGuideViewModel {
    /** The HUD's guide info; the field follows the live data. */
    public GuideInfo guideInfo;
    private final MutableLiveData<GuideInfo> guideInfoData = new MutableLiveData<GuideInfo>() {
        @Override
        public void setValue(GuideInfo value) {
            super.setValue(value);
            guideInfo = value;
        }
    };
    private GuideModel.GuideState guideState;
    private boolean mirrorMode;
    private String roadName;
    private Integer naviType;

    public MutableLiveData<GuideInfo> getGuideInfoLiveData() {
        return guideInfoData;
    }

    private final MutableLiveData<ClassicGuideData> none = new MutableLiveData<>();

    /** The guide data of the running route-guide page (its RouteGuideVm). */
    public MutableLiveData<ClassicGuideData> getGuideInfo() {
        UiContext page = RouteGuideManager.getInstance().getUiContext();
        return page == null ? none : page.getViewModel(RouteGuideVm.class).getGuideData();
    }

    public GuideModel.GuideState getGuideState() {
        return guideState;
    }

    public void updateGuideState(GuideModel.GuideState state) {
        guideState = state;
    }

    /** Whether a guide panel shows the guide info. */
    private boolean panelVisible;

    public void setPanelVisible(boolean visible) {
        panelVisible = visible;
    }

    public boolean isMirrorMode() {
        return mirrorMode;
    }

    /** Clears the guide the HUD shows. */
    public void clearGuide() {
        guideInfoData.setValue(null);
    }

    public String getRoadName() {
        return roadName;
    }

    public Integer getNaviType() {
        return naviType;
    }
}
