/*
 * Assembles the route-guidance logic layer by registering logic funcs and logic services on the
 * shared LogicContext. initLogicModels adds the route-plan, multi-map state, TTS and indoor-park
 * request funcs. initLogicFuncs always registers the common core services first, then adds either
 * the car-only or the phone-only set depending on carModeManager.isICarModel. Some core services
 * are conditional, gated by ASR availability or a cloud-config switch. Subclasses extend the set
 * by overriding the open init methods, which in this class only log.
 */
package com.baidu.navisdk.pronavi.base.logic

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.laneline.service.BNBaseLaneLineService
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pageframe.logic.BNLogicFrame
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindService
import com.baidu.navisdk.pronavi.logic.func.RGTTSFunc
import com.baidu.navisdk.pronavi.logic.func.indoorpark.RGIndoorParkReqInfoFunc
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.logic.instruction.RGInstructionService
import com.baidu.navisdk.pronavi.logic.service.asr.RGAsrService
import com.baidu.navisdk.pronavi.logic.service.brocast.RGBroadcastCollectService
import com.baidu.navisdk.pronavi.logic.service.command.BNCommandService
import com.baidu.navisdk.pronavi.logic.service.common.RGCommonService
import com.baidu.navisdk.pronavi.logic.service.core.RGStartCoreService
import com.baidu.navisdk.pronavi.logic.service.core.location.RGLocationService
import com.baidu.navisdk.pronavi.logic.service.currentroad.RGCurRoadService
import com.baidu.navisdk.pronavi.logic.service.devicestate.RGDeviceStateService
import com.baidu.navisdk.pronavi.logic.service.dialogs.RGDialogsService
import com.baidu.navisdk.pronavi.logic.service.driving.RGDrivingDistanceTimeService
import com.baidu.navisdk.pronavi.logic.service.enlarge.RGEnlargeService
import com.baidu.navisdk.pronavi.logic.service.eta.RGEtaService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService
import com.baidu.navisdk.pronavi.logic.service.hd.RGHDService
import com.baidu.navisdk.pronavi.logic.service.highway.servicearea.RGHighServicePanelService
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService
import com.baidu.navisdk.pronavi.logic.service.indoorpark.RGIndoorParkService
import com.baidu.navisdk.pronavi.logic.service.intervalspeed.BNIntervalSpeedService
import com.baidu.navisdk.pronavi.logic.service.lane.BNLaneLineService
import com.baidu.navisdk.pronavi.logic.service.mab.RGMabService
import com.baidu.navisdk.pronavi.logic.service.multiroute.RGMultiRouteService
import com.baidu.navisdk.pronavi.logic.service.recommend.RGRouteRecommendService
import com.baidu.navisdk.pronavi.logic.service.refreshroad.RGRefreshRoutePlanService
import com.baidu.navisdk.pronavi.logic.service.roadcondition.BNRoadConditionService
import com.baidu.navisdk.pronavi.logic.service.roadcondition.BNRoadConditionSwitchService
import com.baidu.navisdk.pronavi.logic.service.scenic.RGScenicBroadcastService
import com.baidu.navisdk.pronavi.logic.service.settings.RGSettingsService
import com.baidu.navisdk.pronavi.logic.service.speed.BNSpeedService
import com.baidu.navisdk.pronavi.logic.service.switchroute.RGSwitchRouteService
import com.baidu.navisdk.pronavi.logic.service.vdr.RGVdrService
import com.baidu.navisdk.pronavi.logic.service.voice.BNVoiceService
import com.baidu.navisdk.pronavi.logic.service.warning.RGWarningService
import com.baidu.navisdk.pronavi.logic.service.yaw.RGYawService
import com.baidu.navisdk.service.aoi.BNAoiService
import com.baidu.navisdk.submodule.routeexplain.location.RGHDLocationService
import com.baidu.navisdk.submodule.routeexplain.service.RGRouteExplainService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.pronavi.logic.LogicContext

/**
 * Every func and service is constructed with the same context instance, so they all share whatever
 * state it holds.
 */
open class RGBaseLogicFrame(context: LogicContext) : BNLogicFrame<LogicContext>(context) {
    override fun initLogicModels() {
        // Inside context.run, this is the LogicContext, so each constructor receives the context
        // itself rather than the frame.
        context.run {
            addLogicFunc(RGRoutePlanFunc(this))
            addLogicFunc(RGMultiMapStateFunc(this))
            addLogicFunc(RGTTSFunc(this))
            addLogicFunc(RGIndoorParkReqInfoFunc(this))
        }
    }

    override fun initLogicFuncs() {
        // Core services are registered before the mode-specific ones, so anything a subclass adds
        // in the car or phone hook comes after the core set.
        initCoreServices()
        // The mode is checked once per call, and exactly one of the two mode hooks runs.
        if (carModeManager.isICarModel){
            initOnlyICarServices()
        } else {
            initOnlyPhoneServices()
        }
    }

    /**
     * Services are registered in the order listed, and a subclass overriding this must call super
     * to keep the core set.
     */
    open fun initCoreServices() {
        context.run {
            addLogicService(RGStartCoreService(this))
            addLogicService(RGLocationService(this))
            addLogicService(RGRouteGuideService(this))
            addLogicService(RGBroadcastCollectService(this))
            addLogicService(BNRoadConditionService(this))
            addLogicService(BNRoadConditionSwitchService(this))
            addLogicService(BNVoiceService(this))
            addLogicService(RGDeviceStateService(this))
            addLogicService(BNSpeedService(this))
            addLogicService(BNIntervalSpeedService(this))
            addLogicService(RGEtaService(this))
            // RGAsrService is registered only when NaviFlags reports ASR as available; otherwise
            // no ASR service is added at all.
            if (NaviFlags.isAsrAvailable()) {
                addLogicService(RGAsrService(this))
            }
            addLogicService(RGHighServicePanelService(this))
            addLogicService(RGCurRoadService(this))
            addLogicService(BNBaseLaneLineService(this))
            addLogicService(BNLaneLineService(this))
            addLogicService(RGSettingsService(this))
            addLogicService(RGHDService(this))
            addLogicService(RGPhoneCarBindService(this))
            addLogicService(RGMultiRouteService(this))
            addLogicService(RGCommonService(this))
            addLogicService(RGMabService(this))
            addLogicService(RGYawService(this))
            addLogicService(RGSwitchRouteService(this))
            addLogicService(RGVdrService(this))
            addLogicService(RGDialogsService(this))
            addLogicService(RGHudService(this))
            addLogicService(RGEnlargeService(this))
            addLogicService(RGWarningService(this))
            addLogicService(RGRouteExplainService(this))
            addLogicService(RGIndoorParkService(this))
            addLogicService(RGDrivingDistanceTimeService(this))
            addLogicService(RGVdrService(this))
            addLogicService(RGRouteRecommendService(this))
            // RGHDLocationService is added only when the cloud config's hdLocationSwitch equals
            // exactly 1; any other value, such as 0 or 2, leaves it out. The config is read once,
            // at the moment this method runs.
            if (CloudConfigManager2.getInstance().config.hdLocationSwitch == 1) {
                // This log line is written only when GPS logging is enabled, and only on the
                // branch that adds the service.
                if (NavLogger.GPS.isLoggable()) {
                    NavLogger.GPS.e(LTAG, " RGHDLocationService is open")
                }
                addLogicService(RGHDLocationService(this))
            }

            // These last five services are registered after every conditional service, whichever
            // conditions held.
            addLogicService(BNAoiService(this))
            addLogicService(RGScenicBroadcastService(this))
            addLogicService(RGInstructionService(this))
            addLogicService(RGRefreshRoutePlanService(this))
            addLogicService(BNCommandService(this))
        }
    }

    /**
     * 仅车机模式下独有的service放在这里，目前为占位
     */
    open fun initOnlyICarServices() {
        // The base version only logs, so a subclass override that skips super loses nothing but
        // this log line.
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(LTAG, "initOnlyICarService: ")
        }
    }

    /**
     * 仅手机模式下独有的service放在这里，目前为占位
     */
    open fun initOnlyPhoneServices() {
        // As with the car hook, the base version registers nothing, so overriding it without
        // calling super drops only the log output.
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(LTAG, "initOnlyPhoneService: ")
        }
    }
}
