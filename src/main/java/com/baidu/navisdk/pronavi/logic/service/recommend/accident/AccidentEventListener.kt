/*
 * Handles each batch of accident events. A null or empty list clears the model. Any batch that
 * arrives while planning, simulating or with the switch off also clears it. Otherwise a non-empty
 * list is shown together with the current addDist from BNRouteGuider.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.recommendservice.accident.AccidentEventCallback
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentEvent
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.util.common.NavLogger

class AccidentEventListener(private val service: RGAccidentEventRecommendService<*>) : AccidentEventCallback {
    override fun onAccidentEvents(events: ArrayList<AccidentEvent>?) {

        if (events.isNullOrEmpty()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.warn(service.serviceLogTag(), "onAccidentEvent: events is null")
            }
            service.accidentModel?.clearRecommend()
        } else if (!service.canShowRecommend()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(service.serviceLogTag(), "onAccidentEvent: not need show data")
            }
            service.accidentModel?.clearRecommend()
        } else if (!events.isNullOrEmpty()) {
            service.accidentModel?.showAccidentEvents(events, BNRouteGuider.getInstance().addDist)
        }
    }
}
