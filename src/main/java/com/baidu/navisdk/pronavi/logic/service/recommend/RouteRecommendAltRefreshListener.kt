/*
 * Passes each message from the alt road-refresh callback to handleAltRecommendMessage on the
 * service's RecommendModel, always with 0 as the second argument; this is the listener that stays
 * registered while the service is alive.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend

import android.os.Message
import com.baidu.navisdk.api.routeguide.refreshroad.RoadRefreshAltListener

class RouteRecommendAltRefreshListener(private val service: RGRouteRecommendService<*>) :
    RoadRefreshAltListener {

    override fun onAltRecommendMessage(msg: Message) {
        with(RGRouteRecommendService.recommendModelOf(service)) {
            handleAltRecommendMessage(msg, 0)
        }
    }

}
