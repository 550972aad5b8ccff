// Stand-in for the navigation SDK's route-plan status (RoutePlanStatus): the state of a page's plan.
package com.baidu.navisdk.service.routeplan

enum class RoutePlanStatus {
    LOADING,
    SUCCESS
}
