/*
 * Keeps the digital-human status in DigitalHumanModel in step with the current voice packet and
 * drives the panel shown for it. On creation it reads the current voice from the voice proxy,
 * passes the J-mode settings to BNRouteGuider, and records statistics. It then maps the voice to a
 * DigitalHumanStatus via buildVoicePacketMode and publishes it to statusLive. If the button type
 * switches into or out of YE_YOU_YOU, it toggles AsrStateHelper flag 11 off and on. Panel requests
 * arrive as API action 1 or through showPanel and stopPanel, which write PanelData to panelLive.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import android.os.Message

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.digital.DigitalHumanInfo
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TtsListener
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.pronavi.data.model.DigitalHumanModel
import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnType
import com.baidu.navisdk.pronavi.jmode.panel.PanelData
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * ND数字人相关状态
 */
class RGVirtualHumanService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * The listener is added in onCreate and removed in onDestroy, so the registration stays paired
     * with the service's lifetime.
     */
    private val ttsListener = object : TtsListener {}

    private val dataModel: DigitalHumanModel = context.get(DigitalHumanModel::class.java)

    /**
     * 将本地虚拟人状态数据转换为VoiceBtnType
     */
    private fun buildVoicePacketMode(voiceId: String?, isDigitalHumanVoiceId: Boolean): DigitalHumanModel.DigitalHumanStatus {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "getVoicePacketMode: $voiceId, $isDigitalHumanVoiceId")
        }
        // A virtual-human voice id short-circuits to YE_YOU_YOU without consulting the appearance
        // info.
        if (isDigitalHumanVoiceId) {
            return DigitalHumanModel.DigitalHumanStatus(voiceId ?: "", VoiceBtnType.YE_YOU_YOU)
        }
        val appearanceInfo = FrameworkUtils.getDigitalHumanInfo() as? DigitalHumanInfo
        // Missing appearance info or a null type both fall back to "4", which gives NORMAL below.
        val digitalHumanType = appearanceInfo?.type ?: "4"
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "getVoicePacketMode: voiceId=$voiceId, appearanceInfo{id:${appearanceInfo?.id}, voiceId:${appearanceInfo?.voiceId}, name:${appearanceInfo?.name}, type:${appearanceInfo?.type}}")
        }
        // The type string maps as follows: "4" gives NORMAL and "5" gives YE_YOU_YOU. Any other
        // type gives NORMAL when ConfigManager reports digital humans disabled, and otherwise
        // DIGITAL_HUMAN carrying the appearance id and type; for example, type "6" with that
        // setting on gives DIGITAL_HUMAN. A null voiceId becomes "" in every branch.
        return when (digitalHumanType) {
            "4" -> {
                DigitalHumanModel.DigitalHumanStatus(voiceId ?: "", VoiceBtnType.NORMAL)
            }
            "5" -> {
                DigitalHumanModel.DigitalHumanStatus(voiceId ?: "", VoiceBtnType.YE_YOU_YOU)
            }
            else -> {
                if (!ConfigManager.getInstance().isDigitalHumanEnabled) {
                    DigitalHumanModel.DigitalHumanStatus(voiceId ?: "", VoiceBtnType.NORMAL)
                } else {
                    DigitalHumanModel.DigitalHumanStatus(voiceId ?: "",
                        VoiceBtnType.DIGITAL_HUMAN, appearanceInfo?.id, appearanceInfo!!.type ?: "4")
                }
            }
        }
    }

    /**
     * 显示虚拟人面板
     */
    fun showPanel(id: String) {
        postPanelAction(id, PanelData.PanelAction.DO)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
    }

    /**
     * Each call replaces panelLive's value with a new PanelData, so observers see one event per
     * call. STOP carries a null id.
     */
    private fun postPanelAction(id: String?, type: PanelData.PanelAction) {
        val panelData = PanelData()
        panelData.id = id
        panelData.action = type
        dataModel.panelLive.value = panelData
    }

    override fun handleApiRequest(api: ApiRequest): ApiResult? {
        when (api.action) {
            1 -> {
                // A missing paramA is ignored, and no panel event is posted.
                val id : String ? = api.getParam<String>("paramA")
                if (id != null) {
                    if (NavLogger.JARVIS.isEnabled) {
                        NavLogger.JARVIS.log(tag, "service show action = $id")
                    }
                    showPanel(id)
                }
            }
        }
        return null
    }

    private fun reportVoiceUsage() {
        // The mode is reported as 1 or 0, and the voice as "-1" when there is no voice proxy or
        // current voice.
        val isTTSVirtualHumanMode = if (RouteGuideManager.getInstance().isVirtualHumanMode) 1 else 0
        val currentVoice = NaviInterfaceProvider.getInstance().getVoiceProxy()?.currentVoice ?: "-1"
        UserOpStatistics.getInstance().record("31.0.31.1612",
            isTTSVirtualHumanMode.toString(), currentVoice.toString())
    }

    private fun onVoicePacketUpdate(voiceId: String?) {
        val isTTSJMode = if (TtsManager.getInstance().isJMode) 1 else 0
        val isTTSVirtualHumanMode = RouteGuideManager.getInstance().isVirtualHumanMode
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "onVoicePacketUpdate: voiceId=$voiceId, isTTSVirtualHumanMode=$isTTSVirtualHumanMode")
        }
        // Pushes the current virtual-human mode and J-mode settings to the guidance engine before
        // the status is rebuilt.
        BNRouteGuider.getInstance().setJMode(isTTSVirtualHumanMode,
            isTTSJMode != 0, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
        UserOpStatistics.getInstance().record("31.0.16.1614",
            if (isTTSVirtualHumanMode) "1" else "0", isTTSJMode.toString(), BNSettingManager.getJCall())

        // The virtual-human mode flag is passed as isDigitalHumanVoiceId, so whenever that mode is
        // on, the result is YE_YOU_YOU.
        val digitalHumanStatus= buildVoicePacketMode(voiceId, isTTSVirtualHumanMode)
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "onVoicePacketUpdate: voicePacketMode=$digitalHumanStatus")
        }
        // This is read before statusLive is overwritten below; with no previous status, the old
        // type counts as NORMAL.
        val curHumanType = dataModel.statusLive.value?.type ?: VoiceBtnType.NORMAL
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "onVoicePacketUpdate: curHumanType=$curHumanType")
        }
        //标志位判断是否需要重启小度
        val isNeedRestartXiaoDu = if (curHumanType != digitalHumanStatus.type) {
            // A restart is needed only when the type changes and one side is YE_YOU_YOU. For
            // example, NORMAL to YE_YOU_YOU restarts, and so does YE_YOU_YOU to DIGITAL_HUMAN, but
            // NORMAL to DIGITAL_HUMAN does not.
            curHumanType == VoiceBtnType.YE_YOU_YOU || digitalHumanStatus.type == VoiceBtnType.YE_YOU_YOU
        } else false
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(tag, "onVoicePacketUpdate: isNeedRestartXiaoDu=$isNeedRestartXiaoDu")
        }
        // When RGAsrService shares this context's DigitalHumanModel, publishing here also fires
        // its addSource hook, which fetches the recommendation panel again.
        dataModel.statusLive.value = digitalHumanStatus

        if (isNeedRestartXiaoDu) {
            // Clearing and then setting flag 11, in this order, produces a false-to-true
            // transition even if the flag was already true.
            AsrStateHelper.getInstance().setFlag(11, false)
            AsrStateHelper.getInstance().setFlag(11, true)
        }
    }

    /**
     * Subscribes to route-guide notification 4171; handleRouteGuideMsg only defers to the base
     * class.
     */
    override fun getNotifyTypes(): IntArray {
        return intArrayOf(4171)
    }

    /**
     * 隐藏虚拟人面板
     */
    fun stopPanel() {
        postPanelAction(null, PanelData.PanelAction.STOP)
    }

    /**
     * The status is computed and published before usage is reported and before the TTS listener is
     * attached.
     */
    override fun onCreate() {
        super.onCreate()
        onVoicePacketUpdate( NaviInterfaceProvider.getInstance().getVoiceProxy()?.currentVoice)
        reportVoiceUsage()
        TtsManager.getInstance().addListener(ttsListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        TtsManager.getInstance().removeListener(ttsListener)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLogTag(): String {
        return "RGVirtualHumanService"
    }
}
