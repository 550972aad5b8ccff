// Stand-in for the navigation SDK's follow guide view model (RGFollowGuideVM): whether the
// follow-up guide under the guide panel shows.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData;

public class RGFollowGuideVM extends RGFollowGuideVMBase {
    private final MutableLiveData<Boolean> followShow = getFollowShowLive();

    private final MutableLiveData<FollowGuideData> followGuide = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFollowShow() {
        return followShow;
    }

    public MutableLiveData<Boolean> isShowFollowGuideLiveData() {
        return followShow;
    }

    public MutableLiveData<Boolean> getShowFollowViewLive() {
        return followShow;
    }

    public boolean isShowFollowView() {
        return Boolean.TRUE.equals(followShow.getValue());
    }

    public MutableLiveData<FollowGuideData> getFollowGuideDataLive() {
        return followGuide;
    }

    /** The follow-up manoeuvre the follow guide shows. */
    public MutableLiveData<FollowGuideData> followGuideModelLiveData() {
        return followGuide;
    }

    /** The route the guide follows: its name. */
    public static class RouteData {
        private final String routeName;

        public RouteData(String routeName) {
            this.routeName = routeName;
        }

        public String getRouteName() {
            return routeName;
        }
    }

    private final MutableLiveData<RouteData> routeData = new MutableLiveData<>();

    public MutableLiveData<RouteData> getRouteData() {
        return routeData;
    }
}
