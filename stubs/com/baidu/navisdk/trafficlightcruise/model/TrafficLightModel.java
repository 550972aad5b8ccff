// Stand-in for the navigation SDK's traffic-light cruise model (TrafficLightModel): the cruise
// page's data and its top area's data, as the cruise engine posts them.
package com.baidu.navisdk.trafficlightcruise.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData;

public class TrafficLightModel {
    private final MutableLiveData<TLCruiseData> cruiseData = new MutableLiveData<>();
    private final MutableLiveData<TLCruiseData> topData = new MutableLiveData<>();

    public MutableLiveData<TLCruiseData> getCruiseData() {
        return cruiseData;
    }

    public MutableLiveData<TLCruiseData> getData() {
        return cruiseData;
    }

    public MutableLiveData<TLCruiseData> getTopData() {
        return topData;
    }
}
