/*
 * Groups the UGC child components and routes each group API request to one of them: the classic
 * RGUgcComponent, the Talos report panel or the congestion-photos component. onInit finds the
 * children by name and sets isTalosEnabled once, from the cloud Talos switch and whether the Talos
 * component exists. handleApi turns group IDs into child request IDs. For example, group 10002
 * ends in classic 10005, Talos 11 or photos 10001. UgcPanelView's static init and uninit bracket
 * the group's lifetime, and reset is reachable through 10012.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsManager
import com.baidu.navisdk.ugc.utils.UgcUtils
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcPanelView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGUgcGroupComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    private var ugcComponent: com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent<C>? = null
    private var reportPanelComponent: com.baidu.navisdk.pronavi.ui.ugc.RGUgcReportPanelTalosComponent<C>? = null
    private var picComponent: com.baidu.navisdk.pronavi.ui.ugc.RGUgcPicComponent<C>? = null
    private var isTalosEnabled: Boolean = false

    override fun initSubview(subviewLayoutId: Int, subviewRoot: View?): View? {
        // The root is used as the subview when it is a ViewGroup; otherwise the group has no
        // subview.
        return if (subviewRoot is ViewGroup) subviewRoot else null
    }

    override fun onInit() {
        super.onInit()
        UgcPanelView.init()
        // A child that is not found leaves its field null, so calls to it are skipped later.
        // isTalosEnabled requires both the cloud switch and a found Talos component.
        ugcComponent = findComponent("RGUgcComponent") as com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent<C>?
        reportPanelComponent = findComponent("RGUgcReportPanelTalosComponent") as com.baidu.navisdk.pronavi.ui.ugc.RGUgcReportPanelTalosComponent<C>?
        picComponent = findComponent("RGCongestionPhotosComponent") as com.baidu.navisdk.pronavi.ui.ugc.RGUgcPicComponent<C>?
        isTalosEnabled = CloudConfigManager2.getInstance().talosConfig.enabled && reportPanelComponent != null
        if (NavLogger.PRO_NAV.enabled) {
            NaviFlags.print()
            NavLogger.PRO_NAV.logSingle(logTag, "onCreate: $isTalosEnabled, ${CloudConfigManager2.getInstance().talosConfig.enabled}, $reportPanelComponent")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An exception from uninit is logged and not rethrown; super.onDestroy has already run by
        // then.
        try {
            UgcPanelView.uninit()
        } catch (e: Exception) {
            NavLogger.PRO_NAV.error("uninitUgcParamConfig err :${e.localizedMessage}")
        }
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        return when (request.getId()) {
            10001 -> {
                // The showing query goes to only one child, chosen by isTalosEnabled, and the
                // child's result is returned unchanged.
                if (isTalosEnabled) {
                    reportPanelComponent?.handleApi(ApiRequest.obtain().find(10001))
                } else {
                    ugcComponent?.handleApi(ApiRequest.obtain().find(10001))
                }
            }

            10002 -> {
                showUgcReport(request.getInt("paramA"), request.getBoolean("paramB"), request.getBoolean("paramC"))
                null
            }

            10003 -> {
                if (isTalosEnabled) {
                    // With Talos on, the Talos panel also receives request 12 first; the value
                    // returned is always the classic component's result.
                    reportPanelComponent?.handleApi(ApiRequest.obtain().find(12))
                }
                ugcComponent?.handleApi(ApiRequest.obtain().find(10003))
            }

            10008 -> {
                if (isTalosEnabled) {
                    reportPanelComponent?.handleApi(ApiRequest.obtain().find(12))
                }
                ugcComponent?.handleApi(ApiRequest.obtain().find(10008))
            }

            10012 -> {
                // Resets the static UgcPanelView state, returning no result.
                UgcPanelView.reset()
                null
            }
            else -> super.handleApi(request)
        }
    }

    /**
     * 展现举报界面
     */
    private fun showUgcReport(comeFrom: Int, isFromSetting: Boolean, isDynamicBucketClick: Boolean) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "showUgcReport comeFrom:$comeFrom, $isFromSetting, isTalos:$isTalosEnabled, isDynamicBucketClick:$isDynamicBucketClick")
        }
        // Branches are checked in order. Example: no bucket click, Talos on, replenish not
        // disabled for 2, canReplenish(2) true, supply mode off: the classic 10005 request is sent
        // and the statistic is recorded.
        if (isDynamicBucketClick && ReplenishDetailsManager.getInstance().isReplenishEnabled(2)) {
            picComponent?.handleApi(ApiRequest.obtain().to("RGCongestionPhotosComponent").find(10001).setA(comeFrom))
        } else if (!isTalosEnabled || ReplenishDetailsManager.getInstance().isReplenishDisabled(2)) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.logSingle(logTag, "showUgcReport: isShowEventVerifyPanel || isUseTalos:$isTalosEnabled")
            }
            ugcComponent?.handleApi(ApiRequest.obtain().find(10005).setA(comeFrom).setB(isFromSetting))
        } else if (ReplenishDetailsManager.getInstance().canReplenish(2)) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.logSingle(logTag, "showUgcReport: ${ReplenishDetailsManager.getInstance().isSupplyDetailMode}")
            }
            // Supply-detail mode sends Talos request 11 with "supply_detail" and the manager's
            // Talos parameters; otherwise the classic panel opens.
            if (ReplenishDetailsManager.getInstance().isSupplyDetailMode) {
                reportPanelComponent?.handleApi(context.obtainApi().to("RGUgcReportPanelTalosComponent").find(11).setA("supply_detail").setB(ReplenishDetailsManager.getInstance().talosSupplyDetailParams))
            } else {
                ugcComponent?.handleApi(ApiRequest.obtain().find(10005).setA(comeFrom).setB(isFromSetting))
            }
            // The statistic is recorded in this branch whichever panel opened, with the current
            // supply count as its last value.
            UserOpStatistics.getInstance().record("8.8.1.5", UgcUtils.getPageId(), "2", ReplenishDetailsManager.getInstance().getSupplyCount().toString())
        } else {
            // Every remaining case sends Talos request 11 with "report".
            reportPanelComponent?.handleApi(context.obtainApi().to("RGUgcReportPanelTalosComponent").find(11).setA("report"))
        }
    }

    override fun getComponentName(): String {
        return "RGUgcGroupComponent"
    }
}
