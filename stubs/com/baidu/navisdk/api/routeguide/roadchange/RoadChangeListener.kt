// Stand-in for the navigation SDK's road-change listener (RoadChangeListener).
package com.baidu.navisdk.api.routeguide.roadchange

interface RoadChangeListener {
    fun onRoadChange(roadName: String?)
}
