/*
 * Routes the back-from-other-page API request to the shared TrafficLightEventModel and hands it
 * the bundle carried by the request. handleApi returns null for every request id, including the
 * one it acts on.
 */
package com.baidu.navisdk.trafficlightcruise.logic.service

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.logic.CruiseApi
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightEventModel

class TLCruiseBackFromOtherPageService<C : LogicContext>(context: C) :
    BNLogicService<C>(context) {

    /**
     * The model is fetched from the context on the first API call that needs it, then reused.
     */
    private val model by lazy {
        context.getModel(TrafficLightEventModel::class.java)
    }

    override fun getServiceName(): String {
        return "CruiseBackFromOtherPageService"
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getId()) {
            // An empty Bundle is the default passed to getParam for "paramA". A stored value of
            // another type would fail the cast.
            CruiseApi.BackFromOtherPage.getId() -> model.onBackFromOtherPage(
                api.getParam("paramA", Bundle()) as Bundle
            )
        }
        return null
    }
}
