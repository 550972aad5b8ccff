// Stand-in for the navigation SDK's route recommendation of a route result (RouteRecommendData):
// the recommended route's index and its text.
package com.baidu.navisdk.pronavi.data

data class RouteRecommendData(val routeIndex: Int, val text: String?)
