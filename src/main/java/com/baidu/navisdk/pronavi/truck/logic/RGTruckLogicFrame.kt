/*
 * Registers the logic services for truck navigation on top of the base frame's core services. Each
 * service is built from the frame's context cast to BaseLogicContext. The voice-related service
 * depends on a feature flag.
 */
package com.baidu.navisdk.pronavi.truck.logic

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.LogicContext
import com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.escort.RGSafetyEscortService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService
import com.baidu.navisdk.pronavi.logic.service.resultpreload.RGResultPagePreLoadService

class RGTruckLogicFrame(context: LogicContext) : RGBaseLogicFrame(context) {

    override fun initCoreServices() {
        // The base frame's core services are registered first, so every truck service is added
        // after them.
        super.initCoreServices()
        addLogicService(RGIHighSpeedService(context as BaseLogicContext))
        addLogicService(RGACEService(context as BaseLogicContext))
        addLogicService(RGGuidePanelModelService(context as BaseLogicContext))
        addLogicService(BNCarLogoOffsetRegionService(context as BaseLogicContext))
        addLogicService(RGSafetyEscortService(mContext as BaseLogicContext))
        addLogicService(RGResultPagePreLoadService(mContext as BaseLogicContext))
        // The virtual-human service is added only when ASR is enabled. The same flag controls
        // whether the truck UI frame adds its voice component.
        if (NaviFlags.isAsrEnabled()) {
            addLogicService(RGVirtualHumanService(context as BaseLogicContext))
        }
    }
}
