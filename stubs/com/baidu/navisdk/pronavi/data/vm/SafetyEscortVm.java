// Stand-in for the navigation SDK's safety escort view model (SafetyEscortVm): whether the escort
// runs and the lane it keeps, written to the page's escort model.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class SafetyEscortVm {
    private final MutableLiveData<Boolean> escortStarted = new MutableLiveData<>(false);
    private int selectedLane;

    public MutableLiveData<Boolean> escortStartedData() {
        return escortStarted;
    }

    /** -1 cancels the lane. */
    public void setSelectedLane(int lane) {
        selectedLane = lane;
    }

    public void stopEscort() {
        selectedLane = -1;
        escortStarted.setValue(false);
    }
}
