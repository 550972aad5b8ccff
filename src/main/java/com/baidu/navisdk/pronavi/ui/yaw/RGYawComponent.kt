/*
 * Observes the YawViewModel's panel data and yaw status and turns them into route-guidance output:
 * bridge messages, TTS, notifications and view-state resets. Panel data reaches handleYawPanelData
 * only for type 1 while local message 2 has not been shown. There it is dropped during VDR
 * guiding, shows a bridge message for bridge-yaw states 3 and 4, and otherwise becomes a
 * notification. Status 66 sets the view-observe flag, and a later 65 reads and clears it. Nothing
 * here runs unless observeViewModel has registered the observers.
 */
package com.baidu.navisdk.pronavi.ui.yaw

import android.text.TextUtils
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.pageframe.ui.PageContainer
import com.baidu.navisdk.pronavi.data.YawData
import com.baidu.navisdk.pronavi.data.vm.YawViewModel
import com.baidu.navisdk.pronavi.logic.service.mab.RGMabService
import com.baidu.navisdk.pronavi.logic.service.vdr.VdrUtils
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.control.SubViewController
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyConstants
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGYawComponent<C : UiContext> : RGUiModuleGroup<C> {

    constructor(context: C) : super(context)

    /**
     * Calls super first so the group's own observers are registered, then binds both view-model
     * streams with this component as owner; null values are filtered in the handlers.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        (uiContext.getViewModel(YawViewModel::class.java)).let { vm ->
            vm.getPanelData().observe(this) { handleYawPanelDataObserver(it) }
            vm.getYawStatus().observe(this) { handleYawStatusObserver(it) }
        }
    }

    override fun getComponentName(): String {
        return "RGYawComponent"
    }

    private fun handleYawPanelDataObserver(data: YawData.PanelData?) {
        if (data == null) return
        val hasShowLocalMsg = RouteGuideControl2.getInstance().hasShowLocalMsg(2)
        val LOGGER = NavLogger.PRO_NAV
        if (LOGGER.isEnabled()){
            LOGGER.e(tag,"yawTransPanelData : hasShowLocalMsg = $hasShowLocalMsg, data = $data")
        }
        // For example hasShowLocalMsg=false with panel type 1 proceeds, while type 2, or any type
        // once local message 2 has been shown, is dropped after logging.
        if (!hasShowLocalMsg && data.getPanelType() == 1) {
            handleYawPanelData(data)
        }
    }

    private fun handleYawStatusObserver(status: Int?) {
        if (status == null) return
        handleYawStatus(status)
    }

    private fun handleYawPanelData(data: YawData.PanelData) {
        // Nothing is shown, spoken or recorded while VdrUtils reports VDR guiding for the host
        // page, which is cast to PageContainer.
        if (VdrUtils.isVdrGuiding(getHostPage() as PageContainer)) {
            return
        }
        val model = ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val LOGGER = NavLogger.PRO_NAV
        if (LOGGER.isEnabled()){
            LOGGER.e("handleYawPanelData high,${model.isBridgeYaw()}, state:${model.getBridgeState()}")
        }
        val state = model.getBridgeState()
        // Only a bridge yaw in state 3 or 4 takes a bridge branch, and both return before the
        // regular notification; any other state, or a non-bridge yaw, falls through to
        // showYawNotification.
        if (model.isBridgeYaw() && state == 3) {
            UserOpStatistics.getInstance().recordOp("3.6.4.2")
            // 桥上偏航成功
            val yawSuccessUpdate = ViewUtils2.getString(R.string.nsdk_yawing_success_on_bridge)
            // If the service is absent, the state update is skipped but the message is still
            // shown.
            val mabService = uiContext.getService("RGMabService") as RGMabService?
            mabService?.setBridgeYawState(3)
            RouteGuideControl2.getInstance().showYawMessage(yawSuccessUpdate, true)
            return
        } else if (model.isBridgeYaw() && state == 4) {
            UserOpStatistics.getInstance().recordOp("3.6.4.3")
            // 桥下偏航成功
            val yawSuccessUnderUpdate = ViewUtils2.getString(R.string.nsdk_yawing_success_under_bridge)
            val mabService = uiContext.getService("RGMabService") as RGMabService?
            mabService?.setBridgeYawState(4)
            RouteGuideControl2.getInstance().showYawMessage(yawSuccessUnderUpdate, true)
            return
        }
        showYawNotification(data)
    }

    private fun showYawNotification(data: YawData.PanelData) {
        val info = data.getNotifyInfo()
        // Action 1 selects the yaw style: height 300, yaw icon, and the info's own title and TTS
        // text when non-empty; any other action gets height 100, the success icon and the success
        // string for both, even if the info has text.
        val isYaw = info.getAction() == 1
        var title = info.getTitle()
        val subtitle = info.getSubTitle()
        var ttsText = info.getTtsText()
        val displayHeight = if (isYaw) {
            300
        } else {
            100
        }
        val drawable = if (isYaw){ ViewUtils2.getDrawable(R.drawable.nsdk_notification_yaw)} else { ViewUtils2.getDrawable(R.drawable.nsdk_notification_success)}
        if (TextUtils.isEmpty(title) || !isYaw) {
            title = ViewUtils2.getString(R.string.nsdk_route_result_yawing_success)
        }

        if (TextUtils.isEmpty(ttsText) || !isYaw) {
            ttsText = ViewUtils2.getString(R.string.nsdk_route_result_yawing_success)
        }
        // The TTS text is spoken before the notification is built and shown.
        TTSPlayerControl.playTTS(ttsText, 1)
        val notification = CommonNotifyBuilder.getInstance()
            .createNotification(112)
            .setDisplayHeight(displayHeight)
            .setIcon(drawable)
            .setMainTitle(title).setSubTitle(subtitle)
        // 展示时长以秒为单位，转为毫秒
        notification.setAutoHideTime(info.getShowTime() * 1000L)
        // For example a showTime of 5 gives an auto-hide time of 5000 ms.
        notification.show()
        // Records "2" for a yaw action and "1" for any other.
        UserOpStatistics.getInstance().recordOpWithArgs("11.0.19.1702", if (isYaw) "2" else "1")
    }

    private fun handleYawStatus(status: Int) {
        when (status) {
            // Logged as yaw success: marks sub view 10 true, passes false to handleYawResult, and
            // resets the view state.
            65 -> {
                val LOGGER = NavLogger.PRO_NAV
                if (LOGGER.isEnabled()){
                    LOGGER.e(tag,"handleYawStatus : YAWING_SUCCESS")
                }
                SubViewController.getInstance().updateSubViewState(10, true)
                CommonNotifyBuilder.getInstance().handleYawResult(false)
                if (RouteGuideManager.getInstance().isViewObserve()) {
                    RouteGuideManager.getInstance().setViewObserve(false)
                    UserOpStatistics.getInstance().recordOpWithArgs("3.6.4.1", null, "1", null)
                }
                RouteGuideManager.getInstance().resetViewState()

                if (BNRoutePlaner.getInstance().isInConvoy() && ConvoyConstants.needRestoreSetting) {
                    // The convoy flag is cleared before the settings component is called, so the
                    // restore runs once per time the flag is set.
                    ConvoyConstants.needRestoreSetting = false
                    uiContext.getApiCenter().target("RGSettingPageComponent").api(10001).call()
                }
            }

            66 -> {
                val LOGGER = NavLogger.PRO_NAV
                if (LOGGER.isEnabled()){
                    LOGGER.e(tag,"handleYawStatus : YAWING_FAILED")
                }
                // Logged as yaw failure: the flag set here is what the 65 branch later checks;
                // statuses other than 65 and 66 do nothing.
                RouteGuideManager.getInstance().setViewObserve(true)
                CommonNotifyBuilder.getInstance().handleYawResult(true)
            }

        }
    }
}
