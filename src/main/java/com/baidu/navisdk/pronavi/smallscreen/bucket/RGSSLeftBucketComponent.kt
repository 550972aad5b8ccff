/*
 * Left-side bucket (type 0), whose view is found by id inside the parent module's view. It handles
 * API request 1017 by reading the int "paramA" as a state. When that state is 2, it asks items 52
 * (ButtonBucketItem) and 53 (ToggleBucketItem) to refresh their visibility. Every other request is
 * passed to the superclass.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.ButtonBucketItem
import com.baidu.navisdk.pronavi.smallscreen.bucket.item.ToggleBucketItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * Desc: 左桶组件
 */
class RGSSLeftBucketComponent<C : UiContext>(uiContext: C) :
    RGSSBaseBucketComponent<C>(uiContext, 0) {

    override fun execute(api: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "execute: $api")
        }
        if (api.getId() == 1017) {
            val state = api.getInt("paramA")
            refreshBtnVisible(state, api)
            // Request 1017 is consumed here and yields no result.
            return null
        } else {
            return super.execute(api)
        }
    }

    private fun refreshBtnVisible(state: Int, api: ApiRequest) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "refreshBtnVisible: " + RouteGuideUtils.stateToString(state) + "," + api)
        }
        // Only state 2 triggers a refresh; other states just log. A missing item, or one of
        // another class, comes back null from getItemAs and is skipped.
        if (state == 2) {
            val btnPhoneItem = this.getItemAs<ButtonBucketItem>(52, ButtonBucketItem::class.java)
            if (btnPhoneItem != null) {
                btnPhoneItem.refreshVisible()
            }
            val volumeItem =
                this.getItemAs<ToggleBucketItem>(53, ToggleBucketItem::class.java)
            if (volumeItem != null) {
                volumeItem.refreshVisible()
            }
        }
    }

    override fun onContentViewCreate(moduleId: Int, parentModuleContentView: View?): View? {
        if (parentModuleContentView != null) {
            // The found view becomes both bucketView and the content view returned. When the
            // parent is null, bucketView is left unchanged and null is returned.
            setBucketView(parentModuleContentView.findViewById(R.id.nsdk_ss_rg_left_bucket))
            return getBucketView()
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isWarnEnabled()) {
            logger.warn(tag, "onContentViewCreate: " + "parentModuleContentView is null ")
        }
        return null
    }

    override fun getComponentName(): String {
        return "RGSSLeftBucketComponent"
    }
}
