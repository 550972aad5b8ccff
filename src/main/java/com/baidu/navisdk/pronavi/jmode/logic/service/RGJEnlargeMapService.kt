/*
 * Routes enlarge-map API requests to an EnlargeMapViewModel taken from the route-guide view model
 * provider. handleApi logs each request and then acts on its id: 7340033 hides the map, 7340034
 * always updates it, and 7340035 updates it only while the RouteGuideFSM top state is
 * "EnlargeRoadmap". Every path returns null.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.jmode.vm.EnlargeMapViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger

class RGJEnlargeMapService<C : LogicContext> protected constructor() :
    RGBaseLogicService<C>(null) {

    override fun getName(): String {
        return "RGJEnlargeMapService"
    }

    /**
     * The view model is looked up on first use in handleApi, not when the service is built.
     */
    private val viewModelLazy: Lazy<EnlargeMapViewModel> =
        lazy { RouteGuideManager.getInstance().getViewModelProvider().get(EnlargeMapViewModel::class.java) }
    private val viewModel: EnlargeMapViewModel
        get() {
            return viewModelLazy.value
        }

    override fun handleApi(api: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log(logTag, "execute: $api")
        }
        when (api.getApiId()) {
            7340033 -> {
                viewModel.hideEnlargeMap()
            }
            // Passes true; 7340035 passes false instead, and only after the FSM check succeeds.
            7340034 -> viewModel.updateEnlargeMap(
                api.getParam<Bundle>("paramA"),
                true
            )
            7340035 -> {
                if (RouteGuideFSM.getInstance().isTopState(
                        "EnlargeRoadmap"
                    )
                ) {
                    viewModel.updateEnlargeMap(api.getParam<Bundle>("paramA"), false)
                }
            }
        }
        return null
    }
}
