/*
 * Builds a logic frame by registering a fixed set of logic services on top of those the base frame
 * provides. Each service is built from the frame's context and passed to addLogicService during
 * initCoreServices, after the base class has finished its own core setup. One registration depends
 * on a runtime feature flag, so the set of registered services can differ between runs. The
 * phone-only and in-car hooks add nothing and keep the base behavior.
 */
package com.baidu.navisdk.pronavi.newenergy.logic

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.LogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.bluetooth.BNBlueToothSpeakModeService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.escort.RGSafetyEscortService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.highway.roadname.RGHighRoadNameService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGParkRecService
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGSmartSpaceParkService
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.RGAccidentEnlargeMapService
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.RGAccidentEventRecommendService
import com.baidu.navisdk.pronavi.logic.service.recommend.along.RGAlongRecommendService
import com.baidu.navisdk.pronavi.logic.service.recommend.dest.RGDestinationRecommendService
import com.baidu.navisdk.pronavi.logic.service.resultpreload.RGResultPagePreLoadService
import com.baidu.navisdk.pronavi.logic.service.serviceare.RGServiceAreaGuideService
import com.baidu.navisdk.pronavi.logic.service.skybox.RGSkyBoxService
import com.baidu.navisdk.pronavi.logic.service.tunnel.RGTunnelService
import com.baidu.navisdk.pronavi.newenergy.logic.services.RGNEChargeStationService

/**
 * Only the core service list differs from the base frame; the constructor passes the context
 * unchanged to the base.
 */
class RGNewEnergyLogicFrame(context: LogicContext) : RGBaseLogicFrame(context) {
    override fun initCoreServices() {
        // Calling super first means the base frame's core services are registered before any
        // service added below.
        super.initCoreServices()

        addLogicService(RGIHighSpeedService(context))

        addLogicService(RGACEService(context))

        addLogicService(RGGuidePanelModelService(context))

        addLogicService(RGParkRecService(context))

        addLogicService(RGSmartSpaceParkService(context))



        addLogicService(RGNEChargeStationService(context))

        addLogicService(BNCarLogoOffsetRegionService(context))

        // The flag is read once, when initCoreServices runs, so the virtual-human service is
        // registered only if the flag was on at that moment; a later change to the flag does not
        // affect this frame.
        if (NaviFlags.isVirtualHumanEnabled()) {
            addLogicService(RGVirtualHumanService(context)) // 数字人
        }

        addLogicService(RGMultiMapStateService(context))

        addLogicService(RGHighRoadNameService(context))

        addLogicService(RGTunnelService(context))

        addLogicService(RGAlongRecommendService(mContext))

        addLogicService(RGDestinationRecommendService(mContext))

        addLogicService(BNBlueToothSpeakModeService(context))

        addLogicService(RGAccidentEventRecommendService(context))

        addLogicService(RGAccidentEnlargeMapService(context))

        addLogicService(RGSkyBoxService(context))
        addLogicService(RGAccidentEventRecommendService(context))
        addLogicService(RGAccidentEnlargeMapService(context))

        addLogicService(RGSafetyEscortService(mContext)) // 安全行车助手

        addLogicService(RGResultPagePreLoadService(mContext)) // 算路预加载
        addLogicService(RGServiceAreaGuideService(context)) // 服务区引导

    }

    /**
     * This override only calls super, so phone-only setup is the same as the base; phone-specific
     * services would go after this call.
     */
    override fun initOnlyPhoneServices() {
        super.initOnlyPhoneServices()
    }

    /**
     * This override likewise only calls super, so in-car setup is the same as the base.
     */
    override fun initOnlyICarServices() {
        super.initOnlyICarServices()
    }
}
