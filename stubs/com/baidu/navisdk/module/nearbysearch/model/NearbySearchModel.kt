// Stand-in for the navigation SDK's nearby-search model (NearbySearchModel): the way points of the
// stand-in engine's route, and route nodes made from a point.
package com.baidu.navisdk.module.nearbysearch.model

import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.poisearch.model.ViaPointManager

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

    /** The model itself, as callers reach the SDK's singleton. */
    val INSTANCE: NearbySearchModel
        get() = this

    /** The POIs added as via points during guidance. */
    private val approachPois = ArrayList<NearbyPoint>()

    fun addApproachPoi(poi: NearbyPoint, notify: Boolean) {
        approachPois.add(poi)
    }

    /** The added POIs still among the way points ahead of the engine's position. */
    @get:JvmName("unPassedApproachPoiList")
    val unPassedApproachPoiList: ArrayList<NearbyPoint>
        get() {
            val ahead = ViaPointManager.getInstance().getViaPointsAhead().map { ViaPointManager.geoPoint(it) }
            return approachPois.filterTo(ArrayList()) { poi -> ahead.any { it.approximate(poi.getGeoPoint()) } }
        }

    fun hasViaByUid(uid: String) = unPassedApproachPoiList.any { it.getUID() == uid }

    fun getUnPassedApproachPoiList() = unPassedApproachPoiList

    fun getAddedViaCount() = approachPois.size

    fun containsUid(uid: String) = hasViaByUid(uid)

    fun containsPoint(point: GeoPoint) = hasViaByPoint(point)

    fun hasViaByPoint(point: GeoPoint) = unPassedApproachPoiList.any { it.getGeoPoint().approximate(point) }
}
