// Stand-in for the navigation SDK's speed advice data (AceDataModel).
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.ui.routeguide.ace.SpeedStatus;
import com.baidu.navisdk.ui.routeguide.ace.SpeedValue;

public class AceDataModel {
    private final MutableLiveData<SpeedStatus> speedStatus = new MutableLiveData<>();
    private final MutableLiveData<SpeedValue> speedValue = new MutableLiveData<>();

    /** The route the advice is for. */
    public static class RouteInfo {
        public String routeId;
    }

    private final RouteInfo routeInfo = new RouteInfo();
    public final MutableLiveData<SpeedStatus> statusLiveData = speedStatus;
    public final MutableLiveData<java.util.List<String>> textLiveData = new MutableLiveData<>();
    public final MutableLiveData<com.baidu.navisdk.ui.routeguide.ace.AceUiState> uiStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<com.baidu.navisdk.ui.routeguide.ace.LightStatusEvent> lightLiveData = new MutableLiveData<>();
    public final MutableLiveData<SpeedValue> speedLiveData = speedValue;

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public MutableLiveData<SpeedStatus> getSpeedStatus() {
        return speedStatus;
    }

    public MutableLiveData<SpeedValue> getSpeedValue() {
        return speedValue;
    }
}
