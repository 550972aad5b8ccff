/*
 * Passes each recommendation message from the road-refresh callback to handleRecommendMessage on
 * the service's RecommendModel, always with 0 as the second argument.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend

import android.os.Message
import com.baidu.navisdk.api.routeguide.refreshroad.RoadRefreshListener

class RouteRecommendRefreshListener(private val service: RGRouteRecommendService<*>) :
    RoadRefreshListener {

    override fun onRecommendMessage(msg: Message) {
        with(RGRouteRecommendService.recommendModelOf(service)) {
            handleRecommendMessage(msg, 0)
        }
    }

}
