// Stand-in for the navigation SDK's road condition data (RoadConditionData): the traffic state of
// each stretch of the route, by its end distance (m).
package com.baidu.navisdk.api.routeguide.roadcondition.data

class RoadConditionData(val endDistances: IntArray = IntArray(0), val states: IntArray = IntArray(0))
