/*
 * Hosts the UGC panel (UgcPanelView) during route guidance and routes lifecycle callbacks,
 * activity results, bus events and numbered API requests into it. getOrCreateUgcPanel creates the
 * panel on demand. Destroying the verify or report part sets ugcPanel to null, so the next open
 * builds a fresh panel. Every showing and request-code check compares with true, so it gives false
 * when no panel exists. Pause and configuration changes also dismiss every dialog held by
 * UgcDialogManager, and onDestroy tears down any showing sub-panel, disables UgcPanelView through
 * its static setter and releases whatever instance remains.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.UgcConfig
import com.baidu.navisdk.ugc.dialog.UgcDialogManager
import com.baidu.navisdk.ugc.external.UgcExternalConfig
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcPanelView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGUgcComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    private var ugcPanel: UgcPanelView? = null

    override fun onDestroy() {
        super.onDestroy()
        // If either sub-panel was showing, these calls have already set ugcPanel to null, so the
        // release below reaches the panel only when neither was showing.
        destroyVerifyPanel()
        destroyReportPanel()
        setUgcPanelEnabled(false)
        ugcPanel?.release()
    }

    override fun createContainerView(id: Int, parentView: View?): ViewGroup? {
        // containerView is set before super runs, so super sees the parent as a ViewGroup, or null
        // for any other view.
        containerView = parentView as? ViewGroup
        return super.createContainerView(id, parentView)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // With no panel yet, the method returns early, and the dialogs are not dismissed either.
        val panel = ugcPanel ?: return
        UgcDialogManager.getInstance().dismissAll()
        if (UgcExternalConfig.enabled) {
            // Orientation comes from newConfig and falls back to portrait when newConfig is null.
            panel.adjustLayout(containerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
        }
    }

    override fun onResume() {
        super.onResume()
        ugcPanel?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Unlike onResume, pause and stop go through getOrCreateUgcPanel, so they create a panel
        // if none exists.
        getOrCreateUgcPanel()?.pause()
        UgcDialogManager.getInstance().dismissAll()
    }

    override fun onStop() {
        super.onStop()
        getOrCreateUgcPanel()?.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first matching check wins, in the order detail, report, dialog; the detail and
        // report checks are false while no panel exists.
        when {
            isUgcDetailRequest(requestCode) -> handleUgcDetailResult(requestCode, resultCode, data)
            isUgcReportRequest(requestCode) -> handleUgcReportResult(requestCode, resultCode, data)
            isUgcActivityRequest(requestCode) -> handleUgcActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onEvent(component: String?, event: String?, args: Bundle?) {
        super.onEvent(component, event, args)
        // Any of these bus events closes the verify and report sub-panels, whichever is showing.
        when (event) {
            "IndoorPark",
            "ArriveDest",
            "Voice",
            "Colladamap",
            "EnlargeRoadmap" -> {
                destroyVerifyPanel()
                destroyReportPanel()
            }
        }
    }

    override fun onRouteRefresh() {
        super.onRouteRefresh()
        // Sub-panels are torn down on route refresh only when navigation UGC is turned off.
        if (!UgcConfig.isNaviUgcEnabled()) {
            destroyVerifyPanel()
            destroyReportPanel()
        }
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        // IDs that return null give the caller no result, and unknown IDs go to super.
        return when (request.getId()) {
            10001 -> {
                ApiResult.obtain().setResult(isVerifyPanelShowing())
            }
            10002 -> {
                ApiResult.obtain().setResult(isUgcDetailShowing())
            }
            10003 -> {
                releaseUgcPanel()
                null
            }
            10004 -> {
                ApiResult.obtain().setResult(isVerifyPanelShowing() || isUgcDetailShowing())
            }
            10005 -> {
                // 10005 acts as a toggle: a showing verify panel is closed; otherwise the
                // statistic is recorded and the panel is opened with paramA as source and paramB
                // as the detail flag.
                if (isVerifyPanelShowing()) {
                    destroyVerifyPanel()
                } else {
                    UserOpStatistics.getInstance().record("3.u","2",null,null)
                    openUgcPanel(request.getInt("paramA"), request.getBoolean("paramB"))
                }
                null
            }
            10007 -> {
                ApiResult.obtain().setResult(isReportPanelShowing())
            }
            10008 -> {
                destroyVerifyPanel()
                destroyReportPanel()
                null
            }
            10009 -> {
                val comeFrom = request.getString("paramA", null)
                // paramB becomes null when it is missing or is not a Bundle, and that null is
                // passed on to openByParams.
                val params = request.getObject("paramB") as? Bundle
                openUgcPanelByParams(comeFrom, params, request.getBoolean("paramC"))
                null
            }
            10010 -> {
                // A paramA that is not a Message becomes null, which handleUgcMessage ignores.
                val msg = request.getObject("paramA") as? Message
                handleUgcMessage(msg)
                null
            }
            else -> super.handleApi(request)
        }
    }

    private fun handleUgcDetailResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (NavLogger.UGC.enabled) {
            NavLogger.UGC.logSingle(logTag, "onUgcDetailActivityResult: $requestCode,$resultCode")
        }
        ugcPanel?.handleDetailResult(requestCode, resultCode, data)
    }

    private fun handleUgcReportResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "onUgcReportActivityResult: $requestCode,$resultCode")
        }
        ugcPanel?.handleReportResult(requestCode, resultCode, data)
    }

    private fun handleUgcActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UgcDialogManager.getInstance().handleActivityResult(requestCode, resultCode, data)
    }

    private fun handleUgcMessage(msg: Message?) {
        // A null message returns before getOrCreateUgcPanel is called, so no panel is created.
        msg?.also { getOrCreateUgcPanel()?.handleMessage(it) }
    }

    private fun openUgcPanel(source: Int, isDetail: Boolean) {
        getOrCreateUgcPanel()?.open(context, containerView, context.getStyleConfig(), source, isDetail)
    }

    private fun openUgcPanelByParams(source: String?, params: Bundle?, isDetail: Boolean) {
        getOrCreateUgcPanel()?.openByParams(containerView, context.getStyleConfig(), source, params, isDetail, context)
    }

    private fun hideUgcPanel() {
        ugcPanel?.hide()
    }

    private fun resumeUgcPanel() {
        ugcPanel?.restore()
    }

    private fun releaseUgcPanel() {
        ugcPanel?.dispose()
    }

    /**
     * The same instance is returned until destroyVerifyPanel or destroyReportPanel clears the
     * field.
     */
    private fun getOrCreateUgcPanel(): UgcPanelView? {
        if (ugcPanel == null) {
            ugcPanel = UgcPanelView()
        }
        return ugcPanel
    }

    /**
     * A null panel maps to false in each of these queries.
     */
    private fun isVerifyPanelShowing(): Boolean = ugcPanel?.isVerifyShowing == true
    private fun isUgcDetailShowing(): Boolean = ugcPanel?.isDetailShowing == true
    private fun isReportPanelShowing(): Boolean = ugcPanel?.isReportShowing == true

    private fun isUgcDetailRequest(requestCode: Int): Boolean = ugcPanel?.isDetailRequest(requestCode) == true
    private fun isUgcReportRequest(requestCode: Int): Boolean = ugcPanel?.isReportRequest(requestCode) == true
    private fun isUgcActivityRequest(requestCode: Int): Boolean = UgcDialogManager.getInstance().isActivityRequest(requestCode)

    private fun destroyVerifyPanel() {
        // The panel is torn down only while its verify part is showing; clearing the reference
        // makes the next open build a new UgcPanelView.
        if (ugcPanel?.isVerifyShowing == true) {
            ugcPanel?.destroyVerify()
            ugcPanel = null
        }
    }

    private fun destroyReportPanel() {
        if (ugcPanel?.isReportShowing == true) {
            ugcPanel?.destroyReport()
            ugcPanel = null
        }
    }

    override fun onBackPressed(): Boolean {
        // The result from super is ignored. The verify panel takes priority: it is restored, while
        // a showing report panel is hidden, and either case consumes the back press.
        super.onBackPressed()
        if (isVerifyPanelShowing()) {
            resumeUgcPanel()
            return true
        }
        if (isReportPanelShowing()) {
            hideUgcPanel()
            return true
        }
        return false
    }

    private fun setUgcPanelEnabled(enabled: Boolean) {
        // The flag is set through a static call on UgcPanelView rather than on this component's
        // instance.
        UgcPanelView.setEnabled(enabled)
    }

    override fun getComponentName(): String {
        return "RGUgcComponent"
    }
}
