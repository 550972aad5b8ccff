// Stand-in for the navigation SDK's engine toast model (EngineToastModel): the toast text the
// engine asks for, null when it is to go.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class EngineToastModel {
    private final MutableLiveData<String> liveData = new MutableLiveData<>();

    public MutableLiveData<String> getLiveData() {
        return liveData;
    }
}
