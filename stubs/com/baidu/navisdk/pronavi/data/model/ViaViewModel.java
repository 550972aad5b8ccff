// Stand-in for the navigation SDK's way-point view model (ViaViewModel): the way point just
// reached, its node and the POI type to mark it with.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

public class ViaViewModel {
    private final MutableLiveData<Integer> viaIndex = new MutableLiveData<>();
    private final MutableLiveData<RoutePlanNode> viaNode = new MutableLiveData<>();
    private int poiType;

    public MutableLiveData<Integer> getViaIndex() {
        return viaIndex;
    }

    public MutableLiveData<RoutePlanNode> getViaNode() {
        return viaNode;
    }

    public int getPoiType() {
        return poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }
}
