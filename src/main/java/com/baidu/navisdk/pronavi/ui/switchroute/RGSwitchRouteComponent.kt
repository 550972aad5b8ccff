/*
 * Turns route-switch data from RouteSwitchViewModel into notifications, voice prompts and route
 * highlighting during guidance. subscribeData observes the view model, and each non-null value
 * goes to handleSwitchRouteData. That method ignores the value until mContext reports a successful
 * route calculation, then branches on needConfirm, source and switch reason. A confirm-needed
 * switch with reason 4 opens operable notification 149, whose show and hide callbacks preview the
 * candidate route and then restore the original one. Message 4404 goes to onRouteCancelled, which
 * closes notification 149 when its route is among the cancelled ones.
 */
package com.baidu.navisdk.pronavi.ui.switchroute

import android.graphics.drawable.Drawable
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.behavrules.event.BehavEvent
import com.baidu.navisdk.behavrules.event.BehavEventFastRoute
import com.baidu.navisdk.behavrules.util.BehavRuleManager
import com.baidu.navisdk.comapi.base.NotifyTarget
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.comapi.tts.TtsParams
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.asr.busi.AsrBusinessManager
import com.baidu.navisdk.pronavi.data.SwitchRouteData
import com.baidu.navisdk.pronavi.data.vm.RouteStateViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteSwitchViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstruction
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RGNotificationController
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CommonNotificationView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationBaseView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.OperableNotificationView
import com.baidu.navisdk.ui.util.ResourceUtil
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.pow

/**
 * 导航时切换路线组件
 *
 */
@Suppress("DEPRECATION")
class RGSwitchRouteComponent<C : UiContext>(context: C) :
    RGUiModuleGroup<C>(context) {


    /**
     * Lazy, so the view model is looked up from mContext on the first getViewModel call rather
     * than during construction; the value may be null, so every caller uses safe calls.
     */
    private val viewModel = lazy { mContext.getViewModel(RouteSwitchViewModel::class.java) }

    /**
     * 监听
     */
    override fun subscribeData() {
        super.subscribeData()
        // The observer is bound to this component as lifecycle owner, and null emissions are
        // skipped without any action.
        getViewModel()?.getSwitchRouteData()?.observe(this@RGSwitchRouteComponent) { switchRouteData ->
            if (switchRouteData != null) {
                if (NavLogger.PRO_NAV.isOpen()) NavLogger.PRO_NAV.e(
                    tag,
                    "switchRouteData = $switchRouteData"
                )
                handleSwitchRouteData(switchRouteData)
            }
        }
    }

    override fun getModuleName(): String {
        return "RGSwitchRouteComponent"
    }

    /**
     * Registers only message 4404; handleMessage checks the id again and passes any other message,
     * or a null one, to the base class.
     */
    override fun getMessageIds(): IntArray? {
        val messageIds = IntArray(1)
        messageIds[0] = 4404
        return messageIds
    }

    override fun handleMessage(msg: Message?) {
        if (msg == null || msg.what != 4404) {
            super.handleMessage(msg)
            return
        }
        onRouteCancelled(msg)
    }

    /**
     * Only type 1 with event 514 is forwarded to the view model; every other notification is
     * dropped here and never reaches super.
     */
    override fun update(target: NotifyTarget?, type: Int, event: Int, arg: Any?) {
        if (1 == type && 514 == event) {
            getViewModel()?.update(target, type, event, arg)
        }
    }

    private fun onRouteCancelled(msg: Message?) {
        // Acts only while notification 149, the confirm dialog built by buildRouteChangedDialog,
        // is on screen.
        if (RGNotificationController.getInstance().isNotificationShowing(149)) {
            val routeData = getViewModel()?.getSwitchRouteData()?.value as SwitchRouteData?
            // arg2 is a bit mask of cancelled routes, one bit per route index
            if (routeData != null && msg?.arg2?.and(2.0.pow(routeData.getRouteIndex()).toInt()) != 0) {
                RGNotificationController.getInstance().hideNotification(149)
                TipTool.onCreateToastDialog(getContext().getAndroidContext(), "该路线已取消，继续为您导航")
            }
        }
    }

    /**
     * Listener for the buttons of notification 149. It keeps the data so that confirm selects the
     * same route index the dialog previewed. Cancel only shows a toast here; the route is restored
     * by setOnCancelClickListener and onHide.
     */
    class RouteCancelCallback(
        private val routeData: SwitchRouteData,
        private val component: RGSwitchRouteComponent<*>
    ) : OperableNotificationView.NotificationListener() {
        override fun onCancelClick() {
            TipTool.onCreateToastDialog(component.getContext().getAndroidContext(), "该路线已取消，继续为您导航")
        }

        override fun onAutoHide() {}
        override fun onConfirmClick() {
            // Logs the event type with "1" for a confirmed switch; handleRouteSwitchStatus logs
            // the same key with "0".
            UserOpStatistics.getInstance().add("11.0.1.1817", "${routeData.getEventType()}", "1")
            component.highlightRoute(routeData.getRouteIndex())
        }
    }

    private fun handleSwitchRouteData(switchRouteData: SwitchRouteData) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(
                tag,
                "handleSwitchRouteData: hasCalcRouteOk = ${mContext.hasCalcRouteOk()}"
            )
        }
        // Data that arrives before the route calculation succeeds is dropped, not queued, so only
        // a later emission of the live data can retry it.
        if (!mContext.hasCalcRouteOk()) {
            return
        }
        // needConfirm leads to the confirm or highlight path. Otherwise, source 1 takes the status
        // path with statistics and dialogs, and any other source takes the success-voice path.
        if (switchRouteData.needConfirm()) {
            handleRouteSwitch(switchRouteData)
        } else {
            if (switchRouteData.getSource() == 1) {
                handleRouteSwitchStatus(switchRouteData)
            } else {
                playSwitchSuccess(switchRouteData)
            }
        }
    }

    private fun handleRouteSwitch(switchRouteData: SwitchRouteData) {
        // Only reason 4 with a non-empty title, and with dialogs allowed, gets the confirm dialog.
        // Every other case, including reason 4 without a title, highlights the route at once.
        if (switchRouteData.getSwitchReason() == 4) {
            if (!switchRouteData.getTitle().isNullOrEmpty() && !getContext().isDialogForbidden()) {
                UserOpStatistics.getInstance()
                    .add("11.0.1.1816", "${switchRouteData.getEventType()}")
                handleRouteSwitchFromBrowse(switchRouteData)
                return
            }
        }
        highlightRoute(switchRouteData.getRouteIndex())
    }

    private fun handleRouteSwitchStatus(switchRouteData: SwitchRouteData) {
        // Reason 0 logs "1", reasons 1 and 2 log "2", and other reasons log nothing.
        when (switchRouteData.getSwitchReason()) {
            0 -> {
                UserOpStatistics.getInstance().add("3.s.3", null, "1", null)
            }
            1, 2 -> {
                UserOpStatistics.getInstance().add("3.s.3", null, "2", null)
            }
            else -> {}
        }
        if (!switchRouteData.getTtsText().isNullOrEmpty()){
            // Current speech is stopped unless map mode asks to keep it. A chime and then the text
            // are queued, both with the same second argument.
            if (!MapModeManager.getInstance().isKeepCurrentTts()) {
                TTSPlayerControl.stopVoiceTTSOutput()
            }
            TTSPlayerControl.playTTS("叮", 1)
            TTSPlayerControl.playTTS(switchRouteData.getTtsText(), 1)
        }
        // Reason 4 gets the informational dialog 103 instead of the success notification.
        if (switchRouteData.getSwitchReason() == 4) {
            UserOpStatistics.getInstance()
                .add("11.0.1.1817", "${switchRouteData.getEventType()}", "0")
            showKnownDialog(switchRouteData)
        } else {
            showSuccessNotification(switchRouteData)
        }
    }

    private fun playSwitchSuccess(switchRouteData: SwitchRouteData) {
        // The ASR flag is cleared after logging, so a later switch that did not come from voice is
        // not counted under this key.
        if (AsrInstruction.isFromAsr()) {
            UserOpStatistics.getInstance().add(
                "3.c.j.7.5",
                AsrInstruction.getInstructionName(), "1", null
            )
            AsrInstruction.setFromAsr(false)
        }
        showSuccessNotification(switchRouteData)

        // A pending ASR prompt takes precedence over the success text and is used once, because
        // the flag is reset first. The panel hide is delayed by 4000 ms.
        if (AsrBusinessManager.getInstance().hasPendingTts()) {
            AsrBusinessManager.getInstance().setHasPendingTts(false)
            RouteGuideManager.getInstance().getPanelController().delayHide(4000.toLong())
            TTSPlayerControl.playXDTTSText(AsrBusinessManager.getInstance().getPendingTts(), 1)

        } else {
            // The data's TTS text is used when it is non-empty; otherwise the default success
            // string resource is used.
            var tts = ResourceUtil.getString(R.string.asr_rg_switch_route_success)
            if (!switchRouteData.getTtsText().isNullOrEmpty()) {
                tts = switchRouteData.getTtsText()
            }
            if (RouteStateViewModel.isXdMode()) {
                TTSPlayerControl.playXDTTSText(tts, 1)
            } else {
                TTSPlayerControl.playTTS(tts, 1)
                // Behaviour-rule events are dispatched only on the non-XD path, for ASR type 9 or
                // 0; other types dispatch nothing.
                when (switchRouteData.getAsrType()) {
                    9 -> BehavRuleManager.getInstance()
                        .dispatch(BehavEventFastRoute("asr_e_s_weak_fast_route_yes"))
                    0 -> BehavRuleManager.getInstance()
                        .dispatch(BehavEvent("asr_e_c_multi_route_switch"))
                }
            }

        }
    }


    private fun showSuccessNotification(switchRouteData: SwitchRouteData) {
        // An empty title is replaced in the data object itself, so later readers of the same
        // object see the default string.
        if (TextUtils.isEmpty(switchRouteData.getTitle())) {
            val content = ResourceUtil.getString(R.string.nsdk_string_rg_rp_build_success)
            switchRouteData.setTitle(content)
        }

        val isVisualChange = switchRouteData.getDisplayType() == 1
        val carBigPicUrl = switchRouteData.getIconUrl()
        // Display type 1 gives priority 300, and anything else gives 100. The same flag picks the
        // statistics value "2" or "1" below.
        val duration = if (isVisualChange) 300 else 100
        val notification = CommonNotifyBuilder.getInstance().createCommonNotification(108)
        notification.setPriority(duration)
            .setAutoHideTime(10000)
            .setIcon(ResourceUtil.getDrawable(R.drawable.nsdk_notification_success))
            .setMainTitle(switchRouteData.getTitle())
            .show()
        // The notification is already shown with the local success icon. Glide loads the icon URL
        // asynchronously, and IconTarget swaps the icon in when the image arrives, using the same
        // drawable as placeholder.
        Glide.with(mContext.getActivity())
            .load(carBigPicUrl)
            .placeholder(ResourceUtil.getDrawable(R.drawable.nsdk_notification_success))
            .into(IconTarget(notification))
        UserOpStatistics.getInstance().add(
            "11.0.19.1703",
            if (isVisualChange) "2" else "1"
        )
    }

    /**
     * Holds the notification instead of a view, and writes the loaded drawable into it. When the
     * load is cleared, it sets the placeholder only if one is given.
     */
    class IconTarget(private val builder: CommonNotificationView) :
        CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            builder.setIcon(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            if (placeholder != null) {
                builder.setIcon(placeholder)
            }
        }
    }

    private fun handleRouteSwitchFromBrowse(switchRouteData: SwitchRouteData) {
        // All notifications, the enlarged road map and the browse state are closed before the
        // dialog is built. The FSM is driven by the event strings as written.
        RGNotificationController.getInstance().hideAllNotifications(false)
        if (RouteGuideManager.getInstance().getEnlargeRoadMapController().isShowing()) {
            RouteGuideManager.getInstance().hideEnlargeRoadMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
        }
        if ("BrowseMap" == RouteGuideFSM.getInstance().getTopState()) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }
        val builder = buildRouteChangedDialog(switchRouteData)
        // The prompt plays only when show() returns true. It is built with interrupt set, so it
        // cuts into any speech in progress.
        if (builder.show()) {
            val content = switchRouteData.getTtsText()
            TTSPlayerControl.playTTS(
                TtsParams.TtsParamsBuilder(content)
                    .setInterrupt(true)
                    .build()
            )
        }
    }

    /**
     * 高亮选择路线
     */
    private fun selectRouteFromData(switchRouteData: SwitchRouteData) {
        // Preview of the candidate route: panel auto-hide is turned off, the route is highlighted
        // on the map and in the planner, and route-choose is shown with 1. restoreOriginalRoute
        // reverses this with -1 and recoveryHighLightRoute, and setRouteChoosing true and false
        // form a pair.
        RouteGuideManager.getInstance().getPanelController().setAutoHide(false)
        BNMapController.getInstance().setHighLightRoute(switchRouteData.getRouteIndex())
        BNRoutePlaner.getInstance().setSelectedRoute(switchRouteData.getRouteIndex())
        JNIGuidanceControl.getInstance().setShowRouteChoose(
            1, 0, 0
        )
        getContext().setRouteChoosing(true)
    }

    /**
     * Public because RouteCancelCallback calls it. A negative index is ignored, so the direct
     * highlight in handleRouteSwitch does nothing for such data.
     */
    fun highlightRoute(routeId: Int) {
        if (routeId < 0) {
            return
        }
        RouteGuideControl.getInstance().selectRoute(routeId)
        BNMapController.getInstance().updateLayer(10)
        BNMapController.getInstance().clearLayer(23)
    }

    private fun restoreOriginalRoute() {
        getContext().setRouteChoosing(false)
        BNMapController.getInstance().recoveryHighLightRoute()
        JNIGuidanceControl.getInstance().setShowRouteChoose(
            -1, 0, 0
        )
        // RouteRestoreTask is posted to LiteWorker and runs later, not inline with the map calls
        // above.
        LiteWorker.post(RouteRestoreTask())
    }


    private fun getViewModel(): RouteSwitchViewModel? {
        return viewModel.value
    }


    private fun buildRouteChangedDialog(switchRouteData: SwitchRouteData): OperableNotificationView {
        val builder = CommonNotifyBuilder.getInstance().createOperableNotification(149)
            .setPriority(100)
            .setAutoHideTime(15000)
            .setConfirmText(ResourceUtil.getString(R.string.nsdk_string_rg_faster_route_btn_ok))
            .setCancelText(ResourceUtil.getString(R.string.nsdk_string_rg_faster_route_btn_cancle))
            .setShowConfirmButton(true)
            .setShowCancelButton(true)
            .setNotificationListener(RouteCancelCallback(switchRouteData, this))
            .setSubviewListener(object : NotificationBaseView.SubviewListener {
                override fun onShowStart() {

                }

                override fun onHideStart() {

                }

                // onShow and onHide pair the preview with the restore. A cancel click also calls
                // restoreOriginalRoute, so one dialog can trigger the restore from both paths.
                override fun onShow(flag: Boolean) {
                    selectRouteFromData(switchRouteData)
                }

                override fun onHide(flag: Boolean) {
                    restoreOriginalRoute()
                }

                override fun onAutoHideStart() {

                }

                override fun onAutoHideCancel() {

                }
            })
            .setOnCancelClickListener { restoreOriginalRoute() }
            .setStyle(2)

        // Title and subtitle are set only when non-empty; otherwise the builder keeps its own
        // defaults.
        if (!switchRouteData.getTitle().isNullOrEmpty()) {
            builder.setMainTitle(switchRouteData.getTitle())
        }

        if (!switchRouteData.getSubTitle().isNullOrEmpty()) {
            builder.setSubTitle(switchRouteData.getSubTitle())
        }

        return builder
    }

    /**
     * Informational dialog 103 with a countdown and a single confirm button that hides it. Title
     * and subtitle are passed without empty checks, unlike buildRouteChangedDialog.
     */
    private fun showKnownDialog(routeData: SwitchRouteData) {
        CommonNotifyBuilder.getInstance().createOperableNotification(103)
            .setPriority(100)
            .setAutoHideTime(20000)
            .setShowCountdown(true)
            .setMainTitle(routeData.getTitle())
            .setSubTitle(routeData.getSubTitle())
            .setAutoHideTime(10000)
            .setTitleMultiLine(true)
            .setSubTitleMultiLine(true)
            .setConfirmText("知道了")
            .setHideOnConfirm(true)
            .setStyle(2)
            .show()
    }
}
