// Stand-in for the navigation SDK's road condition callback (RoadConditionCallback): status 1
// means the route's road condition was updated.
package com.baidu.navisdk.api.routeguide.roadcondition.interfaces

import com.baidu.navisdk.api.routeguide.roadcondition.data.RoadConditionData

interface RoadConditionCallback {
    fun onRoadConditionClear()

    fun onProgressUpdate(progress: Double)

    fun onRoadConditionUpdate(roadConditionData: RoadConditionData, status: Int)
}
