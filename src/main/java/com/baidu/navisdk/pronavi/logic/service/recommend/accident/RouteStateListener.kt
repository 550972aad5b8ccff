/*
 * When the host reports the state as an end state, clears current events and requests new ones.
 * Any other state only triggers the one-time load.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.recommendservice.accident.RouteStateCallback
import com.baidu.navisdk.util.common.NavLogger

class RouteStateListener(private val service: RGAccidentEventRecommendService<*>) : RouteStateCallback {
    override fun onRouteStateChange(state: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(service.serviceLogTag(), "onRouteStateChange state: $state")
        }

        // 清除消息数据后重新请求
        if (service.serviceLogicHost().isEndState(state)) {
            // Clearing first removes the old events even if requestRecommendData then sends
            // nothing, such as when the switch is off.
            service.accidentModel?.clearRecommend()
            service.requestRecommendData()
        } else {
            service.ensureRecommendLoaded()
        }
    }
}
