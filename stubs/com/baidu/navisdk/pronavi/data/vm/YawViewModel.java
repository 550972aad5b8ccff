// Stand-in for the navigation SDK's yaw view model (YawViewModel): the yaw panel's data and the
// yaw status (65 re-planned, 66 re-planning failed).
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.YawData;

public class YawViewModel {
    private final MutableLiveData<YawData.PanelData> panelData = new MutableLiveData<>();
    private final MutableLiveData<Integer> yawStatus = new MutableLiveData<>();

    public MutableLiveData<YawData.PanelData> getPanelData() {
        return panelData;
    }

    public MutableLiveData<Integer> getYawStatus() {
        return yawStatus;
    }
}
