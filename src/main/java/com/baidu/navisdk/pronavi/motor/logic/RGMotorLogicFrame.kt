/*
 * Extends the base logic frame so that, during core service setup, it registers a fixed set of
 * extra logic services after the base frame's own ones. Each service is built from the frame's
 * context cast to BaseLogicContext. The virtual human service is added only when the voice
 * assistant feature flag is on.
 */
package com.baidu.navisdk.pronavi.motor.logic

import com.baidu.navisdk.FeatureConfig
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.LogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.RGAccidentEnlargeMapService
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.RGAccidentEventRecommendService

class RGMotorLogicFrame(context: LogicContext) :
    RGBaseLogicFrame(context) {

    /**
     * Calling super first puts the base frame's core services ahead of the ones added here.
     */
    public override fun initCoreServices() {
        super.initCoreServices()
        // The cast to BaseLogicContext throws ClassCastException if this frame was built with a
        // LogicContext of another type, so every service here needs that subtype.
        addLogicService(
            RGIHighSpeedService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        addLogicService(
            RGACEService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        addLogicService(
            RGGuidePanelModelService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        addLogicService(
            BNCarLogoOffsetRegionService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        addLogicService(
            RGAccidentEventRecommendService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        addLogicService(
            RGAccidentEnlargeMapService(
                context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
            )
        )
        // The flag is read once, when this method runs; if it is off then, this method never adds
        // the service.
        if (FeatureConfig.isVoiceAssistantEnabled()) {
            addLogicService(
                RGVirtualHumanService(
                    context as com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
                )
            )
        }

    }
}
