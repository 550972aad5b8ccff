/*
 * Ignores the state value and, on any guide state change, asks for the one-time load while no
 * accident events are held.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.recommendservice.accident.GuideStateCallback
import com.baidu.navisdk.util.common.NavLogger

class GuideStateListener(private val service: RGAccidentEventRecommendService<*>) : GuideStateCallback {
    override fun onGuideStateChanged(state: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(service.serviceLogTag(), "onGuideStateChanged state: $state")
        }

        // ensureRecommendLoaded does nothing after the first load, so repeated state changes with
        // no data send no extra requests.
        if (!service.hasRecommendData()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(service.serviceLogTag(), "onGuideStateChanged is not Valid")
            }
            service.ensureRecommendLoaded()
        }
    }
}
