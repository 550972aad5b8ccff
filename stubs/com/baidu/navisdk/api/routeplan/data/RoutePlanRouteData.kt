// Stand-in for the navigation SDK's route request (RoutePlanRouteData): the destination node, the
// route type and preference, extras, and whether it was planned.
package com.baidu.navisdk.api.routeplan.data

import android.os.Bundle
import com.baidu.navisdk.api.common.data.RoutePlanNode

data class RoutePlanRouteData(
    var node: RoutePlanNode?,
    var routeType: Int = 0,
    var prefer: Int = 0,
    var extras: Bundle? = null,
    var planned: Boolean = false
) {
    fun resetState() {
        planned = false
    }

    /** The route starts at the user's position, which has no POI. */
    fun startNode(): RoutePlanNode? = null

    fun endNode() = node

    fun getStartNode() = startNode()

    fun getEndNode() = node

    /** The way points between start and end. */
    private val approachNodes = ArrayList<RoutePlanNode>()

    fun getApproachNodeList(): List<RoutePlanNode> = approachNodes

    /** Where the request comes from. */
    private var entryId = 0

    fun setEntry(entry: Int) {
        entryId = entry
    }

    fun getExtraBundle() = extras

    fun setExtraBundle(bundle: Bundle?) {
        extras = bundle
    }
}
