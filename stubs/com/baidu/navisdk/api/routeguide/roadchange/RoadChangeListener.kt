// Stand-in for the navigation SDK's road-change listener (RoadChangeListener).
package com.baidu.navisdk.api.routeguide.roadchange

interface RoadChangeListener {
    fun onRoadChange(roadName: String?) {}

    /** The route changed, by reason (1 to 5). */
    fun onRoadChange(reason: Int) {}

    /** The car drove onto another road (its road-way id). */
    fun onDrivingRoadChanged(onRoadWayID: Int) {}
}
