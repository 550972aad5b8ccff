// Stand-in for the navigation SDK's bottom fixed buttons view model (BottomFixedBtnViewModel):
// whether the map-switch button's popup and the navi-play popup show.
package com.baidu.navisdk.pronavi.ui.buttoncollect.fixed;

import androidx.lifecycle.MutableLiveData;

public class BottomFixedBtnViewModel {
    private final MutableLiveData<Integer> visibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> naviPlayVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> getVisibility() {
        return visibility;
    }

    public MutableLiveData<Integer> getVisibilityEvent() {
        return visibility;
    }

    public void setVisibility(int value) {
        visibility.setValue(value);
    }

    public MutableLiveData<Integer> getNaviPlayVisibility() {
        return naviPlayVisibility;
    }

    public void setNaviPlayVisibility(int value) {
        naviPlayVisibility.setValue(value);
    }
}
