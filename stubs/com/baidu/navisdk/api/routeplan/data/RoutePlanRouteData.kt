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

    fun getExtBundle() = extras

    fun setExtBundle(bundle: Bundle?) {
        extras = bundle
    }

    @JvmName("prefer")
    fun getPrefer() = prefer

    @JvmName("prefer")
    fun setPrefer(prefer: Int) {
        this.prefer = prefer
    }

    private var routeOption = 0

    fun setRouteOption(option: Int) {
        routeOption = option
    }

    fun getApproachNodes() = approachNodes

    fun addApproachNode(node: RoutePlanNode) {
        approachNodes.add(node)
    }

    /** The nodes after the start: the way points, then the destination. */
    fun getNodes(): ArrayList<RoutePlanNode> = ArrayList(approachNodes).apply { node?.let { add(it) } }

    /** The net mode to plan in (-1: the planner's). */
    private var netMode = -1

    /** Planner options the stand-in engine does not read, kept as set. */
    private val options = HashMap<String, Int>()

    // The same values under the short names the route result page's route-plan service calls.
    fun o() = getStartNode()

    fun f() = node

    fun f(prefer: Int) = setPrefer(prefer)

    fun m() = prefer

    fun b(): List<RoutePlanNode> = approachNodes

    fun h() = entryId

    fun c(entry: Int) = setEntry(entry)

    fun i() = extras

    fun a(bundle: Bundle?) = setExtBundle(bundle)

    fun l() = netMode

    fun e(mode: Int) {
        netMode = mode
    }

    fun a(value: Int) {
        options["a"] = value
    }

    fun b(value: Int) {
        options["b"] = value
    }

    fun d(value: Int) {
        options["d"] = value
    }

    fun g(value: Int) {
        options["g"] = value
    }
}
