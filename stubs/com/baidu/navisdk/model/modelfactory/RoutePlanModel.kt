// Stand-in for the navigation SDK's route-plan model (RoutePlanModel): the end of the stand-in
// engine's route.
package com.baidu.navisdk.model.modelfactory

import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.api.common.data.RoutePlanNode

class RoutePlanModel {
    fun getEndNode(): RoutePlanNode? {
        val engine = NaviEngine.get()
        if (!engine.hasRoute()) return null
        val end = engine.route.last()
        return RoutePlanNode(end.name, end.latitude, end.longitude)
    }

    val routeNode get() = getEndNode()

    /** The stand-in's straight routes have no bridges, so no yaw is a bridge yaw (state 3 on the
     *  bridge, 4 under it). */
    fun isBridgeYaw() = false

    fun getBridgeState() = 0

    /** The route plan's KPI times and info; the stand-in measures none. */
    private var kpiStart = 0L
    private var kpiEnd = 0L
    private var kpiInfo = ""

    fun getKpiStart() = kpiStart

    fun getKpiEnd() = kpiEnd

    fun getKpiInfo() = kpiInfo

    fun g() = kpiInfo

    /** The truck permit of the plan (null: none). */
    private var permitInfo: String? = null

    fun a(permit: String?) {
        permitInfo = permit
    }
}
