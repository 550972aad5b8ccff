/*
 * Runs the switch from an offline route to an online one during navigation. It observes route
 * results and route-plan events from the context's models, shows or hides operable notification
 * 110, and toggles the bucket group through the API center. Every path to the view goes through
 * showOfflineToOnlineView: observeData, onEnterNavigation and requests with API id 10102. Showing
 * the view hides the bucket group and starts calcOtherRoute(3), and a result whose arg1 is 11 or
 * 12 then ends that attempt. RouteGuideHolder.offlineToOnlineShowing is the shared flag: it is set
 * when the view opens and cleared on cancel, force or a real dismissal.
 */
package com.baidu.navisdk.pronavi.ui.offline

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.setting.NavSettingApi
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.pronavi.ProNaviState
import com.baidu.navisdk.pronavi.data.RouteRecommendData
import com.baidu.navisdk.pronavi.data.model.RoutePlanEvent
import com.baidu.navisdk.pronavi.data.model.RoutePlanViewModel
import com.baidu.navisdk.pronavi.data.model.RouteResult
import com.baidu.navisdk.pronavi.data.model.RouteCalcState
import com.baidu.navisdk.pronavi.data.vm.RouteStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.util.NavUiUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.WorkerExecutor
import com.baidu.navisdk.util.worker.WorkerTaskParams

/**
 *  离线相关
 */
class RGOfflineComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    /**
     * 算路状态结果
     */
    private fun handleRouteResult(result: RouteResult) {
        // Only results with code 0 go on to handleRouteRecommend; any other code is dropped here,
        // so its message is never read.
        if (result.getCode() == 0) {
            val message = result.getMessage()
            handleRouteRecommend(result.getRecommendData(), message)
        }
    }

    /**
     * 组件接口调用
     */
    override fun onApiCall(api: ApiRequest): ApiResult? {
        // Requests with id 10102 are handled here: the Boolean "paramA" shows (true) or hides
        // (false) the view, and null is returned as the result. Every other id falls through to
        // the base component.
        if (api.getApiId() == 10102) {
            val paramA = api.getParam<Boolean>("paramA")
            showOfflineToOnlineView(paramA)
            return null
        }
        return super.onApiCall(api)
    }

    /**
     * 算路推荐
     */
    private fun handleRouteRecommend(recommendData: RouteRecommendData?, message: Message?) {
        if (NavLogger.PRO_NAV.isErrorLoggable()) {
            NavLogger.PRO_NAV.e(tag, "handleRouteRecommend: " + recommendData)
        }
        // The message must be non-null, since !! throws otherwise. arg1 picks the branch: 11 takes
        // the success path, 12 passes arg2 on as the failure type, and any other value does
        // nothing.
        when (message!!.arg1) {
            11 -> {
                // The view, the progress state and the guide UI are cleared and refreshed before
                // the end node is updated, and the success notification is shown only at the very
                // end.
                showOfflineToOnlineView(false)
                hideOfflineToOnlineProgress()
                RouteGuideManager.getInstance().refresh()
                mContext.getApiCenter().newRequest("RGOfflineComponent").setApiId(10102).putParam("paramA", false).execute()
                BNRoutePlaner.getInstance().setComeFrom(3)
                // The cast assumes the factory returns a RoutePlanModel for this key; any other
                // type throws ClassCastException.
                val routePlanModel = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
                val node = routePlanModel.getEndNode()
                if (node != null) {
                    val array = ArrayList<Bundle>()
                    val bundle = Bundle()
                    BNRoutePlaner.getInstance().getRoutePlanSubResult(array, bundle)
                    // getRoutePlanSubResult fills the list, and its last bundle is taken as the
                    // destination. For example, with three entries array[2] supplies
                    // "nodeParkType", defaulting to 0, to the end node. With one entry or none,
                    // the park type is left unchanged.
                    if (array.size > 1) {
                        val dst = array[array.size - 1]
                        val parkType = dst.getInt("nodeParkType", 0)
                        node.setParkType(parkType)
                        if (NavLogger.ROUTE_PLAN.isLoggable()) {
                            NavLogger.ROUTE_PLAN.log("RGIndoorParkC", "end node parkType2:$parkType")
                        }
                    }
                }
                RouteGuideControl2.getInstance().showNotification(JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_to_online_success), true)
            }
            12 -> onOfflineToOnlineFailed(message.arg2)
        }
    }

    /**
     * 离线转在线算路失败
     */
    private fun onOfflineToOnlineFailed(failedType: Int) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "onOfflineToOnlineFailed --> failedType = " + failedType
                    + ", isOfflineToOnlineViewExist = " + RouteGuideControl2.getInstance().isOperableNotificationShowing(110))
        }
        // Types 2 and 3 only log and toast when logging is enabled. Type 1 may schedule a retry,
        // type 4 shows the failure text, and any other type is ignored.
        when (failedType) {
            2 -> {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(tag, "onOfflineToOnlineFailed --> 取消自动请求在线算路")
                    val toast = "测试toast: 取消自动请求在线算路!!!"
                    TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), toast)
                }
            }
            3 -> if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "onOfflineToOnlineFailed --> 取消自动请求在线算路")
                val toast = "测试toast: 恢复网络自动在线重算失败!!!"
                TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), toast)
            }
            1 -> {
                if (LogUtil.LOGGABLE) {
                    val toast = "测试toast: 自动请求在线算路失败!!!"
                    TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(), toast)
                }
                // A retry is scheduled only while notification 110 is still showing.
                // OfflineToOnlineRetryTask then runs after 3000 ms, so a failure that arrives
                // after the view has closed schedules nothing.
                if (RouteGuideControl2.getInstance().isOperableNotificationShowing(110)) WorkerExecutor.getInstance().submitDelayed(OfflineToOnlineRetryTask(), WorkerTaskParams(2, 0), 3000)
            }
            4 -> {
                // The failure text is shown with false, whereas the success path passes true. The
                // offline state in CommonNotifyBuilder is then refreshed.
                RouteGuideControl2.getInstance().showNotification(ViewUtils2.getString(R.string.nsdk_string_rg_offline_to_online_failure), false)
                CommonNotifyBuilder.getInstance().refreshOfflineState()
            }
            else -> {
            }
        }
    }

    /**
     * 显示离线转在线弹图
     */
    private fun showOfflineToOnlineView(isShow: Boolean) {
        if (NavLogger.PRO_NAV.isErrorLoggable()) {
            NavLogger.PRO_NAV.e(tag, "showOfflineToOnlineView: " + isShow)
        }
        if (isShow) {
            // When the controller refuses notification 110, the call logs and returns without
            // touching the flag or the bucket group.
            if (!RouteGuideControl2.getInstance().allowOperableNotificationShow(110)) {
                if (NavLogger.PRO_NAV.isErrorLoggable()) {
                    NavLogger.PRO_NAV.e(tag, "showOfflineToOnlineView: allowOperableNotificationShow false")
                }
                return
            }
            val displayMode = NavSettingApi.getInstance().getOperableNotificationMode(mContext.getSceneType())
            // Only display modes 1 and 3 of the scene's setting open the view. Any other mode
            // returns without showing anything or starting a route request. The hide path at the
            // end runs only when isShow is false.
            if (displayMode == 1 || displayMode == 3) {
                UserOpStatistics.getInstance().add("3.6.1", "1", null, null)
                RouteGuideHolder.offlineToOnlineShowing = true
                // Cancel and force both clear the flag, restore the bucket group and cancel the
                // offline-to-online route. Cancel also shows the failure text while the current
                // route is still offline. The trailing lambda is the dismiss callback, which runs
                // onOfflineToOnlineDismissed.
                val subview = RouteGuideControl2.getInstance().createOfflineToOnlineView(object : MapModeSubview3.NotificationListener {
                    override fun onCancelClick() {
                        // 点击取消按钮
                        RouteGuideHolder.offlineToOnlineShowing = false
                        setBucketVisible(true)
                        BNRouteGuider.getInstance().cancelOffline2OnlineRoute()
                        if (BNRoutePlaner.getInstance().isOfflineRoute()) {
                            RouteGuideControl2.getInstance().showNotification(ViewUtils2.getString(R.string.nsdk_string_rg_offline_to_online_failure), false)
                        }
                        UserOpStatistics.getInstance().add("3.6.3.1", null, "2", null)
                    }

                    override fun onForceClick() {
                        // 强制点选才会回调，请注意
                        val activity = AppContextHolder.getInstance().getContext()
                        // Fast double taps and a null app context return early, so the statistic
                        // and the state change happen at most once per separate tap.
                        if (NavUiUtils.isFastDoubleClick() || activity == null) return
                        UserOpStatistics.getInstance().add("3.6.3.1", null, "1", null)
                        RouteGuideHolder.offlineToOnlineShowing = false
                        setBucketVisible(true)
                        BNRouteGuider.getInstance().cancelOffline2OnlineRoute()
                    }

                    override fun onConfirmClick() {}
                }) { onOfflineToOnlineDismissed() }

                // A null subview, or one already showing, is skipped. A repeated show request
                // therefore starts no second calcOtherRoute(3) and does not hide the bucket group
                // again.
                if (subview != null && !subview.isShowing()) {
                    subview.show()
                    setBucketVisible(false)
                    UserOpStatistics.getInstance().add("3.6.3.1", "1", null, null)
                    BNRouteGuider.getInstance().calcOtherRoute(3)
                    if (LogUtil.LOGGABLE) {
                        val toast = "测试toast: 20s弹窗展示，开始自动请求在线算路!!!"
                        TipTool.onCreateToastDialog(mContext.getAndroidContext(), toast)
                    }
                }
            }
            return
        }
        RouteGuideControl2.getInstance().hideOperableNotification(110)
    }

    private fun onOfflineToOnlineDismissed() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "showOfflineToOnlineView --> onDismiss!!!")
            LogUtil.e(tag, "showOfflineToOnlineView --> isOfflineToOnlineViewExist = " + RouteGuideControl2.getInstance().isOperableNotificationShowing(110))
        }
        // A dismiss callback while notification 110 is still reported as showing leaves the flag
        // and the bucket group as they are.
        if (RouteGuideControl2.getInstance().isOperableNotificationShowing(110)) return
        setBucketVisible(true)
        RouteGuideHolder.offlineToOnlineShowing = false
    }

    /**
     * 显示/隐藏分组 总入口
     */
    private fun setBucketVisible(bucketValue: Boolean) {
        // Each call in the chain is null-safe, so a missing request does nothing.
        // setBucketSubVisible uses the same chain with id 2016.
        mContext.getApiCenter().newRequest("RGBucketGroupComponent")?.setApiId(2001)?.setParam(bucketValue)?.execute()
    }

    private fun setBucketSubVisible(bucketValue: Boolean) {
        mContext.getApiCenter().newRequest("RGBucketGroupComponent")?.setApiId(2016)?.setParam(bucketValue)?.execute()
    }

    private fun handleRoutePlan(event: RoutePlanEvent) {
        if (NavLogger.PRO_NAV.isErrorLoggable()) {
            NavLogger.PRO_NAV.e(tag, "handleRoutePlan: " + event)
        }
        // Only action 2 events are handled. errCode 2 first hides the view and shows the success
        // tip. Every action 2 event then shows or hides the view again by the current state: for
        // example, naviStatus 1 with net mode 2 shows it, and naviStatus 2 hides it.
        if (event.getAction() == 2) {
            if (event.getErrCode() == 2) {
                showOfflineToOnlineView(false)
                RouteGuideControl2.getInstance().showNotification(JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_to_online_succeed_tips), true)
            }
            showOfflineToOnlineView(ProNaviState.naviStatus != 2 && BNRoutePlaner.getInstance().getNetMode() == 2)
        }
    }

    private fun hideReRoutePlanView() {
        if (NavLogger.PRO_NAV.isErrorLoggable()) {
            NavLogger.PRO_NAV.e(tag, "hideReRoutePlanView: ")
        }
        RouteGuideHolder.getInstance().setReRoutePlanVisible(false)
        hideBottomBarOfflineTip()

        // The sub-group is shown again only when RouteCalcState reports that the re-route guide is
        // needed.
        if (isReRoutePlanNeeded()) {
            setBucketSubVisible(true)
        }
    }

    /**
     * 是否需要重新显示“重新请求[在线]路线”快捷引导
     */
    private fun isReRoutePlanNeeded() = mContext.getModel(RouteCalcState::class.java).needShowReRoutePlan()

    /**
     * 隐藏BottomBar离线图标
     */
    private fun hideBottomBarOfflineTip() {
        //隐藏BottomBar离线图标
        mContext.getApiCenter().newRequest("RGBottomBarStatusComponent")?.setApiId(10107)?.putParam("show_type", 4)?.execute()
    }

    /**
     * 隐藏算路失败相关
     */
    fun hideOfflineToOnlineProgress() {
        LogUtil.e(tag, " hideOfflineToOnlineProgress->")
        // hideReRoutePlanView may already show the sub-group. The whole group is then made
        // visible, and the check below runs again after that.
        hideReRoutePlanView()
        setBucketVisible(true)

        if (isReRoutePlanNeeded()) {
            setBucketSubVisible(true)
        }
    }

    override fun getComponentName(): String
        = "RGOfflineComponent"

    override fun observeData() {
        super.observeData()
        // Both observers use this component as owner. Route results feed handleRouteResult, and
        // plan events feed handleRoutePlan.
        getContext().getViewModel(RouteStateViewModel::class.java).getRouteResult().observe(this) {
            handleRouteResult(it)
        }
        getContext().getModel(RoutePlanViewModel::class.java).getRoutePlanEvent().observe(this) {
            handleRoutePlan(it)
        }
    }

    override fun onEnterNavigation() {
        super.onEnterNavigation()
        // On entering navigation, the view opens by itself only when naviStatus is not 2 and the
        // planner reports an offline route.
        if (ProNaviState.naviStatus != 2 && BNRoutePlaner.getInstance().isOfflineRoute()) {
            showOfflineToOnlineView(true)
        }
    }
}
