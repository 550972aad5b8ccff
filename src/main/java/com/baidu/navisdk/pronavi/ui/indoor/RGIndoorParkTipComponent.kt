/*
 * Turns indoor-parking state from IndoorParkViewModel into on-screen prompts during route
 * guidance: a Bluetooth prompt, an arrival-at-stall notification, a parking-space selection
 * notification and toasts. onCreate subscribes to four observable states, and each callback
 * decides whether to show, hide or ignore its prompt. The operable notifications must first pass
 * RouteGuideControl2.allowOperableNotificationShow for their own id. Listener callbacks pass user
 * choices back to the view model through finishTip, requestMoreParkSpaces and onParkSpaceSelected.
 */
package com.baidu.navisdk.pronavi.ui.indoor

import android.content.Intent
import android.provider.Settings
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.data.vm.indoorpark.IndoorParkViewModel
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkNotifier
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGIndoorParkTipComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    override fun getLogTag(): String = "IndoorParkTipComponent"

    /**
     * Resolved on first access, normally in onCreate; if the context returns no view model, every
     * later viewModel?. call is skipped and no prompt reacts.
     */
    private val viewModelLazy: Lazy<IndoorParkViewModel?> = lazy {
        context.getViewModel(IndoorParkViewModel::class.java)
    }
    private val viewModel: IndoorParkViewModel?
        get() = viewModelLazy.value

    // -------------------------- 生命周期 --------------------------
    override fun onCreate() {
        super.onCreate()
        // Observers are bound to this component as owner; a getter that returns null leaves that
        // prompt permanently inactive.
        viewModel?.apply {
            // 蓝牙提示
            getBluetoothTipState()?.observe(this@RGIndoorParkTipComponent) { handleBluetoothTip(it) }
            // 到达车位提示
            getArriveStallState()?.observe(this@RGIndoorParkTipComponent) { showArriveStallNotification(it) }
            // 室内车位点击状态
            getParkSpaceClickState()?.observe(this@RGIndoorParkTipComponent) { handleParkSpaceClick(it) }
            // 室内错误信息Toast
            getErrorMessage()?.observe(this@RGIndoorParkTipComponent) { showIndoorErrorToast(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides notification 129 so the Bluetooth prompt does not outlive the component.
        dismissBluetoothTip()
    }

    // -------------------------- 蓝牙提示 --------------------------
    /**
     * 处理蓝牙提示（显示/隐藏）
     */
    private fun handleBluetoothTip(state: Int?) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag, "handleBlueToothTip: $state")
        // Only state 1 hides the prompt; every other value, including null or 0, shows it, so a
        // null emission shows the prompt.
        when (state) {
            1 -> dismissBluetoothTip()
            else -> showOpenBluetoothNotification()
        }
    }

    /**
     * 显示打开蓝牙提示
     */
    private fun showOpenBluetoothNotification() {
        // If the controller rejects id 129, the prompt is skipped without retrying until the state
        // emits again.
        if (!RouteGuideControl2.getInstance().allowOperableNotificationShow(129)) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag,
                "showOpenBluetoothNotification allowOperableNotificationShow return false!")
            return
        }
        // In this listener onQuitNavi opens the system Bluetooth settings and onMoreSpaces ends
        // the tip; auto-hide does nothing.
        IndoorParkNotifier.createOpenBluetoothNotification(object : MapModeSubview3.NotificationListener {
            override fun onAutoHide() {}

            override fun onQuitNavi() {
                startBluetoothSettings()
            }

            override fun onMoreSpaces() {
                UserOpStatistics.getInstance().add("3.v.a", "3", "2", null)
                viewModel?.finishTip(false)
            }
        }).show()
    }

    /**
     * 关闭蓝牙提示
     */
    private fun dismissBluetoothTip() {
        // Uses the same id 129 as the show check, so showing and hiding refer to the same
        // notification slot.
        RouteGuideControl2.getInstance().hideOperableNotification(129)
    }

    /**
     * 启动蓝牙设置页
     */
    private fun startBluetoothSettings() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag, "startBluetoothSetting->")
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        // Launched from the activity held by AppContextHolder with request code 0x100C, so any
        // result arrives at that activity, not at this component.
        AppContextHolder.getInstance().getActivity().startActivityForResult(intent, 0x100C)
    }

    // -------------------------- 到达车位提示 --------------------------
    /**
     * 显示到达车位提示
     */
    private fun showArriveStallNotification(info: Int?) {
        // Only null is rejected; any non-null value shows the notification the same way.
        if (info == null) return
        if (!RouteGuideControl2.getInstance().allowOperableNotificationShow(128)) {
            if (LogUtil.LOGGABLE) LogUtil.e(tag,
                "showArriveStallNotification allowOperableNotificationShow false")
            return
        }

        // Clears any park notification already on screen so the arrival notice does not stack on a
        // space-selection notice.
        RouteGuideControl2.getInstance().hideParkNotifications()

        val stallName = viewModel?.getArriveStallName()
        // Without a view model the notice is built as non-continuous and with a null stall name.
        val isContinuousPark = viewModel?.isContinuousPark() ?: false
        IndoorParkNotifier.createArriveStallNotification(stallName, isContinuousPark, object : MapModeSubview3.NotificationListener {
            override fun onQuitNavi() {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag,
                    "showArriveStallNotification-> quitNavi!")

                UserOpStatistics.getInstance().add("3.y.7", null, "2", null)
                UserOpStatistics.getInstance().add("3.v.a", "2", "2", null)

                // Both the quit and auto-hide paths end the tip with true, unlike the Bluetooth
                // prompt, which passes false.
                viewModel?.finishTip(true)
            }

            override fun onAutoHide() {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag,
                    "showArriveStallNotification-> AutoHide!")

                UserOpStatistics.getInstance().add("3.v.a", "2", "2", null)
                viewModel?.finishTip(true)
            }

            override fun onMoreSpaces() {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(tag,
                    "showArriveStallNotification-> 更多车位!")

                UserOpStatistics.getInstance().add("3.y.7", null, "1", null)
                viewModel?.requestMoreParkSpaces(false)
            }
        }).show()

        // Recorded only after the notification passed the gate and was shown.
        UserOpStatistics.getInstance().add("3.y.7", "1", null, null)
    }

    // -------------------------- 车位点击提示 --------------------------
    /**
     * 处理室内车位点击状态
     */
    private fun handleParkSpaceClick(state: Int?) {
        if (state == null) return
        // Runs for every non-null state, so even values other than 4, 5 or 6 clear current park
        // notifications.
        RouteGuideControl2.getInstance().hideParkNotifications()

        when (state) {
            4 -> {
                if (RouteGuideControl2.getInstance().allowOperableNotificationShow(130)) {
                    IndoorParkNotifier.createParkSpaceNotification(viewModel?.getClickedParkSpace(), object : MapModeSubview3.NotificationListener {
                        override fun onQuitNavi() {
                            viewModel?.onParkSpaceSelected(true)
                        }

                        override fun onMoreSpaces() {
                            viewModel?.onParkSpaceSelected(false)
                        }

                        override fun onAutoHide() {}
                    }).show()
                } else if (LogUtil.LOGGABLE) {
                    LogUtil.e(tag, "onClickIndoorParkSpace allowOperableNotificationShow false")
                }
            }
            5 -> {
                // States 5 and 6 show a plain toast and skip the allowOperableNotificationShow
                // check.
                TipTool.onCreateToastDialog(uiContext.getContext(), "当前车位被占用")
            }
            6 -> {
                TipTool.onCreateToastDialog(uiContext.getContext(), "当前车位不可用")
            }
        }
    }

    // -------------------------- 错误提示 --------------------------
    /**
     * 显示室内错误Toast
     */
    private fun showIndoorErrorToast(msg: String?) {
        // The whole body depends on the logger being enabled, so with logging off an error message
        // produces neither a toast nor a log line.
        if (NavLogger.PRO_NAV.isEnabled()) {
            val showMsg = "--------$msg---------"
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getActivity(), showMsg)
            NavLogger.PRO_NAV.e(tag, "室内导航错误!! $showMsg")
        }
    }
}
