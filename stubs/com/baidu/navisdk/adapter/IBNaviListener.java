// Stand-in for the navigation SDK's guidance listener (IBNaviListener).
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNaviLocation;

public interface IBNaviListener {
    enum DayNightMode {DAY, NIGHT}

    enum MapStateMode {NAVI, BROWSE}

    void onArriveDestination();

    void onArrivedWayPoint(int wayPointIndex);

    void onHeavyTraffic();

    void onLocationChange(BNaviLocation naviLocation);

    void onMapStateChange(MapStateMode mapStateMode);

    void onNaviGuideEnd();

    void onNotificationShow(String msg);

    void onStartYawing(String flag);

    void onPreferChanged(int preference);

    void onYawingArriveViaPoint(int index);

    void onYawingSuccess();
}
