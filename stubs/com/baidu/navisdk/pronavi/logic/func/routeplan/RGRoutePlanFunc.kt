// Stand-in for the navigation SDK's route-guide logic func (RGRoutePlanFunc): registered on the route-guide logic frame,
// it keeps the route request of the guidance and plans a new one on the engine stand-in.
package com.baidu.navisdk.pronavi.logic.func.routeplan

import android.os.Bundle
import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.adapter.struct.BNRoutePlanNode
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.poisearch.model.ViaPointManager
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.pageframe.logic.BNLogicFunc
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGRoutePlanFunc<C : LogicContext>(context: C) : BNLogicFunc<C>(context) {
    private var routeData: RoutePlanRouteData? = null

    fun getRouteData() = routeData

    /** Plans from the current position through the request's way points to its end node. */
    fun startRoutePlan(data: RoutePlanRouteData, prefer: Int) {
        routeData = data
        val engine = NaviEngine.get()
        val end = data.getEndNode() ?: return
        val nodes = ArrayList<BNRoutePlanNode>()
        engine.getLocation()?.let { nodes.add(BNRoutePlanNode.Builder().latitude(it.latitude).longitude(it.longitude).name("我的位置").build()) }
        for (node in data.getApproachNodeList() + end) {
            nodes.add(toNode(node))
        }
        engine.routePlanToNavi(nodes, prefer, data.getExtraBundle() ?: Bundle(), null)
    }

    /** Adds a via point before the destination and plans again from the position. */
    fun addViaPoint(point: GeoPoint, name: String?, uid: String?, from: Int, extArgs: Bundle?) {
        ViaPointManager.getInstance().replan(
            BNRoutePlanNode.Builder().latitude(point.latitudeE6 / 1e5).longitude(point.longitudeE6 / 1e5).name(name).build()
        )
    }

    fun addViaAndRoutePlan(point: GeoPoint, name: String?, uid: String?, from: Int, extArgs: Bundle?) =
        addViaPoint(point, name, uid, from, extArgs)

    fun addViaNode(node: RoutePlanNode, type: Int, extArgs: Bundle?) {
        ViaPointManager.getInstance().replan(toNode(node))
    }

    private fun toNode(node: RoutePlanNode) =
        BNRoutePlanNode.Builder().latitude(node.getLatitude()).longitude(node.getLongitude()).name(node.getName()).build()
}
