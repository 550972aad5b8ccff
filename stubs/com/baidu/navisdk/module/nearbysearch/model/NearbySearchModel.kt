// Stand-in for the navigation SDK's nearby-search model (NearbySearchModel): the way points of the
// stand-in engine's route, and route nodes made from a point.
package com.baidu.navisdk.module.nearbysearch.model

import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.RoutePlanNode

object NearbySearchModel {
    /** The route's way points not passed yet (nodes between the next one and the end). */
    @JvmStatic
    fun getViaCount(): Int {
        val engine = NaviEngine.get()
        if (!engine.hasRoute()) return 0
        return maxOf(0, engine.route.size - 1 - engine.nextIndex)
    }

    @JvmStatic
    fun createRoutePlanNode(point: GeoPoint) = RoutePlanNode(point, 0, null, null)
}
