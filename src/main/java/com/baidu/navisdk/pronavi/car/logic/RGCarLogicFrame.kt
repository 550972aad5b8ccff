/*
 * Builds the set of logic services that car navigation runs, by extending the base logic frame's
 * core-service setup. Each service is built with the shared logic context cast to BaseLogicContext
 * and passed to addLogicService. Two of them are registered only when a feature flag or a
 * cloud-config switch is on at the moment setup runs. The phone-only and in-car-only hooks add
 * nothing beyond what the base frame does.
 */
package com.baidu.navisdk.pronavi.car.logic

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.LogicContext
import com.baidu.navisdk.pronavi.logic.base.BaseLogicContext
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService
import com.baidu.navisdk.pronavi.logic.service.bluetooth.BNBlueToothSpeakModeService
import com.baidu.navisdk.pronavi.logic.service.bluetooth.BNBluetoothModeService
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

/**
 * Every cast to BaseLogicContext below throws ClassCastException if the supplied LogicContext is
 * some other LogicContext type, so this frame needs a BaseLogicContext.
 */
class RGCarLogicFrame(context: LogicContext): RGBaseLogicFrame(context) {

    override fun initCoreServices() {
        // The base frame's core services are added first, and the car-specific services below
        // follow them in the order written here.
        super.initCoreServices()

        // 高速信息
        addLogicService(RGIHighSpeedService(context as BaseLogicContext))
        // ACE服务
        addLogicService(RGACEService(context as BaseLogicContext))
        // 引导面板数据
        addLogicService(RGGuidePanelModelService(context as BaseLogicContext))
        // 停车推荐
        addLogicService(RGParkRecService(context as BaseLogicContext))
        // 智能车位停车
        addLogicService(RGSmartSpaceParkService(context as BaseLogicContext))
        // 车标offset
        addLogicService(BNCarLogoOffsetRegionService(context as BaseLogicContext))
        // 虚拟人
        if (NaviFlags.isVirtualHumanEnabled()) {
            // NaviFlags.isVirtualHumanEnabled() is read once, during setup. If it is off here,
            // this frame never adds the virtual-human service.
            addLogicService(RGVirtualHumanService(context as BaseLogicContext))
        }
        // 多地图
        addLogicService(RGMultiMapStateService(context as BaseLogicContext))
        // 高速道路名
        addLogicService(RGHighRoadNameService(context as BaseLogicContext))
        // 事故事件推荐
        addLogicService(RGAccidentEventRecommendService(context as BaseLogicContext))
        // 事故事件放大图
        addLogicService(RGAccidentEnlargeMapService(context as BaseLogicContext))
        // 隧道状态
        addLogicService(RGTunnelService(context as BaseLogicContext))
        // 云控开启新音箱策略时才添加
        if (CloudConfigManager.getInstance().getBoolean("is_use_new_speaker_strategy", false)) {
            // The key "is_use_new_speaker_strategy" defaults to false when it is missing, so
            // without that cloud config the Bluetooth mode service is skipped.
            addLogicService(BNBluetoothModeService(context as BaseLogicContext))
        }
        // The speak-mode service is added whatever the cloud switch above says, so it is present
        // in both the old and new speaker setups.
        addLogicService(BNBlueToothSpeakModeService(context as BaseLogicContext))
        // 沿途推荐
        addLogicService(RGAlongRecommendService(mContext as BaseLogicContext))
        // 目的地推荐
        addLogicService(RGDestinationRecommendService(mContext as BaseLogicContext))
        // 天空盒服务
        addLogicService(RGSkyBoxService(mContext as BaseLogicContext))
        // 安全护送
        addLogicService(RGSafetyEscortService(mContext as BaseLogicContext))
        // 算路结果页预加载
        addLogicService(RGResultPagePreLoadService(mContext as BaseLogicContext))
        // 服务区服务
        addLogicService(RGServiceAreaGuideService(context as BaseLogicContext))
    }

    override fun initOnlyPhoneServices() {
        // Adds no phone-only services beyond those registered by the base frame.
        super.initOnlyPhoneServices()
        // 在这里添加只有手机端有的LogicService
    }

    override fun initOnlyICarServices() {
        // Adds no in-car-only services beyond those registered by the base frame.
        super.initOnlyICarServices()
        // 在这里添加只有车机端才有的LogicService
    }
}
