/*
 * Drives the safety-sharing UI for this component. It keeps a SafetyShareHelper on the captured
 * root view group and shows or hides a loading card through RGBottomBarStatusComponent API 10107.
 * Id 10001 creates the helper if needed and shows it. Id 10002 releases and clears the helper, so
 * the next 10001 builds a fresh one. The loading card uses show_type 3 with text and a callback,
 * and show_type 4 hides it.
 */
package com.baidu.navisdk.pronavi.ui.share

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.NaviEngineHolder
import com.baidu.navisdk.module.pronavi.ShareCallback
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.other.SafetyShareHelper
import com.baidu.navisdk.util.common.NavLogger

class RGShareComponent<C : UiContext>(uiContext: C) : RGUiComponent<C>(uiContext) {

    /**
     * The root is stored before the base-class call, and the base result is returned unchanged.
     */
    override fun createView(containerId: Int, rootView: View?): View? {
        mRootViewGroup = rootView as? ViewGroup
        return super.createView(containerId, rootView)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Does nothing while no helper exists.
        safetyShare?.onConfigurationChanged(mRootViewGroup)
    }

    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        when (apiRequest.getApiId()) {
            10001 -> {
                showSafetyShareGuide() //显示正在分享
                return null
            }
            10004 -> {
                hideSafetyShareLoading() //隐藏分享中
                return null
            }
            10002 -> {
                shareSafetyEnd() //分享安全行车引导结束
                return null
            }
            10003 -> {
                showSafetyShareLoading()
                return null
            }
            10005 -> {
                // Reports false whenever the helper has been released or was never created.
                return ApiResult.create().setResult(isSafetyShowing())
            }
            else -> return super.handleApi(apiRequest)
        }
    }

    private fun showSafetyShareLoading() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showSafetyShareLoading: ")
        }
        // When invoked, the callback sets shareCanceled on the engine holder, marking the share as
        // cancelled.
        showBottomBarCard("分享请求中...", {
            NaviEngineHolder.getInstance().shareCanceled = true
        })
    }

    private fun hideSafetyShareLoading() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "hideSafetyShareLoading: ")
        }
        // Every step in the chain is null-safe, so if the request cannot be built nothing is sent.
        uiContext.getApiCenter().request("RGBottomBarStatusComponent")?.setApiId(10107)
            ?.put("show_type", 4)?.call()
    }

    private fun showSafetyShareGuide() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showSafetyShareGuide: ")
        }
        if (safetyShare == null) {
            safetyShare = SafetyShareHelper() //安全行车，分享相关的操作封装
        }
        safetyShare?.show(mRootViewGroup)
    }

    private fun shareSafetyEnd() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "shareSafetyEnd: ")
        }
        // Released before clearing, so later show and showing checks behave as if no share ran.
        safetyShare?.release()
        safetyShare = null
    }

    private fun isSafetyShowing(): Boolean {
        return safetyShare != null && safetyShare?.isShowing() == true
    }

    override fun name(): String {
        return RGShareComponent.TAG
    }

    /**
     * Builds the same 10107 request as the hide path but with type 3, the message text and the
     * callback.
     */
    private fun showBottomBarCard(msg: String, callback: ShareCallback) {
        uiContext.getApiCenter().request("RGBottomBarStatusComponent")?.setApiId(10107)
            ?.put("show_type", 3)?.put("show_text", msg)
            ?.put("show_callback", callback)?.call()
    }
    /**
     * Created only by showSafetyShareGuide and cleared only by shareSafetyEnd.
     */
    private var safetyShare: SafetyShareHelper? = null

    companion object {
        private const val TAG = "RGShareComponent"
    }

}
