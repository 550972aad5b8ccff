// Stand-in for the navigation SDK's way-point view model (ViaViewModel): the way point just
// reached, its node and the POI type to mark it with.
package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

/**
 * Holds way-point and ETA state in plain fields and LiveData. setTotalRemainDistAndTime replaces
 * the Bundle of its single EtaInfo and posts that same object to eta; updateViaPoint posts only
 * the index to viaIndex; resetViaInfo clears the current node, index, type and nearest-via
 * distance and time, but no LiveData and no traffic-light count.
 */
public class ViaViewModel {
    private final MutableLiveData<Integer> viaIndex = new MutableLiveData<>();
    private final MutableLiveData<com.baidu.navisdk.ui.routeguide.model.HudRefreshRequest> refreshRequests = new MutableLiveData<>();

    /** A way point's change asks the HUD to show its data again. */
    public MutableLiveData<com.baidu.navisdk.ui.routeguide.model.HudRefreshRequest> getRefreshRequests() {
        return refreshRequests;
    }
    private final MutableLiveData<RoutePlanNode> viaNode = new MutableLiveData<>();
    private int poiType;
    private final EtaInfo etaInfo = new EtaInfo();
    private final MutableLiveData<EtaInfo> eta = new MutableLiveData<>();
    private RoutePlanNode curViaNode;
    private boolean viaHidden;
    private int viaPointIndex = -1;
    private int viaPointType;
    private int destTrafficLights;
    private int closeViaTrafficLights;
    private int closestViaRemainDist;
    private int closestViaRemainTime;

    /** The remaining distance (m, "totaldist") and time (s, "totaltime") to the destination. */
    public static class EtaInfo {
        private Bundle bundle;

        public Bundle getBundle() {
            return bundle;
        }
    }

    public EtaInfo getEtaInfo() {
        return etaInfo;
    }

    /** Posted on every ETA update. */
    public MutableLiveData<EtaInfo> getEta() {
        return eta;
    }

    public void setTotalRemainDistAndTime(int dist, int time) {
        Bundle bundle = new Bundle();
        bundle.putInt("totaldist", dist);
        bundle.putInt("totaltime", time);
        etaInfo.bundle = bundle;
        eta.postValue(etaInfo);
    }

    public RoutePlanNode getCurViaNode() {
        return curViaNode;
    }

    public void setCurViaNode(RoutePlanNode node) {
        curViaNode = node;
    }

    public boolean isViaHidden() {
        return viaHidden;
    }

    public void setViaHidden(boolean hidden) {
        viaHidden = hidden;
    }

    public void updateViaPoint(int index, int type) {
        viaPointIndex = index;
        viaPointType = type;
        viaIndex.postValue(index);
    }

    public void resetViaInfo() {
        curViaNode = null;
        viaPointIndex = -1;
        viaPointType = 0;
        closestViaRemainDist = 0;
        closestViaRemainTime = 0;
    }

    public void setDestTrafficLights(int count) {
        destTrafficLights = count;
    }

    public void setCloseViaTrafficLights(int count) {
        closeViaTrafficLights = count;
    }

    public void setClosestViaRemainDistAndTime(int dist, int time) {
        closestViaRemainDist = dist;
        closestViaRemainTime = time;
    }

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
