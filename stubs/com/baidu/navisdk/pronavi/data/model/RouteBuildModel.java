// Stand-in for the navigation SDK's route build model (RouteBuildModel): the result of switching
// to a built route (0 failed).
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class RouteBuildModel {
    private final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getLiveData() {
        return liveData;
    }
}
