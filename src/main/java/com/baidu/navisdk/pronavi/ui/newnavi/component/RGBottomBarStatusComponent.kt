/*
 * Manages the bottom status page of the navigation screen, which shows a status text, a progress
 * view or a multi-route prompt. Other components reach it through handleApi by command code, and
 * one of those commands creates the page, so statusPage stays null until then and every call
 * before it does nothing. observeViewModels forwards LiveData changes from BottomBarViewModel and
 * QuitStateViewModel to the page. onCreateView registers listeners on the page, and these turn
 * taps back into action-handler calls, statistics, AB-flow steps and view-model updates, so the
 * page must already exist when onCreateView runs.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.behavrules.event.BehavEvent
import com.baidu.navisdk.behavrules.util.BehavRuleManager
import com.baidu.navisdk.module.abtest.model.AbTestManager
import com.baidu.navisdk.module.newguide.subviews.BottomStatusPage
import com.baidu.navisdk.pronavi.data.BottomStatusData
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.QuitStateViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteStatusViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.module.pronavi.ShareCallback
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteSwitchSubview
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGBottomBarStatusComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Created lazily by createStatusPage and never reset here, so the same page is reused for the
     * component's whole life.
     */
    private var statusPage: BottomStatusPage? = null

    override fun getComponentName(): String = "RGBottomBarStatusComponent"

    /**
     * Each known command code returns at once; any other code falls through to the superclass.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.command()) {
            10101 -> {
                getView().visibility = View.VISIBLE
                return null
            }

            10102 -> {
                getView().visibility = View.GONE
                return null
            }

            // The request must carry a ViewGroup under "root_view_group", or the cast throws; the
            // page is returned under the key "resultA".
            10103 -> {
                return ApiResult.obtain()
                    .put("resultA", createStatusPage(api["root_view_group"] as ViewGroup))
            }

            10104 -> {
                // Hands back the component itself so a caller can hold a direct reference.
                return ApiResult.obtain().put(this)
            }

            10105 -> {
                // The result holds null rather than false when the page has not been created yet.
                return ApiResult.obtain().put(statusPage?.isMultiRouteShowing)
            }

            10106 -> {
                return ApiResult.obtain().put(statusPage?.isStatusShowing)
            }

            10107 -> {
                // "show_type" must be a Number, or the cast throws; a missing text becomes an
                // empty string and the callback may be null. For example, type 3 with text "A"
                // reaches showMultiRoute("A", callback).
                showStatus(BottomStatusData(
                    (api["show_type"] as Number).toInt(),
                    api["show_text"] as String? ?: "",
                    api["show_callback"] as ShareCallback?))
                return null
            }

        }
        return super.handleApi(api)
    }

    /**
     * A repeated call returns the existing page and ignores the new root, so the root passed first
     * is the one the page keeps.
     */
    private fun createStatusPage(root: ViewGroup): BottomStatusPage {
        if (this.statusPage == null) {
            statusPage = BottomStatusPage(
                mContext,
                context.getAndroidContext(),
                root,
                context.getActionHandler()
            )
        }
        return statusPage!!
    }

    private fun showStatus(bottomStatusData: BottomStatusData) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "handleProgressView: bottomStatusData = $bottomStatusData")
        }
        // Types 1 to 4 map to text, progress, multi-route and hide-all; any other type is logged
        // and then ignored.
        when (bottomStatusData.type) {
            1 -> {
                statusPage?.showStatusText(bottomStatusData.text, bottomStatusData.callback)
            }
            2 -> {
                statusPage?.showProgress()
            }
            3 -> {
                statusPage?.showMultiRoute(bottomStatusData.text, bottomStatusData.callback)
            }
            4 -> {
                statusPage?.hideAll()
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // A null top-bar state is skipped, and only a false bottom-bar visibility acts here, by
        // hiding the page; true leaves it unchanged.
        with(mContext.getViewModel(BottomBarViewModel::class.java)) {
            getTopBarStateModel().observe(this@RGBottomBarStatusComponent) { state ->
                if (state != null) {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.log(logTag, "initLiveData: getTopBarStateModel = $state")
                    }
                    statusPage?.updateTopBarState(state)
                }
            }
            getBottomBarVisibleModel().observe(this@RGBottomBarStatusComponent) { visible ->
                if (visible != null && !visible) {
                    statusPage?.hide()
                }
            }
        }
        with(mContext.getViewModel(QuitStateViewModel::class.java)) {
            getStatusViewVisibleModel().observe(this@RGBottomBarStatusComponent) { visibility ->
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "initLiveData: getStatusViewVisibleModel = $visibility")
                }
                statusPage?.setStatusViewVisibility(visibility!!)
            }
            // True starts the multi-route switch, false dispatches 143 to RouteGuideController,
            // and null does nothing.
            getRouteSwitchModel().observe(this@RGBottomBarStatusComponent) { start ->
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "initLiveData: getRouteSwitchViewModel = $start")
                }
                if (start != null) {
                    if (start) {
                        startMultiRouteSwitch()
                    } else {
                        RouteGuideController.getInstance().dispatch(143)
                    }
                }
            }
            getTempHideModel().observe(this@RGBottomBarStatusComponent) { show ->
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "initLiveData: getTempHideViewModel = $show")
                }
                if (show) {
                    statusPage?.showTempHidden()
                } else {
                    statusPage?.hideTempHidden()
                }
            }
            getStatusViewShowModel().observe(this@RGBottomBarStatusComponent) { show ->
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "initLiveData: getStatusViewShowModel = $show")
                }
                if (show) {
                    statusPage?.show()
                } else {
                    statusPage?.hide()
                }
            }
        }
    }

    override fun onCreateView() {
        super.onCreateView()
        // The multi-route listener switches route on tap and asks the action handler to hide the
        // route switch on hide; the AB flow starts only when its flow state is 1 or 2.
        statusPage?.setCallback(object : BottomStatusPage.MultiRouteListener {
            override fun onTap() {
                context.getActionHandler().switchRoute()
                if (AbTestManager.getInstance().getFlowState() == 1 || AbTestManager.getInstance()
                        .getFlowState() == 2
                ) {
                    AbTestManager.getInstance().startAbFlow()
                }
            }

            override fun onHide() {
                context.getActionHandler().hideRouteSwitch()
            }

            // Continue sends action 3 to the action handler, records a statistic, ends the AB flow
            // under the same 1-or-2 check and dispatches a behaviour-rule event.
            override fun onContinue() {
                context.getActionHandler()
                    .handleAction(3, 0, 0, null)
                UserOpStatistics.getInstance().record("3.s.5", null, null, "")
                if (AbTestManager.getInstance().getFlowState() == 1
                    || AbTestManager.getInstance().getFlowState() == 2
                ) {
                    AbTestManager.getInstance().endAbFlow()
                }
                BehavRuleManager.getInstance()
                    .dispatch(BehavEvent("asr_e_c_multi_route_continue"))
            }
        })
        // The two view models are kept opposite: shown in BottomBarViewModel is always the inverse
        // of hidden in RouteStatusViewModel.
        statusPage?.setStatusCallback(object : BottomStatusPage.StatusViewListener {
            override fun onHideStatusView() {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "onHideStatusView: ")
                }
                context.getViewModel(BottomBarViewModel::class.java).setStatusViewShown(false)
                context.getViewModel(RouteStatusViewModel::class.java).setStatusViewHidden(true)
            }

            override fun onShowStatusView() {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "onShowStatusView: ")
                }
                // Sends command 7006 to RGNewQuitNaviComponent before the status view is marked as
                // shown.
                context.getApiCenter().target("RGNewQuitNaviComponent").command(7006).send()
                context.getViewModel(BottomBarViewModel::class.java).setStatusViewShown(true)
                context.getViewModel(RouteStatusViewModel::class.java).setStatusViewHidden(false)
            }
        })
    }

    /**
     * Enables speech recognition, then builds a listener only to call its onSwitch at once, which
     * switches route and may start the AB flow; onContinue and onCancel are not invoked from this
     * method.
     */
    private fun startMultiRouteSwitch() {
        AsrManager.getInstance().setEnabled(true)
        object : RouteSwitchSubview.NotificationListener {
            override fun onCancel() {}
            override fun onContinue() {
                context.getActionHandler().handleAction(3, 0, 0, null)
                UserOpStatistics.getInstance().record("3.s.5", null, null, "")
                if (AbTestManager.getInstance().getFlowState() == 1
                    || AbTestManager.getInstance().getFlowState() == 2
                ) {
                    AbTestManager.getInstance().endAbFlow()
                }
                BehavRuleManager.getInstance().dispatch(BehavEvent("asr_e_c_multi_route_continue"))
            }

            override fun onSwitch() {
                context.getActionHandler().switchRoute()
                if (AbTestManager.getInstance().getFlowState() == 1 || AbTestManager.getInstance().getFlowState() == 2) {
                    AbTestManager.getInstance().startAbFlow()
                }
            }
        }.onSwitch()
        // Recorded after the switch, so the statistic follows the route change.
        UserOpStatistics.getInstance().record("3.s.c", "", null, null)
    }
}
