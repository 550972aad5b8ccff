// Stand-in for the navigation SDK's floating view model (FloatViewModel): whether the
// picture-in-picture guide shows, and its guide, the car's progress along the route (0 to 1) and
// the road conditions.
package com.baidu.navisdk.pronavi.data.vm.routeguide.floatview;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleGuideInfo;

import java.util.List;

public class FloatViewModel {
    private final MutableLiveData<Boolean> pipVisible = new MutableLiveData<>(false);
    private final MutableLiveData<SimpleGuideInfo> simpleGuide = new MutableLiveData<>();
    private final MutableLiveData<Double> carProgress = new MutableLiveData<>();
    private final MutableLiveData<List<?>> roadCondition = new MutableLiveData<>();

    public MutableLiveData<Boolean> getPipVisible() {
        return pipVisible;
    }

    public MutableLiveData<SimpleGuideInfo> getSimpleGuideData() {
        return simpleGuide;
    }

    public MutableLiveData<Double> getCarProgress() {
        return carProgress;
    }

    public MutableLiveData<List<?>> getRoadCondition() {
        return roadCondition;
    }
}
