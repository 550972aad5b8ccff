// Stand-in for the navigation SDK's route-plan manager interface (IBNRoutePlanManager).
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.adapter.struct.BNRoutePlanNode;

import java.util.List;

public interface IBNRoutePlanManager {
    int MSG_NAVI_ROUTE_PLAN_START = 1000;
    int MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002;
    int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;
    int MSG_NAVI_ROUTE_PLAN_TO_NAVI = 1004;

    /** Plans a route through the nodes (first start, last end) and reports on the handler. */
    void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle params, Handler handler);
}
