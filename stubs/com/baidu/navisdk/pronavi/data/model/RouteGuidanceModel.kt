// Stand-in for the navigation SDK's guidance data model (RouteGuidanceModel): the current
// guidance, with the kind of road the car is on.
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.api.routeguide.guidance.data.RoadPriority

class RouteGuidanceModel {
    class GuidanceData(private val roadType: RoadPriority) {
        fun getRoadType() = roadType
    }

    private var guidanceData: GuidanceData? = null

    fun getGuidanceData() = guidanceData

    fun setGuidanceData(data: GuidanceData?) { guidanceData = data }
}
