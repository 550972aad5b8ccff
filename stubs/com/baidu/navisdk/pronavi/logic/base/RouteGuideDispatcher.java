// Stand-in for the navigation SDK's route-guide dispatcher (RouteGuideDispatcher): passes the
// engine's guidance messages to a logic service's LogicBase.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.routeguide.RouteGuideListener;

/**
 * Only guide start, guide end, guide and status messages reach the LogicBase; the other four
 * callbacks and name do nothing.
 */
public class RouteGuideDispatcher implements RouteGuideListener {
    private final LogicBase logic;
    private final String name;

    public RouteGuideDispatcher(LogicBase logic, String name) {
        this.logic = logic;
        this.name = name;
    }

    @Override
    public void onRouteData(Message msg) {
    }

    @Override
    public void onRoutePlanNode(Message msg) {
    }

    @Override
    public void onUgcEvent(Message msg) {
    }

    @Override
    public void onRefreshBackButton(Message msg) {
    }

    @Override
    public void onGuideStart(Message msg) {
        logic.onEnterGuide(msg);
    }

    @Override
    public void onEndGuide(Message msg) {
        logic.onExitGuide(msg);
    }

    @Override
    public void onLocationInfo(Message msg) {
    }

    @Override
    public void onGuideMessage(Message msg) {
        logic.handleMessage(msg);
    }

    @Override
    public void onStatusMessage(Message msg) {
        logic.handleMessage(msg);
    }
}
