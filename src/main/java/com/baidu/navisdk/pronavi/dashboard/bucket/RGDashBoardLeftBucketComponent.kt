/*
 * Left-hand dashboard bucket: bucket type 0 makes the base class load the left item list. The
 * BNViewPriorityBucket is taken from the parent content view, and API action 1017 refreshes
 * visibility of matching buttons.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket

import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.dashboard.bucket.item.BtnBucketItem
import com.baidu.navisdk.pronavi.dashboard.bucket.item.DashBoardBucketItem
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger

class RGDashBoardLeftBucketComponent<C : UiContext>(uiContext: C) :
    RGDashBoardBaseBucketComponent<C>(uiContext, 0) {

    override fun onContentViewCreate(orientation: Int, parentContentView: View?): View? {
        // Registers the found bucket through setBucket and returns it as the content view; a null
        // parent logs a warning and leaves the bucket unset.
        return parentContentView?.run {
            setBucket(findViewById(R.id.bnav_dash_board_rg_left_bucket))
            return getBucket()
        } ?: run {
            if (NavLogger.PRO_NAV.isWarnEnabled()) {
                NavLogger.PRO_NAV.warn(TAG, "onContentViewCreate: parentModuleContentView is null ")
            }
            null
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "execute: $api")
        }
        // Action 1017 reads "paramA" as the button type and returns null after refreshing; all
        // other actions go to the base execute.
        return when (api.getAction()) {
            1017 -> {
                api.getInt("paramA").run {
                    refreshBtnVisible(this, api)
                }
                null
            }

            else -> super.execute(api)
        }
    }

    private fun refreshBtnVisible(btnType: Int, request: ApiRequest) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "refreshBtnVisible: ${RouteGuideUtils.btnTypeToString(btnType)},$request")
        }
        // Only type 2 has an effect. It refreshes item 112 when it is a BtnBucketItem and item 113
        // when it is a DashBoardBucketItem; any missing or mismatched item is skipped.
        when (btnType) {
            2 -> {
                getItem(112, BtnBucketItem::class.java)
                    ?.run { refreshVisible() }
                getItem(
                    113,
                    DashBoardBucketItem::class.java
                )
                    ?.run { refreshVisible() }
            }

            else -> {

            }
        }
    }

    override fun getName(): String {
        return "RGDashBoardLeftBucketComponent"
    }
}
