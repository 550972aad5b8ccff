/*
 * Turns stage updates about syncing the route with the phone into on-screen feedback. onBindData
 * observes BindViewModel, and each non-null BindData goes to handleBindData. Depending on stage
 * and business type, that shows a short notification or an operable one asking to switch route or
 * destination. While the operable notification is up, the map goes to full view. Every way of
 * closing it restores the normal view through onOperableNotificationHide. Other components learn
 * through API 50100 whether the operable notification is showing.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.pronavi.data.model.indoorpark.IndoorParkModel
import com.baidu.navisdk.pronavi.data.vm.EnlargeMapVm
import com.baidu.navisdk.pronavi.data.vm.FullViewVm
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.BindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.vm.BindViewModel
import com.baidu.navisdk.pronavi.logic.service.indoorpark.RGIndoorParkService
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.routeguide.model.RGModelManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.StatLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGPhoneCarBindComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    /**
     * Null until onBindData runs, and exitEnlargeMapState does nothing before then.
     */
    private var enlargeMapVm: EnlargeMapVm? = null

    /**
     * Set only when the operable notification is actually shown. Cleared when it closes or on
     * onStop. API 50100 returns it.
     */
    private var operableNotificationShowing = false

    /**
     * Uses the same notification id, 144, as the operable one. It auto-hides after 3000 ms.
     */
    private fun showBindToast(message: String) {
        CommonNotifyBuilder.getInstance().newCommonNotification(144)
            .setPriority(100).setAutoHideTime(3000)
            .setMainTitleText(message).show()
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "execute: $api")
        return when (api.getApiId()) {
            50100 -> {
                // The boolean goes out as resultA. Every other API id goes to the base class.
                ApiResult.obtain().putResultA(operableNotificationShowing)
            }
            else -> super.execute(api)
        }
    }

    private fun onBindDataChanged(data: BindData?) {
        data ?: return
        handleBindData(data)
    }

    /**
     * Stage and business type together pick the reaction. Stages or types not listed here do
     * nothing.
     */
    private fun handleBindData(bindData: BindData) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag + ":", "handleBindData: $bindData")
        when (bindData.getStage()) {
            1 -> {
                // 规划中
                when (bindData.getBizType()) {
                    17, 18 -> showBindToast("正在为您同步手机端路线")

                    19 -> showBindToast("路线规划中")

                    else -> {}
                }
            }

            2 -> {
                // 规划完成
                when (bindData.getBizType()) {
                    17 -> {
                        val routeSwitchTTS: String
                        val routeSwitchTitle: String
                        val isRouteSwitch: Boolean
                        // Command type 2 offers a new route and counts as a route switch. Any
                        // other command type reports a changed destination and puts the end name
                        // in the title.
                        if (bindData.getCommandType() == 2) {
                            routeSwitchTTS = "手机端有新的路线"
                            routeSwitchTitle = "手机端有新路线，是否切换"
                            isRouteSwitch = true
                        } else {
                            routeSwitchTitle = "手机端已更换终点为${bindData.getEndName()}"
                            routeSwitchTTS = "手机端已更改终点"
                            isRouteSwitch = false
                        }
                        val confirmBtnText =
                            if (bindData.getCommandType() == 2) {
                                "切换路线"
                            } else {
                                "切换终点"
                            }
                        // The text is spoken before the notification is shown.
                        if (!TextUtils.isEmpty(routeSwitchTTS)) {
                            TTSPlayerControl.playXDTTSText(routeSwitchTTS, 1)
                        }

                        showSyncRouteOperableNotification(
                            mainTitleText = routeSwitchTitle,
                            confirmText = confirmBtnText,
                            isRouteSwitch = isRouteSwitch
                        )
                    }

                    18 -> showBindToast("已成功同步手机端路线")

                    19 -> {
                        // For type 19, completion removes the id-144 notification that stage 1
                        // showed.
                        RouteGuideControl2.getInstance().hideCommonNotification(144)
                    }

                    else -> {}
                }
            }

            3, 4 -> {
                // 失败
                when (bindData.getBizType()) {
                    17, 18 -> showBindToast("同步手机端路线失败，请稍后重试")

                    19 -> showBindToast("路线规划失败")

                    else -> {}
                }
            }

            else -> {}
        }
    }

    private fun showSyncRouteOperableNotification(
        mainTitleText: String,
        confirmText: String,
        isRouteSwitch: Boolean
    ) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "showSyncRouteOperableNotification: mainTitleText = $mainTitleText, confirmText = $confirmText")
        // If the notification may not be shown, it returns before setting the flag or changing the
        // view.
        if (!RouteGuideControl2.getInstance().allowOperableNotificationShow(144)) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "showSyncRouteOperableNotification: allowOperableNotificationShow false")
            return
        }
        // Set before the full-view switch, so the flag is already true while the view changes.
        operableNotificationShowing = true

        // 显示全览
        showFullView()

        // It auto-hides after 20000 ms. isRouteSwitch is captured for the statistics reports in
        // each callback.
        CommonNotifyBuilder.getInstance().newOperableNotification(144)
            .setPriority(100)
            .setAutoHideTime(20000)
            .setMainTitleText(mainTitleText)
            .setConfirmText(confirmText)
            .setCancelText("取消")
            .setIconVisible(false).setCancelVisible(true).setConfirmVisible(true)
            .setNotificationListener(object : MapModeSubview3.NotificationListener {
                override fun onShow() {
                    setFullViewFlag()
                }

                override fun onHide(bundle: Bundle?) {
                    // The route is cancelled unless the hide came with source
                    // "new_route_from_phone". Either way the normal view is restored.
                    if (bundle?.get("source") != "new_route_from_phone") {
                        (mContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRoute()
                    }
                    onOperableNotificationHide()
                }

                override fun onAutoHide() {
                    RouteGuideControl2.getInstance().hideOperableNotification(144)
                    (mContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRoute()
                    onOperableNotificationHide()
                    // An auto-hide is reported as not confirmed.
                    reportSyncStat(clickConfirm = false, isRouteSwitch)
                }

                override fun onConfirm() {
                    RouteGuideControl2.getInstance().hideOperableNotification(144)
                    (mContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.clearCurrentRoute()
                    onOperableNotificationHide()
                    reportSyncStat(clickConfirm = true, isRouteSwitch)
                }
            }
            )
            .setCancelBtnClickListener{view ->
                RouteGuideControl2.getInstance().hideOperableNotification(144)
                (mContext.getService("RGPhoneCarBindService") as RGPhoneCarBindService<*>?)?.cancelRoute()
                onOperableNotificationHide()
                reportSyncStat(clickConfirm = false, isRouteSwitch)
            }.show()
    }

    /**
     * With indoor parking active, the indoor-park service handles full view. Otherwise any
     * enlarged map is closed first, and the full view is marked as the user's choice.
     */
    private fun showFullView() {
        if (getContext().getModel(IndoorParkModel::class.java).getIndoorParkState().isActive()) {
            (getContext().getService("RGIndoorParkService") as RGIndoorParkService<*>?)?.enterFullView()
        } else {
            exitEnlargeMapState()
            mContext.getMapSubviewController().enterFullView(true)
            RouteGuideFSM.getInstance().setFullViewByUser(true)
        }
    }

    private fun exitEnlargeMapState() {
        // Runs only while the enlarged map is showing. It hides the map, sends the hide event to
        // the state machine, resets the state to 0 and records the action.
        if (enlargeMapVm?.isEnlargeMapShowing() == true) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "exitEnlargeMapState: ")
            RouteGuideManager.getInstance().hideEnlargeRoadMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
            enlargeMapVm?.setEnlargeMapState(0)
            UserOpStatistics.getInstance().addOp("3.q.2")
        }
    }

    private fun onOperableNotificationHide() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onOperableNotificationHide: ")
        // Undoes the full view from showFullView by taking the same path as pressing the
        // navigation button.
        handleNaviBtnClick()
        operableNotificationShowing = false
        // The full-view flag is set again after the view is restored.
        setFullViewFlag()
    }

    private fun handleNaviBtnClick() {
        // Uses the same indoor-park check as showFullView, so the exit matches the way the view
        // was entered.
        if (getContext().getModel(IndoorParkModel::class.java).getIndoorParkState().isActive()) {
            onClickIndoorParkBtn()
        } else {
            onClickNormalNaviBtn()
        }
    }

    private fun onClickIndoorParkBtn(): Boolean {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onClickIndoorParkBtn: ")
        // The browse state is left before the service returns to navigation.
        if (mContext.isCurrentState("IndoorParkBrowse")) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        (getContext().getService("RGIndoorParkService") as RGIndoorParkService<*>?)?.backToNavi()
        return true
    }

    /**
     * Toggles full view. If full view is on, it sends action 3 and clears the user flag. Otherwise
     * it enters full view and, only if that succeeds, hides type-0 notifications and sets the
     * flag. Either way the navi options listener is told the new state.
     */
    private fun onClickNormalNaviBtn(): Boolean {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onClickNormalNaviBtn.onClick() -> getFullViewState = " + RGModelManager.getInstance().getFullViewState())
        if (mContext.isCurrentState("BrowseMap")) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        exitEnlargeMapState()
        val state = RGModelManager.getInstance().getFullViewState()
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onClicked: $state")
        val mMapModeSubview = mContext.getMapSubviewController()
        // With no subview controller, neither branch changes the view. set stays false.
        if (state) {
            mMapModeSubview?.let {
                mMapModeSubview.handleAction(3, 0, 0, null)
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                if (mContext.getNaviOptions() != null) {
                    mContext.getNaviOptions()!!.onFullViewChanged(false)
                }
            }
        } else {
            val set = mMapModeSubview?.enterFullView(true) ?: false
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.debug(mTag, "onFullViewBtnClicked: $set")
            if (set) {
                CommonNotifyBuilder.getInstance().hideNotificationsByType(0)
                RouteGuideFSM.getInstance().setFullViewByUser(true)
                if (mContext.getNaviOptions() != null) {
                    mContext.getNaviOptions()!!.onFullViewChanged(true)
                }
            }
        }
        return true
    }


    private fun setFullViewFlag() {
        mContext.getViewModel(FullViewVm::class.java).setFullView(true)
    }

    /**
     * Reports whether the user confirmed and whether the prompt was a route switch or a
     * destination change.
     */
    private fun reportSyncStat(clickConfirm: Boolean, isRouteSwitch: Boolean) {
        val map = hashMapOf<String, Any>().apply {
            put("click_confirm", clickConfirm)
            put("switch_route", isRouteSwitch)
        }
        StatLogger.Companion.report(3, "BNProNav.RouteSync", map)
    }

    override fun onBindData() {
        super.onBindData()
        // Updates are tied to this component's lifecycle. Null values are dropped in
        // onBindDataChanged.
        mContext.getViewModel(BindViewModel::class.java).getBindData().observe(this) { onBindDataChanged(it) }
        enlargeMapVm = mContext.getViewModel(EnlargeMapVm::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Only the flag is reset. The notification itself is not hidden here.
        operableNotificationShowing = false
    }

    override fun getComponentName() = "RGPhoneCarBindComponent"
}
