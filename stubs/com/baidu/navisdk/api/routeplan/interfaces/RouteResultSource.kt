// Stand-in for the navigation SDK's route result source (RouteResultSource): where a route result
// of the route result page comes from.
package com.baidu.navisdk.api.routeplan.interfaces

enum class RouteResultSource {
    WITH_CARS,
    WITH_ENGINE_PB
}
