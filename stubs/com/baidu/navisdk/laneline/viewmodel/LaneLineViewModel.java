// Stand-in for the navigation SDK's lane line view model (LaneLineViewModel): the lane items of
// the coming junction and the lane line's display info.
package com.baidu.navisdk.laneline.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class LaneLineViewModel {
    private final MutableLiveData<ArrayList<Integer>> laneLineData = new MutableLiveData<>();
    private final MutableLiveData<Object> laneLineInfo = new MutableLiveData<>();
    private boolean laneLineEnabled = true;

    public MutableLiveData<ArrayList<Integer>> getLaneLineData() {
        return laneLineData;
    }

    public MutableLiveData<Object> getLaneLineInfo() {
        return laneLineInfo;
    }

    /** The lane items and the lane line info under the names the cruise page reads them by. */
    public MutableLiveData<ArrayList<Integer>> getLineData() {
        return laneLineData;
    }

    public MutableLiveData<Object> getSelectedData() {
        return laneLineInfo;
    }

    public boolean isVisibleState() {
        return laneLineEnabled;
    }

    public boolean isLaneLineEnabled() {
        return laneLineEnabled;
    }

    public void setLaneLineEnabled(boolean enabled) {
        laneLineEnabled = enabled;
    }
}
