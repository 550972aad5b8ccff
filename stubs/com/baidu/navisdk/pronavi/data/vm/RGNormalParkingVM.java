// Stand-in for the navigation SDK's parking view model (RGNormalParkingVM): the parking tips the
// page shows, none after a reset.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.data.ParkingTipData;

public class RGNormalParkingVM {
    private final MutableLiveData<ParkingTipData> tipData = new MutableLiveData<>();

    public void setTipData(ParkingTipData data) {
        tipData.setValue(data);
    }

    public void reset() {
        tipData.setValue(null);
    }
}
