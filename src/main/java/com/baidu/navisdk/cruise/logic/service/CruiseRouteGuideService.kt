/*
 * Starts and stops the cruise in the route guider and manages the cruise voice mode. handleRequest
 * serves start-cruise, voice-toggle and show-panel requests. Lifecycle callbacks init and uninit
 * the route-guide API, restore the stored voice mode on stop and hide the panel on pause. An
 * active-state change stops the cruise and reapplies the general voice settings. Engine message
 * 4535 becomes an exit flag in ExitCruiseModel, and the cruising flag in CruiseStateModel guards
 * both start and stop.
 */
package com.baidu.navisdk.cruise.logic.service

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.voicemode.VoiceModeApi
import com.baidu.navisdk.api.setting.NavSettingApi
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.trajectory.TrajectoryRecorder
import com.baidu.navisdk.comapi.trajectory.TrajectorySource
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.cruise.logic.CruiseDestRecAction
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.cruise.logic.CruiseServiceAction
import com.baidu.navisdk.cruise.logic.model.CruiseStateModel
import com.baidu.navisdk.cruise.logic.model.ExitCruiseModel
import com.baidu.navisdk.cruise.logic.model.TLCruiseSignalModel
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.data.model.global.GlobalDataModel
import com.baidu.navisdk.module.NaviEngineHolder
import com.baidu.navisdk.module.base.ModuleBaseUtil
import com.baidu.navisdk.module.init.ModuleInitChecker
import com.baidu.navisdk.ui.widget.debug.CmdDebugModeGetURL
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.PreferenceUtils

class CruiseRouteGuideService<C : CruiseLogicContext>(context: C) :
    CruiseBaseLogicService<C>(context) {

    /**
     * These models are fetched during construction, so the logic context must already hold them.
     */
    private val cruiseState: CruiseStateModel = logicContext.getModel(CruiseStateModel::class.java)

    private val voiceModeModel: TLCruiseSignalModel = logicContext.getModel(TLCruiseSignalModel::class.java)

    private val exitCruiseData: ExitCruiseModel = logicContext.getModel(ExitCruiseModel::class.java)

    /**
     * Subscribes to message 4535 so that handleMessage receives it.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(4535)
    }

    override fun handleRequest(api: ApiRequest): ApiResult? {
        val action = api.getActionId()
        when (action) {
            CruiseServiceAction.Ids.Companion.getStartCruiseId() -> {
                startCruise()
                return null
            }

            // Mode 2 switches to 0 and plays a spoken notice; any other mode, e.g. 1, switches to
            // 2 silently.
            CruiseServiceAction.Ids.Companion.getToggleVoiceId() -> {
                if (voiceModeModel.getVoiceMode() == 2) {
                    setVoiceMode(0)
                    TTSPlayerControl.playTTS("您已关闭静音模式", 1)
                } else {
                    setVoiceMode(2)
                }
                return null
            }

            CruiseServiceAction.Ids.Companion.getShowPanelId() -> {
                showPanel()
                // The panel is shown before the destination-recommendation service is asked to
                // show its content.
                logicContext.getApiCenter().target("CruiseDestRecService").action(CruiseDestRecAction.Ids.Companion.getShowDestRecId()).send()
                return null
            }

            else -> return super.handleRequest(api)
        }
    }

    /**
     * Applies the value setVoiceMode last stored, or 2 when none is stored; setVoiceMode writes it
     * back again.
     */
    override fun onStop() {
        super.onStop()
        //恢复语音状态
        setVoiceMode(
            PreferenceUtils.getInstance(getLogicContext().getAppContext())
                .getInt("tl_cruise_voice", 2)
        )
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            4535 -> {
                if (NavLogger.CRUISE.isLogOpen()) {
                    NavLogger.CRUISE.log(tag, "MSG_NAVI_TYPE_EXIT_CRUISE: auto exit cruise")
                }
                // Only sets the flag; the exit itself is left to whoever observes ExitCruiseModel.
                exitCruiseData.getExitCruise().value = true
            }
        }
    }

    /**
     * Returns early while cruising, so repeated start requests do not restart the guider. The
     * global and local flags are set before startRouteCruise.
     */
    private fun startCruise() {
        if (cruiseState.isCruising()) {
            return
        }
        getLogicContext().getGlobalModel(GlobalDataModel::class.java).setInCruise(true)
        cruiseState.setCruising(true)
        if (NavLogger.CRUISE.isLogOpen())
            NavLogger.CRUISE.log(tag, "startRouteCruise: ")
        BNMapController.getInstance().showLayer(14, false)
        BNMapController.getInstance().showLayer(35, true)
        BNMapController.getInstance().updateLayer(35)
        BNRouteGuider.getInstance().startRouteCruise()
    }

    /**
     * Acts only while cruising and clears both flags before stopping the guider.
     */
    private fun stopCruise() {
        if (cruiseState.isCruising()) {
            getLogicContext().getGlobalModel(GlobalDataModel::class.java).setInCruise(false)
            if (NavLogger.CRUISE.isLogOpen())
                NavLogger.CRUISE.log(tag, "stopRouteCruise: ")
            cruiseState.setCruising(false)
            BNRouteGuider.getInstance().stopRouteCruise()
        }
    }

    private fun recordUnknownRoad() {
        // 记录未知道路逻辑
        val currentPageName = getLogicContext().getPageName()
        val AC_SOURCE_TRAFFICLIGHT_CRUISE = TrajectorySource.TRAJECTORY_FROM_TRAFFIC_LIGHT_CRUISE
        // Skipped while the destination-recommendation panel page is current; showMyLocation uses
        // the same check.
        if (currentPageName != "navirouteguide_destrecpanel") {
            TrajectoryRecorder.getInstance().getRecorder().recordRoadName(
                null,
                null,
                "未知路", AC_SOURCE_TRAFFICLIGHT_CRUISE
            )
        }
    }

    private fun hidePanel() {
        //引擎界面消息
        ModuleBaseUtil.onPanelHide(0)
    }

    private fun showPanel() {
        showMyLocation()
        //引擎界面消息
        ModuleBaseUtil.onPanelShow(0)
    }

    /**
     * Applies the general voice mode and the camera, overspeed and straight-speak switches from
     * NavSettingApi to the guider, on top of any mode set by setVoiceMode.
     */
    private fun applyVoiceSettings() {
        if (logicContext != null) {
            val voiceMode = NavSettingApi.Companion.getApi().getVoiceMode()
            VoiceModeApi.Companion.applyVoiceMode(RouteGuideApi.Companion.getApi(), voiceMode)

            // 更新电子眼开关的状态
            val otherCameraSpeak: Boolean = NavSettingApi.Companion.getApi().isOtherCameraSpeakOn()
            BNRouteGuider.getInstance().SetOtherCameraSpeak(otherCameraSpeak)

            // 更新超速提醒的状态
            val overspeedSpeak: Boolean = NavSettingApi.Companion.getApi().isOverspeedSpeakOn()
            BNRouteGuider.getInstance().SetOverspeedSpeak(overspeedSpeak)

            //直行播报开关
            val straightSpeak: Boolean = NavSettingApi.Companion.getApi().isStraightSpeakOn()
            BNRouteGuider.getInstance().SetStraightSpeak(straightSpeak)
        }
    }

    private fun showMyLocation() {
        val currentPageName = getLogicContext().getPageName()
        val AC_SOURCE_TRAFFICLIGHT_CRUISE = TrajectorySource.TRAJECTORY_FROM_TRAFFIC_LIGHT_CRUISE
        if (currentPageName != "navirouteguide_destrecpanel") {
            TrajectoryRecorder.getInstance().getRecorder().recordPoint(
                "",
                "我的位置", AC_SOURCE_TRAFFICLIGHT_CRUISE, true, true, ""
            )
        }
        NaviEngineHolder.getInstance().moveToMyLocation(AppContextHolder.getInstance().getContext(), null, 1500, false)
    }

    /**
     * Reduces the mode to 2 or 0, so 2 stays 2 and any other value, e.g. 1, becomes 0. The result
     * is applied, kept in the model and stored under tl_cruise_voice.
     */
    private fun setVoiceMode(mode: Int) {
        if (NavLogger.CRUISE.isLogOpen())
            NavLogger.CRUISE.log(tag, "setVoiceMode: $mode")
        if (mode == 2) {
            VoiceModeApi.Companion.applyVoiceMode(RouteGuideApi.Companion.getApi(), mode)
            voiceModeModel.setVoiceMode(mode)
            PreferenceUtils.getInstance(getLogicContext().getAppContext())
                .putInt("tl_cruise_voice", mode)
        } else {
            VoiceModeApi.Companion.applyVoiceMode(RouteGuideApi.Companion.getApi(), 0)
            voiceModeModel.setVoiceMode(0)
            PreferenceUtils.getInstance(getLogicContext().getAppContext())
                .putInt("tl_cruise_voice", 0)
        }
    }

    /**
     * Runs for either value of active, but only once modules are initialised.
     */
    override fun onActiveChanged(active: Boolean) {
        super.onActiveChanged(active)
        if (ModuleInitChecker.isInitialized()) {
            stopCruise()
            applyVoiceSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        if (NavLogger.CRUISE.isLogOpen()) {
            CmdDebugModeGetURL.initDebugUrl()
        }
    }

    /**
     * The unknown-road record needs module init, but the panel is hidden on every pause.
     */
    override fun onPause() {
        super.onPause()
        if (ModuleInitChecker.isInitialized()) {
            recordUnknownRoad()
        }
        hidePanel()
    }

    /**
     * Paired with unInit in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        RouteGuideApi.Companion.getApi().init()
    }

    override fun onDestroy() {
        super.onDestroy()
        RouteGuideApi.Companion.getApi().unInit()
    }

    override fun getServiceName(): String {
        return "CruiseRouteGuideService"
    }
}
