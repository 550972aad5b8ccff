/*
 * Routes two API ids that reach dispatchApiCall to via-node actions, then always hands the request
 * to the base class as well. Id 10100 first asks the enlarge-road-map component for its resultA
 * flag and stops if it is true. Otherwise it calls the offline component with false and refreshes
 * via-node state on RouteGuideControl2. Id 10101 only updates the via-node view.
 */
package com.baidu.navisdk.pronavi.ui.vianode

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2

class RGViaNodeComponent<C : UiContext> : RGUiComponent<C> {

    constructor(context: C) : super(context)

    override fun getComponentName(): String {
        return "RGViaNodeComponent"
    }

    override fun dispatchApiCall(api: ApiRequest): ApiResult {
        when (api.getApiId()) {
            10100 -> triggerOfflineCheck()
            10101 -> refreshRouteGuide()
        }
        // Runs after the local handling, so the returned result is always the base class's; the
        // handlers above add only side effects, and any other id goes straight to the base class.
        return super.dispatchApiCall(api)
    }

    private fun refreshRouteGuide() {
        RouteGuideControl2.getInstance().updateViaNodeView()
    }

    /**
     * 放大图组件返回 resultA 为 true 时不处理，否则通知离线组件并刷新
     */
    private fun triggerOfflineCheck() {
        if (getEnlargeRoadMapResult()) return
        uiContext.getApiCenter().target("RGOfflineComponent").api(10102)
            .param(false).call()
        RouteGuideControl2.getInstance().refreshViaNodeState()
    }

    /**
     * 查询放大图组件的 resultA，无结果时为 false
     */
    private fun getEnlargeRoadMapResult(): Boolean {
        return uiContext.getApiCenter()
            .target("RGEnlargeRoadMapComponent").api(10008)
            .call()?.getValue<Boolean>("resultA", false) ?: false
    }
}
