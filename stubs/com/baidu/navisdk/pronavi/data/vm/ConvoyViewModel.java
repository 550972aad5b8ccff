// Stand-in for the navigation SDK's convoy view model (ConvoyViewModel): the destination ETA
// shown on the page.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.DestEtaInfo;

public class ConvoyViewModel {
    private final MutableLiveData<DestEtaInfo> destShow = new MutableLiveData<>();

    public MutableLiveData<DestEtaInfo> getDestShowLiveData() {
        return destShow;
    }

    private final MutableLiveData<Integer> convoyState = new MutableLiveData<>();

    public void setConvoyState(int state) {
        convoyState.setValue(state);
    }
}
