/*
 * Answers API requests for the bottom notification area. Request types 1 to 4 each map to one
 * notification view group, looked up through CommonNotifyBuilder and returned under the key
 * "resultA". Any other type falls through to the base component.
 */
package com.baidu.navisdk.pronavi.car.ui.notification

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder

/**
 * Description: 底部通知容器
 */
open class RGNotificationComponent<C : UiContext>(context: C?) : RGUiComponent<C>(context) {

    // 按请求类型返回对应的通知容器
    override fun handleApi(api: ApiRequest): ApiResult {
        // Types 1 and 2 look up the "_j" container and panel, and types 3 and 4 look up the plain
        // container and panel. Each group is put into a fresh ApiResult.
        when (api.getType()) {
            1 -> {
                val group = CommonNotifyBuilder.getInstance().getViewGroup(R.id.bnav_rg_notification_container_j)
                return ApiResult.obtain().put("resultA", group)
            }
            2 -> {
                val group = CommonNotifyBuilder.getInstance().getViewGroup(R.id.bnav_rg_notification_panel_j)
                return ApiResult.obtain().put("resultA", group)
            }
            3 -> {
                val group = CommonNotifyBuilder.getInstance().getViewGroup(R.id.bnav_rg_notification_container)
                return ApiResult.obtain().put("resultA", group)
            }
            4 -> {
                val group = CommonNotifyBuilder.getInstance().getViewGroup(R.id.bnav_rg_notification_panel)
                return ApiResult.obtain().put("resultA", group)
            }
        }
        // Types outside 1 to 4 are left to the base component's handling.
        return super.handleApi(api)
    }

    /**
     * The name "RGBottomNotification" is returned as this component's identifier, not the class
     * name.
     */
    override fun getComponentName(): String {
        return "RGBottomNotification"
    }

}
