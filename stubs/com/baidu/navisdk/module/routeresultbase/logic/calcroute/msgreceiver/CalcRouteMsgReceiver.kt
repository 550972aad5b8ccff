// Stand-in for the navigation SDK's route calculation message receiver (CalcRouteMsgReceiver): an
// observer of the route planner that keeps the last message it was sent.
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.msgreceiver

import android.os.Bundle
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult

class CalcRouteMsgReceiver : RoutePlanListener {
    var lastMsgType = -1
        private set

    override fun getName() = "CalcRouteMsgReceiver"

    override fun onRoutePlan(state: Int, type: Int, result: RoutePlanResult?, bundle: Bundle?) {
        lastMsgType = state
    }
}
