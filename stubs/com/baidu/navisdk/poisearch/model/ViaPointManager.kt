// Stand-in for the navigation SDK's via-point manager (poisearch.model.ViaPointManager): changes the
// way points ahead of the stand-in engine's guidance and plans the route again from the position.
package com.baidu.navisdk.poisearch.model

import android.os.Bundle
import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode
import com.baidu.navisdk.api.common.data.GeoPoint
import kotlin.math.roundToInt

class ViaPointManager private constructor() {
    /** The way points still ahead (the destination not among them). */
    fun getViaPointsAhead(): List<BNRoutePlanNode> {
        val engine = NaviEngine.get()
        return if (engine.hasRoute()) engine.route.subList(engine.nextIndex, engine.route.size - 1) else emptyList()
    }

    /** Plans from the position through the way points ahead that [keep] keeps, then [add], to the destination. */
    fun replan(add: BNRoutePlanNode?, keep: (BNRoutePlanNode) -> Boolean = { true }) {
        val engine = NaviEngine.get()
        val location = engine.getLocation() ?: return
        val nodes = ArrayList<BNRoutePlanNode>()
        nodes.add(BNRoutePlanNode.Builder().latitude(location.latitude).longitude(location.longitude).name("我的位置").build())
        getViaPointsAhead().filterTo(nodes, keep)
        add?.let { nodes.add(it) }
        nodes.add(engine.route.last())
        engine.routePlanToNavi(nodes, 0, Bundle(), null)
    }

    /** Drops the way point ahead at the point; the stand-in's nodes carry no uid. */
    fun removeViaPoint(point: GeoPoint, uid: String?) = replan(null) { !point.approximate(geoPoint(it)) }

    companion object {
        private val instance = ViaPointManager()

        @JvmStatic
        fun getInstance() = instance

        /** The node's point in degrees x 100000. */
        @JvmStatic
        fun geoPoint(node: BNRoutePlanNode) =
            GeoPoint((node.longitude * 1e5).roundToInt(), (node.latitude * 1e5).roundToInt())
    }
}
