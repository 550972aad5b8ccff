/*
 * Worker task that updates the planner's current route plan result with code 18 and sends it as a
 * route plan message. LoadDataService schedules it when a long-distance build is ready but no
 * build message arrived earlier.
 */
package com.baidu.navisdk.b4nav.service.load

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.ResId
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.WorkerTask

class SecondPbSuccessTask : WorkerTask {

    constructor(name: String) : super(name)

    override fun run() {
        if (NavLogger.B4NAV.isLogEnabled()) {
            NavLogger.B4NAV.log(
                "BNWorkerCenter",
                "notSearchRouteButParseSecondPb --> 在驾车页隐藏之前没有收到二片消息，模拟发送一个二片成功消息!!!"
            )
        }
        // The result is updated before it is sent, so receivers see the updated result.
        ResId.updateResult(BNRoutePlaner.getInstance().getRoutePlanResult(), 18)
        BNRoutePlaner.getInstance().sendRoutePlanMessage(BNRoutePlaner.getInstance().getRoutePlanResult(), 18, -1)
    }
}
