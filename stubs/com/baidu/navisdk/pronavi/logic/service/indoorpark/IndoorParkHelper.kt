// Stand-in for the navigation SDK's indoor-park helper (IndoorParkHelper): whether a route-guide
// state is one of the indoor-park states.
package com.baidu.navisdk.pronavi.logic.service.indoorpark

object IndoorParkHelper {
    @JvmStatic
    fun isInPark(state: String?) = state != null && state.startsWith("IndoorPark")

    @JvmStatic
    fun isInIndoorPark(state: String?) = isInPark(state)

    /** Whether the route ends in an indoor car park: the stand-in engine's route nodes (BNRoutePlanNode) carry no car park. */
    @JvmStatic
    fun isIndoorPark(route: Any?) = false
}
