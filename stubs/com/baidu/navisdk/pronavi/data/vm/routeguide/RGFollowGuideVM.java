// Stand-in for the navigation SDK's follow guide view model (RGFollowGuideVM): whether the
// follow-up guide under the guide panel shows.
package com.baidu.navisdk.pronavi.data.vm.routeguide;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData;

public class RGFollowGuideVM {
    private final MutableLiveData<Boolean> followShow = new MutableLiveData<>(false);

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
}
