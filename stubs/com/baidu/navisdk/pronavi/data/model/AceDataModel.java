// Stand-in for the navigation SDK's speed advice data (AceDataModel).
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.ui.routeguide.ace.SpeedStatus;
import com.baidu.navisdk.ui.routeguide.ace.SpeedValue;

public class AceDataModel {
    private final MutableLiveData<SpeedStatus> speedStatus = new MutableLiveData<>();
    private final MutableLiveData<SpeedValue> speedValue = new MutableLiveData<>();

    public MutableLiveData<SpeedStatus> getSpeedStatus() {
        return speedStatus;
    }

    public MutableLiveData<SpeedValue> getSpeedValue() {
        return speedValue;
    }
}
