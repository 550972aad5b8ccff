/*
 * Answers voice-instruction API requests during route guidance. Code 10001 stores an enabled flag
 * in the shared InstructionModel and then hands the request to the base service. Code 11262 builds
 * a spoken highway entry or exit answer. It reads the current road type from RouteGuidanceModel
 * and then tries, in order, the exit info held in RouteCalcState and the service-area lookups from
 * AsrInstructionHelper. The first usable road name is formatted into a string resource. Every path
 * that finds no usable data returns the same fixed apology text, so a 11262 request always gets a
 * non-null result.
 */
package com.baidu.navisdk.pronavi.logic.instruction

import android.text.TextUtils
import com.baidu.navisdk.api.routeguide.guidance.data.RoadPriority
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.asr.instructions.AsrInstructionStat
import com.baidu.navisdk.pronavi.data.model.InstructionModel
import com.baidu.navisdk.pronavi.data.model.RouteCalcState
import com.baidu.navisdk.pronavi.data.model.RouteGuidanceModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NaviFormatUtils
import com.baidu.navisdk.util.jar.JarUtils

class RGInstructionService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Resolved lazily, so the model is fetched from the context only when the first 10001 request
     * arrives; getInstructionModel is its only reader.
     */
    @get:JvmName("instructionModelLazy") private val instructionModel by lazy { context.getModel(InstructionModel::class.java) }

    override fun execute(api: ApiRequest): ApiResult? {
        return when (api.code) {
            10001 -> {
                // The flag is written before delegating, so whatever the base service does with
                // the same request runs after the model already holds the new value.
                getInstructionModel().isEnabled = api.getBoolean("paramA")
                super.execute(api)
            }

            // highway entry / exit query
            11262 -> {
                val paramA = api.getString("paramA")
                // The result goes back directly, so super.execute never sees code 11262.
                return queryHighway(paramA)
            }

            else -> super.execute(api)
        }
    }

    private fun getInstructionModel(): InstructionModel {
        return instructionModel
    }

    private fun queryHighway(txt: String): ApiResult {
        // Counted on every highway query, including those that end in the apology.
        AsrInstructionStat.record("3.c.l.4")
        val iGuidanceData = logicManager.getModel(RouteGuidanceModel::class.java)
            .getGuidanceData()
        // Falls back to -1 when there is no guidance data or no road type.
        val roadType =
            if (iGuidanceData?.getRoadType() != null) iGuidanceData.getRoadType().priority else -1
        val isInHighRoad = roadType == RoadPriority.HIGHWAY.priority

        // Asking for an entry while already on a highway, or for an exit while on neither a
        // highway nor an exit main road, gets the apology at once, before any lookup.
        if (TextUtils.equals(txt, "entry") && isInHighRoad) {
            return ApiResult.create().withData("抱歉，未找到前方高速信息")
        }

        if (TextUtils.equals(txt, "exit") && !isInHighRoad && roadType != RoadPriority.EXIT_MAIN_ROAD.priority) {
            return ApiResult.create().withData("抱歉，未找到前方高速信息")
        }
        if (NavLogger.ASR.isEnabled()) {
            NavLogger.ASR.e("XDVoiceRGQueryInstructions", "highway(), isInHighRoad = $isInHighRoad")
        }
        // On a highway or exit main road, the exit info is tried first and then the service area
        // at index 1. Example: road type equals HIGHWAY priority and exitInfo is null, so the
        // answer comes from getServiceArea(logicManager, 1).
        if (isInHighRoad || roadType == RoadPriority.EXIT_MAIN_ROAD.priority) {
            val routeCalcState =
                logicManager.getModel(RouteCalcState::class.java)
            val exitBean = routeCalcState?.exitInfo

            if (NavLogger.ASR.isEnabled()) {
                NavLogger.ASR.e("XDVoiceRGQueryInstructions", "highway(), exitBean = $exitBean")
            }
            // A non-null nodeName is required here, although only roadName goes into the reply.
            if (exitBean != null && exitBean.nodeName != null) {
                val roadName = NaviFormatUtils.formatName(exitBean.roadName)
                val nodeName = exitBean.nodeName
                // A formatted name of "未知" (unknown) leaves nothing to speak, so the apology is
                // returned instead of a sentence naming an unknown road.
                if ("未知" == roadName) {
                    return ApiResult.create().withData("抱歉，未找到前方高速信息")
                }
                // Fills nsdk_highway_node with the road name and the verb "离开" (leave); the entry
                // branch uses the same resource with "进入" (enter).
                val voiceText = JarUtils.getResources().getString(
                    R.string.nsdk_highway_node,
                    roadName,
                    "离开"
                )
                return ApiResult.create().withData(voiceText)
            }
            val nextStationBean =
                AsrInstructionHelper.getServiceArea(logicManager, 1)
            if (NavLogger.ASR.isEnabled()) {
                NavLogger.ASR.e("XDVoiceRGQueryInstructions", "highway(), stationBean = $nextStationBean")
            }
            if (nextStationBean != null) {
                val roadName = NaviFormatUtils.formatName(nextStationBean.roadName)
                if ("未知" == roadName) {
                    return ApiResult.create().withData("抱歉，未找到前方高速信息")
                }
                // nsdk_highway_node2 takes the road name and the service area's node name.
                val voiceText = JarUtils.getResources().getString(
                    R.string.nsdk_highway_node2,
                    roadName,
                    nextStationBean.nodeName
                )
                return ApiResult.create().withData(voiceText)
            }
        } else {
            // Off the highway, an entry is looked up with no index first; if that fails, the same
            // index-1 fallback as the highway branch is used.
            val entryBean = AsrInstructionHelper.getServiceArea(logicManager)
            if (NavLogger.ASR.isEnabled()) {
                NavLogger.ASR.e("XDVoiceRGQueryInstructions", "highway(), entryBean = $entryBean")
            }
            if (entryBean != null) {
                val roadName = NaviFormatUtils.formatName(entryBean.roadName)
                if ("未知" == roadName) {
                    return ApiResult.create().withData("抱歉，未找到前方高速信息")
                }
                val voiceText = JarUtils.getResources().getString(
                    R.string.nsdk_highway_node,
                    roadName,
                    "进入"
                )
                return ApiResult.create().withData(voiceText)
            }
            val nextStationBean =
                AsrInstructionHelper.getServiceArea(logicManager, 1)
            if (NavLogger.ASR.isEnabled()) {
                NavLogger.ASR.e("XDVoiceRGQueryInstructions", "highway(), stationBean = $nextStationBean")
            }
            if (nextStationBean != null) {
                val roadName = NaviFormatUtils.formatName(nextStationBean.roadName)
                if ("未知" == roadName) {
                    return ApiResult.create().withData("抱歉，未找到前方高速信息")
                }
                val voiceText = JarUtils.getResources().getString(
                    R.string.nsdk_highway_node2,
                    roadName,
                    nextStationBean.nodeName
                )
                return ApiResult.create().withData(voiceText)
            }
        }
        // Reached when every lookup returned null.
        return ApiResult.create().withData("抱歉，未找到前方高速信息")
    }

    override fun getTag(): String {
        return "RGInstructionService"
    }

}
