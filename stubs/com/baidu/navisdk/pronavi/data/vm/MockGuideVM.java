// Stand-in for the navigation SDK's simulated guidance view model (MockGuideVM): the simulation's
// speed level and speeds, and whether it arrived.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class MockGuideVM {
    private final MutableLiveData<Integer> speedLevel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arrived = new MutableLiveData<>(false);
    private int maxSpeed;
    private int defaultSpeed;

    public void setSpeedLevel(int level) {
        speedLevel.setValue(level);
    }

    public MutableLiveData<Integer> getSpeedLevel() {
        return speedLevel;
    }

    /** Speeds in km/h: the highest and the one the simulation starts with. */
    public void setSpeedParams(int maxSpeed, int defaultSpeed) {
        this.maxSpeed = maxSpeed;
        this.defaultSpeed = defaultSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getDefaultSpeed() {
        return defaultSpeed;
    }

    public void onArrive() {
        arrived.setValue(true);
    }

    public MutableLiveData<Boolean> getArrived() {
        return arrived;
    }
}
