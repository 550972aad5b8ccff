/*
 * Turns route-guidance view-model and service live data into on-screen notifications, toasts and
 * map changes. observeData subscribes to Bluetooth-state and yellow-tip data from FullViewVm, plus
 * route-build and engine-toast services. Yellow tips are routed by type to a local-limit
 * notification, a single YellowTipPanel, or a generic notification. The local-limit path shares
 * the CommonNotifyBuilder.panelShow flag with every hide path, so the hide work (messages, route
 * bubble, collect button) runs only once per shown panel. The Bluetooth path registers a broadcast
 * receiver while its notification is up, and handleApi answers one request code with whether a
 * route recalculation should be blocked.
 */
package com.baidu.navisdk.pronavi.ui.other

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.MessageBean
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pageframe.ui.PageContainer
import com.baidu.navisdk.pronavi.data.model.EngineToastModel
import com.baidu.navisdk.pronavi.data.model.RouteBuildModel
import com.baidu.navisdk.pronavi.data.vm.FullViewVm
import com.baidu.navisdk.pronavi.logic.service.indoorpark.BluetoothListenerReceiver
import com.baidu.navisdk.pronavi.logic.service.vdr.VdrService
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ButtonCollectLogic
import com.baidu.navisdk.api.yellowtip.data.YellowTipEvent
import com.baidu.navisdk.api.yellowtip.data.YellowTipItem
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.util.jar.JarUtils

/**
 * UI component whose work runs from the observers set up in observeData and from the event, API
 * and destroy callbacks it overrides.
 */
class RGCommonComponent<C : UiContext> (context: C) : RGUiComponent<C>(context) {

    /**
     * 发消息隐藏本地限速信息
     */
    class HideLocalLimitTask(name: String) : WorkerTask(name) {
        /**
         * Runs on a LiteWorker thread; posted without delay by postHideLocalLimitTask whenever the
         * local-limit panel is hidden.
         */
        override fun run() {
            val msg = MessageBean(6)
            MessageCenter.getInstance().send(msg)
        }
    }

    /**
     * 发消息显示本地限速信息
     */
    class ShowLocalLimitTask(name: String) : WorkerTask(name) {
        /**
         * Posted by postShowLocalLimitTask 300 ms after a local-limit notification is shown
         * successfully.
         */
        override fun run() {
            val msg = MessageBean(4)
            MessageCenter.getInstance().send(msg)
        }
    }

    /**
     * Non-null only between registerBluetoothReceiver and unregisterBluetoothReceiver; the null
     * check in each makes both calls safe to repeat.
     */
    private var bluetoothReceiver: BluetoothListenerReceiver? = null
    /**
     * Set the first time a functional yellow-tip panel is shown; it guards against creating a
     * second panel and is dismissed in onDestroy.
     */
    private var tipPanel: YellowTipPanel? = null

    /**
     * 处理本地限速黄条
     */
    private fun handleLocalLimitTip(yellowTipItem: YellowTipItem) {
        //如果云控有配置，则优先使用云控的
        var interval =
            CloudConfigManager2.getInstance().config.t0 * 1000
        // The cloud value is in seconds. For example, t0 = 15 gives 15000 ms, while t0 of 0 or
        // below falls back to 20000 ms.
        if (interval <= 0) {
            interval = 20 * 1000
        }

        //优先读取播报文本，没有再读title
        var text =
            if (yellowTipItem.tipsBroadcast != null && yellowTipItem.tipsBroadcast!!.isNotEmpty()) yellowTipItem.tipsBroadcast else yellowTipItem.title

        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
            tag,
            "handleLocalLimitTip: autoHideTime= $interval"
                    + ", showPanel:" + yellowTipItem.isShowPanel
                    + ", title:" + yellowTipItem.title
                    + ", tipsBroadcast=" + yellowTipItem.tipsBroadcast
                    + ", text=" + text
        )

        // Nothing is shown when the item asks for no panel or when both the broadcast text and the
        // title are null or empty.
        if (yellowTipItem.isShowPanel && text != null && text.isNotEmpty()) {
            // canShow(145) is checked first, so a notification that RouteGuideControl2 refuses
            // causes no side effects.
            if (RouteGuideControl2.getInstance().canShow(145)) {
                // show() reports whether the notification actually appeared, and the state changes
                // below depend on that. Every listener below funnels into
                // handleLocalNotificationHide, so the first close path clears panelShow and later
                // ones do nothing.
                val result = CommonNotifyBuilder.getInstance().setId(145)
                    .setMessage(text)
                    .setPriority(300)
                    .setShowCloseIcon(true)
                    .setPanelStyle(true)
                    .setDuration(interval)
                    .setCancelText("知道了")
                    .setShowCancel(false)
                    .setShowConfirm(true)
                    .setNotificationListener(object : MapModeSubview3.NotificationListener {
                        override fun onAutoHide() {
                            handleLocalNotificationHide("auto_hide");
                        }

                        override fun onCancel() {
                            handleLocalNotificationHide("cancel");
                        }

                        override fun onConfirm() {
                            handleLocalNotificationHide("confirm");
                        }
                    })
                    .setCloseClickListener { view: View? ->
                        handleLocalNotificationHide("close_btn")
                    }
                    .setTimeoutListener(MapModeSubview2.TimeoutListener {
                        handleLocalNotificationHide("dismiss")
                    })
                    .show()
                if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "handleLocalLimitTip: result = $result")
                // These steps run only on a successful show. Setting panelShow last arms the
                // shared flag that hideLocalLimitNotification and handleLocalNotificationHide
                // check before undoing each step.
                if (result) {
                    //上报本次显示
                    val useOpStatistics = "11.0.19.1701"
                    UserOpStatistics.getInstance().record(useOpStatistics)
                    // Delayed by 300 ms, while the matching hide message is posted at once.
                    postShowLocalLimitTask()
                    setRouteBubbleShow(true)
                    // Skips the collect-button logic when no context is available.
                    if (context != null) {
                        ButtonCollectLogic().show(context as UiContext)
                    }
                    CommonNotifyBuilder.getInstance().panelShow = true
                }
                (context as UiContext).getViewModel(FullViewVm::class.java).refresh()
            }
        }
    }


    /**
     * Switching the map to the North2D or Car3D mode closes any open local-limit panel through the
     * same guarded hide path.
     */
    override fun onEvent(event: String?, msg: String?, extra: Bundle?) {
        super.onEvent(event, msg, extra)
        if (msg == "North2D" || msg == "Car3D") {
            hideLocalLimitNotification()
        }
    }

    /**
     * Unregisters the Bluetooth receiver and hides notification 129 before dismissing the panel,
     * so no receiver outlives the component.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideBluetoothTip()
        tipPanel?.dismiss()
    }


    /**
     * 处理黄条
     */
    private fun handleYellowTip(yellowTip: YellowTipEvent?) {
        // A null event or a null tip is logged and then ignored.
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "handleYellowTip: $yellowTip")
        if (yellowTip != null) {
            val yellowTipItem = yellowTip.tip
            if (yellowTipItem != null) {
                // 01 判断是否本地限速
                if (yellowTipItem.type == 4) {
                    // Local-limit tips return here and never reach the generic notification below.
                    handleLocalLimitTip(yellowTipItem)
                    return
                }

                // 02 判断是否功能性弹窗
                if (yellowTipItem.type == 25) {
                    // Functional tips use YellowTipPanel instead of CommonNotifyBuilder.
                    showYellowTipPanel(yellowTipItem)
                    return
                }

                // 03 正常处理 yellow tip
                //如果云控有配置，则优先使用云控的
                var interval =
                    CloudConfigManager2.getInstance().config.t0 * 1000
                // Same interval rule as handleLocalLimitTip: seconds from cloud config turned into
                // milliseconds, with 20000 ms as the fallback.
                if (interval <= 0) {
                    interval = 20 * 1000
                }

                //优先读取播报文本，没有再读title
                var text =
                    if (yellowTipItem.tipsBroadcast != null && yellowTipItem.tipsBroadcast!!.isNotEmpty()) yellowTipItem.tipsBroadcast else yellowTipItem.title

                if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
                    tag,
                    "handleYellowTip: autoHideTime= $interval"
                            + ", showPanel:" + yellowTipItem.isShowPanel
                            + ", title:" + yellowTipItem.title
                            + ", tipsBroadcast=" + yellowTipItem.tipsBroadcast
                            + ", text=" + text
                )

                // Unlike the local-limit path, this notification sets no listeners and does not
                // touch panelShow, the route bubble or the collect button.
                if (yellowTipItem.isShowPanel && text != null && text.isNotEmpty()) {
                    if (RouteGuideControl2.getInstance().canShow(145)) {
                        CommonNotifyBuilder.getInstance().setId(145)
                            .setMessage(text)
                            .setPriority(300)
                            .setCancelText("知道了")
                            .setDuration(interval)
                            .setShowCancel(true)
                            .setShowConfirm(true)
                            .show()
                        (context as UiContext).getViewModel(FullViewVm::class.java).refresh()
                    }
                }
            }
        }
    }

    //显示功能性弹窗
    private fun showYellowTipPanel(yellowTipItem: YellowTipItem) {
        //优先读取播报文本，没有再读title
        var text =
            if (yellowTipItem.tipsBroadcast != null && yellowTipItem.tipsBroadcast!!.isNotEmpty()) yellowTipItem.tipsBroadcast else yellowTipItem.title

        // The log tag says handleYellowTip because this method is only reached from there.
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
            tag,
            "handleYellowTip: showPanel:" + yellowTipItem.isShowPanel
                    + ", title:" + yellowTipItem.title
                    + ", tipsBroadcast=" + yellowTipItem.tipsBroadcast
                    + ", text=" + text
        )

        // The tipPanel == null check means a tip that arrives while a panel is held is dropped
        // rather than stacked.
        if (yellowTipItem.isShowPanel && text != null && text.isNotEmpty() && tipPanel == null) {
            tipPanel = YellowTipPanel()
            tipPanel?.show(text)
            (context as UiContext).getViewModel(FullViewVm::class.java).refresh()
        }
    }

    /**
     * 处理蓝牙通知
     */
    private fun handleBlueToothTip(event: FullViewVm.BluetoothState?) {
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "handleBlueToothTip: $event")
        if (event != null) {
            // A state with isEnabled false hides the tip and releases the receiver. A null event
            // falls through to the show path with a null message.
            if (!event.isEnabled) {
                hideBluetoothTip()
                return
            }
        }

        //判断是否应该显示通知
        if (RouteGuideControl2.getInstance().isShowing(129)) {
            // Returning while 129 is already showing leaves the receiver and the stored show time
            // untouched.
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
                tag,
                "showOpenBluetoothNotification: is showed"
            )
            return
        }

        val guideControl = RouteGuideControl2.getInstance()
        val allowShow =
            guideControl.canShow(129)
        if (allowShow) {
            // The receiver is registered before showing, so Bluetooth turning on while the
            // notification is visible hides it through hideBluetoothTip.
            registerBluetoothReceiver()
            CommonNotifyBuilder.getInstance().setId(129)
                .setPriority(100)
                .setIcon(JarUtils.getResources().getDrawable(R.drawable.nsdk_notification_indoor_park_bluetooth_icon))
                .setMessage(event?.text)
                .setType(2)
                .setDuration(20 * 1000)
                .setPanelStyle(false)
                .setAutoHide(false)
                .setCancelText("去设置")
                .setConfirmText("知道了")
                .setNotificationListener(object : MapModeSubview3.NotificationListener {
                    override fun onAutoHide() {
                    }

                    override fun onCancel() {
                    }

                    // Only the confirm callback acts, opening the system Bluetooth settings from
                    // the host activity. Auto-hide and cancel do nothing here.
                    override fun onConfirm() {
                        RouteGuideUtils.openBluetoothSettings((context as UiContext).activity)
                    }
                }).show()
            // Stored in whole seconds. For example, 1234567 ms is stored as 1234.
            BNSettingManager.putBluetoothDialogShowTime(System.currentTimeMillis() / 1000)
        } else {
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
                tag,
                "showOpenBluetoothNotification allowOperableNotificationShow return false!"
            )
        }
    }


    /**
     * Called from the disabled-state branch, from the receiver callback and from onDestroy. It
     * always unregisters before hiding 129.
     */
    private fun hideBluetoothTip() {
        unregisterBluetoothReceiver()
        RouteGuideControl2.getInstance().hide(129)
    }


    /**
     * 发消息隐藏本地限速信息
     */
    private fun postHideLocalLimitTask() {
        LiteWorker.post(HideLocalLimitTask("BNWorkerCenter-hideLocalLimitInfo"))
    }


    /**
     * 延迟 300ms 发消息显示本地限速信息
     */
    private fun postShowLocalLimitTask() {
        LiteWorker.postDelayed(ShowLocalLimitTask("BNWorkerCenter-showLocalLimitInfo"), 300L)
    }


    /**
     * 本地限速弹窗的隐藏
     */
    private fun hideLocalLimitNotification() {
        // Logs the flag before the check, so calls that find no open panel still leave a trace.
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
            tag,
            "hideLocalLimitNotification: panel_show = " + CommonNotifyBuilder.getInstance().panelShow
        )
        // Clearing panelShow first makes repeated calls cheap no-ops until the next successful
        // show.
        if (CommonNotifyBuilder.getInstance().panelShow) {
            CommonNotifyBuilder.getInstance().panelShow = false
            RouteGuideControl2.getInstance().hide(145)
            postHideLocalLimitTask()
            setRouteBubbleShow(false)
            if (context != null) {
                ButtonCollectLogic().dismiss(context as UiContext)
            }
        }
    }

    //是否拦截重算请求
    private fun shouldInterceptReCalcRoute(): Boolean {

        //vdr导航态拦截
        if (VdrService.isVdrActive(context as PageContainer)) {
            // This branch needs context to also be a PageContainer, because the cast is unchecked.
            // A toast explains the block and true is returned to the API caller.
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.ASR.log(tag, "isInterceptReCalcRoute OnVdr")

            val subString = ViewUtils2.getString(R.string.nsdk_vdr_intercept_recal_route_tip)
            RouteGuideControl2.getInstance().showToast(subString, false)
            return true
        }

        // Checked only when the VDR check passes, so at most one toast is shown per request.
        if (RouteGuideManager.getInstance().mapMode.isPreYawing) {
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.ASR.log(tag, "isInterceptReCalcRoute isPreYawing")

            val subString = ViewUtils2.getString(R.string.nsdk_intercept_pre_yawing_route_tip)
            RouteGuideControl2.getInstance().showToast(subString, false)
            return true
        }
        // No toast is shown when the recalculation is allowed.
        return false
    }


    /**
     * 地图上添加或删除引导路线上的气泡
     */
    private fun setRouteBubbleShow(isShow: Boolean) {
        // Called with true only after a successful local-limit show, and with false from both hide
        // paths.
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
            tag,
            "setRouteBubbleShow --> isShow is $isShow"
        )
        BNMapController.getInstance().setMapElementShow(6, isShow)
    }


    /**
     * The reason is only logged. All close, cancel, confirm, auto-hide and timeout callbacks of
     * notification 145 reach the same guarded teardown.
     */
    private fun handleLocalNotificationHide(reason: String?) {
        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "handleLocalNotificationHide: reason = $reason")
        if (CommonNotifyBuilder.getInstance().panelShow) {
            CommonNotifyBuilder.getInstance().panelShow = false
            RouteGuideControl2.getInstance().hide(145)

            // Undoes, in the same order as hideLocalLimitNotification, what the successful show
            // set up.
            postHideLocalLimitTask()
            setRouteBubbleShow(false)

            //收藏按钮相关逻辑处理
            LiteWorker.post(object : WorkerTask("BNWorkerCenter-handleLocalNotificationHide") {
                // The collect button is dismissed on a LiteWorker task, after the synchronous
                // teardown above.
                override fun run() {
                    // Skips the dismiss if the context is null when the task runs.
                    if (context != null) {
                        ButtonCollectLogic().dismiss(context as UiContext)
                    }
                }
            })
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult {
        // Request code 10001 is answered here with the interception result. Every other code goes
        // to the base component.
        if (api.code == 10001) {
            return ApiResult.builder().setValue(shouldInterceptReCalcRoute())
        }
        return super.handleApi(api)
    }

    /**
     * Each observer is bound to this component as lifecycle owner, so callbacks stop when it is no
     * longer active.
     */
    override fun observeData() {
        super.observeData()
        (context as UiContext).getViewModel(FullViewVm::class.java)
            .bluetoothTipLiveData.observe(this) {
                // A null Bluetooth state is passed on and treated as a request to show.
                handleBlueToothTip(it)
            }

        (context as UiContext).getViewModel(FullViewVm::class.java)
            .yellowTipLiveData.observe(this) {
                handleYellowTip(it)
            }

        (context as UiContext).getService(RouteBuildModel::class.java).liveData.observe(this) {
            // A build value of 0 shows the failure toast. Any other value is only logged.
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "mabSwitchFail: $it")

            if (it == 0) {
                RouteGuideControl2.getInstance().showToast(
                    ViewUtils2.getString(R.string.nsdk_string_rg_rp_build_fail),
                    false
                )
            }
        }

        (context as UiContext).getService(EngineToastModel::class.java).liveData.observe(this) {
            if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(tag, "engineNotifyToast: $it")
            // A null value hides the engine toast, and a non-null value shows it with that value.
            if (it == null) {
                RouteGuideControl2.getInstance().showEngineToast(false, null)
            } else {
                RouteGuideControl2.getInstance().showEngineToast(true, it)
            }
        }
    }

    /**
     * Fixed component name returned to the base framework.
     */
    override fun getName(): String {
        return "RGCommonComponent"
    }

    /**
     * 注册蓝牙广播
     */
    private fun registerBluetoothReceiver() {
        // Only one receiver is created at a time. Its callback hides the tip as soon as a state
        // change reports Bluetooth enabled.
        if (bluetoothReceiver == null) {
            bluetoothReceiver = BluetoothListenerReceiver { isEnabled ->
                if (isEnabled) {
                    hideBluetoothTip()
                }
            }
            // Only adapter state changes are received.
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The overload that takes RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU) onward.
            // Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (context as UiContext).activity.registerReceiver(bluetoothReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {  // < 33
                (context as UiContext).activity.registerReceiver(bluetoothReceiver, intentFilter)
            }
        }
    }


    /**
     * 注销蓝牙广播
     */
    private fun unregisterBluetoothReceiver() {
        // Without this check, unregistering a receiver that is not registered would throw
        // IllegalArgumentException.
        if (bluetoothReceiver != null) {
            (context as UiContext).activity.unregisterReceiver(bluetoothReceiver)
            // Clearing the reference lets a later show register a fresh receiver.
            bluetoothReceiver = null
        }

    }


}
