// Stand-in for the navigation SDK's lane view model (LaneViewModel): whether the lane line shows.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.common.data.laneline.LaneLineData;

import java.util.ArrayList;

public class LaneViewModel {
    private final MutableLiveData<Boolean> displayState = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<Integer>> laneItems = new MutableLiveData<>();
    private final MutableLiveData<LaneLineData> laneLineData = new MutableLiveData<>();
    private boolean laneEnabled = true;

    public MutableLiveData<ArrayList<Integer>> getLaneItems() {
        return laneItems;
    }

    public MutableLiveData<ArrayList<Integer>> getLaneItemsData() {
        return laneItems;
    }

    public MutableLiveData<ArrayList<Integer>> getLaneLineList() {
        return laneItems;
    }

    public MutableLiveData<LaneLineData> getLaneLineData() {
        return laneLineData;
    }

    public boolean isLaneEnabled() {
        return laneEnabled;
    }

    public void setLaneEnabled(boolean enabled) {
        laneEnabled = enabled;
    }

    public boolean isLaneShow() {
        return laneEnabled && !Boolean.FALSE.equals(displayState.getValue());
    }

    public MutableLiveData<Boolean> getLaneLineDisplayState() {
        return displayState;
    }

    public MutableLiveData<Boolean> getLaneShowing() {
        return displayState;
    }
}
