/*
 * Runs the safety escort feature during route guidance. It watches the escort-started flag in
 * SafetyEscortVm, opens and closes the lane setting panel through RouteGuideControl, and posts
 * notifications that are also spoken by TTS once they are shown. handleApi is the entry point: one
 * request marks the navi relay as started and schedules a delayed escort tip, and the others show
 * or hide the panel. Button presses on the panel come back through EscortPanelCallback, which
 * hides the panel, updates the selected lane or stops the escort in the view model, and then
 * notifies. The escort tip needs both the escort flag and the relay flag, and it is triggered by
 * whichever of the two becomes true last.
 */
package com.baidu.navisdk.pronavi.ui.safety

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.SafetyEscortModel
import com.baidu.navisdk.pronavi.data.vm.SafetyEscortVm
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.safety.interfaces.EscortPanelListener
import com.baidu.navisdk.pronavi.ui.safety.views.EscortSettingPanel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RGSafetyEscortComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    /**
     * 中间弹窗回调方法
     */
    class EscortPanelCallback(private val component: RGSafetyEscortComponent<*>) : EscortPanelListener {
        /**
         * Every callback hides the panel first, so the panel is already closed before any view
         * model update or notification.
         */
        override fun onClickClose() {
            component.hideEscortSettingPanel(
                "onClickClose"
            )
        }

        /**
         * Writes -1 as the selected lane in the view model, then announces the cancellation using
         * the lane passed in, not a stored value.
         */
        override fun onCancelLane(lane: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log(
                    component.componentTag,
                    "onCancelLane lane=$lane"
                )
            }
            component.hideEscortSettingPanel(
                "onCancelLane"
            )
            (component.mContext as UiContext).getViewModel(SafetyEscortVm::class.java)
                .setSelectedLane(-1)
            component.showLaneChangeNotification(false, lane)
        }

        /**
         * The lane is stored and counted in statistics even when it is outside 1 to 4, but in that
         * case no notification appears, because showLaneChangeNotification has no name for it.
         */
        override fun onSelectedLane(lane: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log(
                    component.componentTag,
                    "onSelectedLane lane=$lane"
                )
            }
            component.hideEscortSettingPanel(
                "onSelectedLane"
            )
            (component.mContext as UiContext).getViewModel(SafetyEscortVm::class.java)
                .setSelectedLane(lane)
            component.showLaneChangeNotification(true, lane)

            //添加打点埋点
            UserOpStatistics.getInstance().addOpWithArg("11.0.27.1972", lane.toString())
        }

        /**
         * The stop notification is posted right after the view model call, with no check on its
         * outcome.
         */
        override fun onClickStopEscort() {
            component.hideEscortSettingPanel(
                "onClickStopEscort"
            )
            (component.mContext as UiContext).getViewModel(SafetyEscortVm::class.java)
                .stopEscort()
            component.showStopSafetyEscortNotification()
        }

    }

    /**
     * Created on first use, so every panel this component opens shares a single callback instance.
     */
    private val callbackLazy: Lazy<EscortPanelCallback> = lazy { EscortPanelCallback(this) }

    /**
     * Runs on the LiteWorker after the delay set in handleApi. The navi-active check skips the tip
     * if guidance ended during the wait.
     */
    private val showNotificationTask: WorkerTask =
        object : WorkerTask("BNWorkerCentershowEscortNotificationRunnable") {
            override fun run() {
                if (RouteGuideManager.isNaviActive()) {
                    showNotificationIfNeed()
                }
            }
        }

    /**
     * Set when the relay API request arrives and never reset here. showNotificationIfNeed requires
     * it to be true.
     */
    private var naviRelayStarted: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // 观察安全护航开关
        (mContext as UiContext).getViewModel(SafetyEscortVm::class.java)
            .escortStartedData()?.observe(this) {
                // When escortStartedData returns null, no observer is registered and escort
                // changes never reach this component.
                onStartEscortChanged(it as Boolean)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a delayed tip that is still pending, so it cannot run after the component is
        // destroyed.
        LiteWorker.cancelTask(showNotificationTask)
    }

    private fun getEscortCallback(): EscortPanelCallback {
        return callbackLazy.value
    }

    private fun onStartEscortChanged(isStartEscort: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(componentTag, "isStartEscort: $isStartEscort")
        }
        // Only a switch to true has an effect. The pending delayed task is cancelled so the tip is
        // not shown twice, and the tip is shown at once if the relay has already started. Turning
        // the escort off does nothing here.
        if (isStartEscort) {
            LiteWorker.cancelTask(showNotificationTask)
            showNotificationIfNeed()
        }
    }

    private fun hideEscortSettingPanel(from: String) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(componentTag, "hideEscortSettingPanel: $from")
        }
        // Every hide path goes through this method, so the panel is closed by the same id whether
        // the trigger was a button, an API request or another guidance screen.
        RouteGuideControl.getInstance().hidePanel(1014)
    }

    override fun onEvent(event: String?, operation: String?, extra: Bundle?) {
        super.onEvent(event, operation, extra)
        // Entering any of these guidance states closes the panel, and the log source becomes, for
        // example, "onEnterVoice". Any other operation leaves the panel open.
        when (operation) {
            "EnlargeRoadmap",
            "BrowseMap",
            "Voice",
            "PIP",
            "ArriveDest" -> hideEscortSettingPanel("onEnter$operation")
        }
    }

    private fun showEscortSettingPanel() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(componentTag, "showEscortSettingPanel: ")
        }
        val model: SafetyEscortModel =
            (mContext as UiContext).getModel(SafetyEscortModel::class.java)
        RouteGuideControl2.getInstance().onBeforeShowPanel()
        // The panel starts from the model's selected lane, which falls back to 0 when no value is
        // stored, and from the model's lane mode.
        val panel: EscortSettingPanel = EscortSettingPanel(
            (mContext as UiContext),
            getEscortCallback(),
            model.selectedLane().value ?: 0,
            model.laneMode()
        )
        // The order is onBeforeShowPanel, then building the panel, then showing it.
        RouteGuideControl.getInstance().showPanel(panel)

        // 用户操作统计
        UserOpStatistics.getInstance()
            .addOp("11.0.27.1970")
    }


    private fun showNotificationIfNeed() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(
                componentTag,
                "showNotificationIfNeed isNaviRelayStart=$naviRelayStarted, ${
                    (mContext as UiContext).getViewModel(
                        SafetyEscortVm::class.java
                    )
                        .escortStartedData()?.value
                }"
            )
        }
        val isStartEscort =
            (mContext as UiContext).getViewModel(SafetyEscortVm::class.java)
                .escortStartedData()?.value ?: false
        // A null escort flag counts as false, so nothing is shown until the observed data holds
        // true and the relay has started.
        if (isStartEscort && naviRelayStarted) {
            val text = JarUtils.getResources()
                .getString(R.string.nsdk_safety_escort_notification_tip)
            // The notification hides itself after 5 * 1000 = 5000 ms.
            val result = CommonNotifyBuilder.create()
                .setType(133)
                .setPriority(100)
                .setIcon(ViewUtils2.getDrawable(R.drawable.bn_ic_notification_safety_escort))
                .setText(text)
                .setAutoHideTime(5 * 1000)
                .show()
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log(
                    componentTag,
                    "showNotificationIfNeed result: $result"
                )
            }
            // Speech follows only when show() reports true, so a notification that is not
            // displayed also stays silent.
            if (result) {
                TTSPlayerControl.playTTS(text, 0)
            }
        }
    }

    private fun showLaneChangeNotification(isSelected: Boolean, lane: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(
                componentTag,
                "showLaneChangeNotification: isSelected=$isSelected, lane=$lane"
            )
        }
        // Lanes 1 to 4 get a name. Any other value gives null, the let block is skipped, and
        // nothing is shown or spoken.
        val laneName = when (lane) {
            1 -> "左侧"
            2 -> "中间"
            3 -> "右侧"
            4 -> "应急"
            else -> null
        }
        laneName?.let {
            // For example, isSelected true with lane 3 gives "已选择右侧车道护航".
            val text = if (isSelected) "已选择${it}车道护航" else "已取消${it}车道护航"
            val result = CommonNotifyBuilder.create()
                .setType(133)
                .setPriority(100)
                .setIcon(ViewUtils2.getDrawable(R.drawable.bn_ic_notification_safety_escort))
                .setText(text)
                .setAutoHideTime(5 * 1000)
                .show()
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log(
                    componentTag,
                    "showLaneChangeNotification result: $result"
                )
            }
            if (result) {
                TTSPlayerControl.playTTS(text, 0)
            }
        }
    }

    private fun showStopSafetyEscortNotification() {
        // Unlike the escort tip, this notification has no precondition and is posted every time it
        // is called.
        val text = "已关闭护航功能"
        val result = CommonNotifyBuilder.create()
            .setType(133)
            .setPriority(100)
            .setIcon(ViewUtils2.getDrawable(R.drawable.bn_ic_notification_safety_escort))
            .setText(text)
            .setAutoHideTime(5 * 1000)
            .show()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(
                componentTag,
                "showStopSafetyEscortNotification result: $result"
            )
        }
        if (result) {
            TTSPlayerControl.playTTS(text, 0)
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Handled ids return null without reaching the superclass, and any other id goes to
        // super.handleApi.
        when (api.getApiId()) {
            // show the notification once navi relay has started
            10102 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log(componentTag, "SHOW_NOTIFICATION_IF_NEED: ")
                }
                // The flag is set before the 3000 ms delay starts, so when the task runs,
                // showNotificationIfNeed sees the relay as started.
                naviRelayStarted = true
                LiteWorker.submitDelayed(showNotificationTask, 3000L)
                return null
            }
            // show the escort setting panel
            10103 -> {
                showEscortSettingPanel()
                return null
            }
            // hide the escort setting panel
            10104 -> {
                hideEscortSettingPanel("api")
                return null
            }
        }
        return super.handleApi(api)
    }

    override fun getComponentName(): String {
        return "RGSafetyEscortComponent"
    }
}
