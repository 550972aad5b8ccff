// Stand-in for the navigation SDK's current-road listener (CurRoadNameListener).
package com.baidu.navisdk.api.routeguide.curroadname.interfaces

interface CurRoadNameListener {
    fun onRoadNameChanged(roadName: String)

    fun onGpsStateChanged(gpsState: Int)

    fun onRoadTypeChanged(roadType: Int)

    fun onLocationStateChanged(locationState: Int, locationQuality: Int)
}
