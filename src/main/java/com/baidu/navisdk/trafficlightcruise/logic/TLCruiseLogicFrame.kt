/*
 * Sets up the logic layer for the traffic-light cruise page by registering two map funcs and a
 * fixed list of services when the frame initialises. initFunc and initService only forward to the
 * open initCommonFunc and initCommonService hooks, so a subclass can extend or replace the shared
 * set without overriding the lifecycle entry points. Each func and service is built from the
 * frame's context, cast either to CruiseLogicContext or to the generic LogicContext. One service,
 * CruiseDestRecService, is added only for a single page name.
 */
package com.baidu.navisdk.trafficlightcruise.logic

import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.cruise.logic.CruiseLogicFrame
import com.baidu.navisdk.cruise.logic.func.map.CruiseBaseMapFunc
import com.baidu.navisdk.cruise.logic.func.mapevent.CruiseMapEventFunc
import com.baidu.navisdk.cruise.logic.service.CruiseBaseMapService
import com.baidu.navisdk.cruise.logic.service.CruiseDestRecService
import com.baidu.navisdk.cruise.logic.service.CruiseLocationService
import com.baidu.navisdk.cruise.logic.service.CruiseNetworkService
import com.baidu.navisdk.cruise.logic.service.CruiseRouteGuideService
import com.baidu.navisdk.laneline.service.BNBaseLaneLineService
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.service.BNBaseAceService
import com.baidu.navisdk.speed.service.BNBaseSpeedService
import com.baidu.navisdk.trafficlightcruise.logic.service.TLCruiseBackFromOtherPageService
import com.baidu.navisdk.util.common.NavLogger

open class TLCruiseLogicFrame(context: TLCruiseLogicContext) :
    CruiseLogicFrame<TLCruiseLogicContext>(context) {

    override fun initFunc() {
        initCommonFunc()
    }

    override fun initService() {
        initCommonService()
    }

    open fun initCommonFunc() {
        if (NavLogger.TRAFFIC_LIGHT_CRUISE.isEnabled()) NavLogger.TRAFFIC_LIGHT_CRUISE.e(
            logTag,
            "initCommonFunc: "
        )
        addFunc(CruiseBaseMapFunc(mContext as CruiseLogicContext))
        addFunc(CruiseMapEventFunc(getContext() as CruiseLogicContext))
    }

    open fun initCommonService() {
        if (NavLogger.TRAFFIC_LIGHT_CRUISE.isEnabled()) NavLogger.TRAFFIC_LIGHT_CRUISE.e(
            logTag,
            "initCommonService: "
        )
        // Services are added in this order. Each `as` cast throws ClassCastException if the
        // context is not of the named type.
        addService(CruiseBaseMapService(mContext as CruiseLogicContext))
        addService(CruiseRouteGuideService(mContext as CruiseLogicContext))
        addService(CruiseLocationService(mContext as CruiseLogicContext))
        addService(CruiseNetworkService(mContext as CruiseLogicContext))
        addService(BNBaseSpeedService(mContext as LogicContext))
        addService(BNBaseAceService(mContext as LogicContext))
        addService(BNBaseLaneLineService(mContext as LogicContext))
        addService(TLCruiseBackFromOtherPageService(mContext as LogicContext))
        // The match is exact, so any other page name, or a null one, leaves CruiseDestRecService
        // out.
        if(getContext().getPageName() == "navirouteguide_destrecpanel") {
            addService(CruiseDestRecService(mContext as CruiseLogicContext))
        }
    }
}
