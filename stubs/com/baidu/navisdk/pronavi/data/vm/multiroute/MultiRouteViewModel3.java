// Stand-in for the navigation SDK's multi-route view model (MultiRouteViewModel3): whether the
// alternative routes are shown.
package com.baidu.navisdk.pronavi.data.vm.multiroute;

import androidx.lifecycle.MutableLiveData;

public class MultiRouteViewModel3 {
    private final MutableLiveData<Boolean> multiRouteState = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getMultiRouteState() {
        return multiRouteState;
    }

    private final MutableLiveData<Boolean> otherHideState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> animState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> viewState = new MutableLiveData<>();
    private boolean nearbySearching;
    private boolean tabShowing;

    /** Whether the multi-route tab is in show: while the alternative routes are shown. */
    public MutableLiveData<Boolean> getNewState() {
        return multiRouteState;
    }

    /** Whether another panel hides the tab. */
    public MutableLiveData<Boolean> getOtherHideState() {
        return otherHideState;
    }

    /** A fade in (true) or out (false) of the tab. */
    public MutableLiveData<Boolean> getAnimState() {
        return animState;
    }

    /** Whether the tab takes touches. */
    public MutableLiveData<Boolean> getViewState() {
        return viewState;
    }

    public void setNearbySearching(boolean searching) {
        nearbySearching = searching;
    }

    public boolean isMultiRouteTabCanShow() {
        return Boolean.TRUE.equals(multiRouteState.getValue()) && !Boolean.TRUE.equals(otherHideState.getValue()) && !nearbySearching;
    }

    public boolean isTabShowing() {
        return tabShowing;
    }

    public void setTabShowing(boolean showing) {
        tabShowing = showing;
    }

    /** Back to the start: the alternative routes are not shown. */
    public void resetState() {
        multiRouteState.setValue(false);
    }
}
