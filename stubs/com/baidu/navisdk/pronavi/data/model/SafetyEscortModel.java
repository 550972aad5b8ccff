// Stand-in for the navigation SDK's safety escort model (SafetyEscortModel): the lane the escort
// keeps (1 left, 2 middle, 3 right, 4 emergency; 0 none) and the road's lane mode.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class SafetyEscortModel {
    private final MutableLiveData<Integer> selectedLane = new MutableLiveData<>(0);

    public MutableLiveData<Integer> selectedLane() {
        return selectedLane;
    }

    /** The lanes the road offers: 3 (left, middle, right) on the stand-in's roads. */
    public int laneMode() {
        return 3;
    }
}
