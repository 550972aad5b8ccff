/*
 * Connects road-refresh recommendation messages from the RouteGuideController to a RecommendModel
 * taken from the logic context. The model is created lazily on first use. Two listener objects
 * reach the model through recommendModelOf, because the field itself is private. onCreate
 * registers the alt listener with the controller and onDestroy unregisters both listeners.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend

import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.pronavi.data.model.RecommendModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

/**
 * 路线推荐逻辑服务
 */
class RGRouteRecommendService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    companion object {

        /**
         * Gives the listener classes in this module access to the private model.
         */
        internal fun recommendModelOf(
            service: RGRouteRecommendService<*>
        ): RecommendModel {
            return service.recommendModel
        }

    }

    /**
     * RouteRecommendModelInitializer is the lazy initializer, so context.get runs only once, on
     * the first access.
     */
    private val recommendModel by lazy(RouteRecommendModelInitializer(context))

    private val roadRefreshListener by lazy {
        RouteRecommendRefreshListener(this)
    }

    private val roadRefreshListenerAlt by lazy {
        RouteRecommendAltRefreshListener(this)
    }

    /**
     * While the service is alive, only the alt listener is registered; onDestroy unregisters both
     * listeners.
     */
    override fun onCreate() {
        super.onCreate()
        val apiProvider = RouteGuideApi.apiProvider
        (apiProvider.getApi() as RouteGuideController).unregisterRoadRefreshListener(roadRefreshListener)
        (apiProvider.getApi() as RouteGuideController).registerRoadRefreshListener(roadRefreshListenerAlt)
    }

    override fun onDestroy() {
        super.onDestroy()
        val apiProvider = RouteGuideApi.apiProvider
        (apiProvider.getApi() as RouteGuideController).unregisterRoadRefreshListener(roadRefreshListener)
        (apiProvider.getApi() as RouteGuideController).unregisterRoadRefreshListener(roadRefreshListenerAlt)
    }

    override fun getLogTag(): String {
        return "RGRouteRecommendService"
    }


}
