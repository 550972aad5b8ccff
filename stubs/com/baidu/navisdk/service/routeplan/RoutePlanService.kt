// Stand-in for the navigation SDK's route-plan service type (RoutePlanService).
package com.baidu.navisdk.service.routeplan

interface RoutePlanService
