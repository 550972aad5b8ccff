/*
 * Serves J-mode notification containers to API callers: handleApiCall maps request id 1 to the
 * guide card container and id 2 to the guide panel container. Each container is looked up through
 * the CommonNotifyBuilder singleton and returned under the key "resultA", and any other id goes to
 * the parent component's handler.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder

/**
 * J模式通知组件
 */
class RGJNotificationComponent<C : UiContext> protected constructor() : RGNotificationComponent<C>(null) {

    companion object {
        private const val GET_GUIDE_CARD = 1
        private const val GET_GUIDE_PANEL = 2
    }

    override fun handleApiCall(api: ApiRequest): ApiResult {
        when (api.getApiId()) {
            GET_GUIDE_CARD -> {
                return ApiResult.create().put(
                    "resultA",
                    CommonNotifyBuilder.getInstance().getContainer(R.id.bnav_rg_notification_container_j)
                )
            }
            GET_GUIDE_PANEL -> {
                return ApiResult.create().put(
                    "resultA",
                    CommonNotifyBuilder.getInstance().getContainer(R.id.bnav_rg_notification_panel_j)
                )
            }
        }
        // Ids other than GET_GUIDE_CARD and GET_GUIDE_PANEL reach this line unchanged.
        return super.handleApiCall(api)
    }
}
