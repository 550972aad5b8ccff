/*
 * Requests fresh events for the selected route on every road update while showing is allowed.
 * Otherwise it falls back to the one-time load, which does nothing after the first call.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.recommendservice.accident.RouteRoadCallback
import com.baidu.navisdk.util.common.NavLogger

class RouteRoadListener (private val service: RGAccidentEventRecommendService<*>) : RouteRoadCallback {
    override fun onRouteRoadUpdate(state: Int?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(service.serviceLogTag(), "onRouteRoadUpdate state: $state")
        }
        if (service.canShowRecommend()) {
            service.requestRecommendData()
        } else {
            service.ensureRecommendLoaded()
        }
    }
}
