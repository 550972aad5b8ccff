// Stand-in for the navigation SDK's on-way search model (OnWaySearchDataModel): the events that end
// the on-way search (65: the route was re-planned).
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class OnWaySearchDataModel {
    private final MutableLiveData<Integer> exitEvent = new MutableLiveData<>();

    public MutableLiveData<Integer> getExitEvent() {
        return exitEvent;
    }
}
