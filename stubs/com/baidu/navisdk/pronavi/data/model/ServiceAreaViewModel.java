// Stand-in for the navigation SDK's service area view model (ServiceAreaViewModel).
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class ServiceAreaViewModel {
    private final MutableLiveData<ServiceAreaState> state = new MutableLiveData<>();

    public MutableLiveData<ServiceAreaState> serviceAreaState() {
        return state;
    }

    public MutableLiveData<ServiceAreaState> getServiceAreaState() {
        return state;
    }
}
