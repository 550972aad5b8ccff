/*
 * Keeps interval-speed state for cruise by reacting to route-guide messages and to interval-speed
 * callbacks from the RouteGuideController. On two of its message ids, after the base class has
 * handled the message, it clears the model. onInitService initialises the controller and then
 * registers the listener. onPauseService undoes this in reverse order, so the two calls must stay
 * paired. The model and listener are read through Lazy holders on each access.
 */
package com.baidu.navisdk.trafficlightcruise.logic.service

import android.os.Message
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces.IntervalSpeedListener
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.model.IntervalSpeedModel
import com.baidu.navisdk.speed.service.BNBaseIntervalSpeedService
import com.baidu.navisdk.util.common.NavLogger

class TLCruiseIntervalService<C : LogicContext> : BNBaseIntervalSpeedService<C>() {
    private val speedModel: Lazy<IntervalSpeedModel> = lazy {
        (context as LogicContext).getComponent(IntervalSpeedModel::class.java)
    }
    private val speedApi: Lazy<IntervalSpeedListener> = lazy { intervalSpeedModel }
    /**
     * Each read goes through speedModel.value, so the Lazy decides when the model is created.
     */
    private val intervalSpeedModel: IntervalSpeedModel
        get() = speedModel.value
    private val intervalSpeedApi: IntervalSpeedListener
        get() = speedApi.value

    override fun getServiceName(): String {
        return "CruiseIntervalSpeedService"
    }

    /**
     * Declares the message ids this service takes. Only 4461 and 4143 get extra handling below,
     * and the rest are left to the base class.
     */
    override fun getHandledMessageIds(): IntArray {
        return intArrayOf(
            4383,
            4384,
            4385,
            4143,
            4461
        )
    }

    override fun handleGuideMessage(msg: Message) {
        // The base class handles every message first, so the reset below runs after it.
        super.handleGuideMessage(msg)
        when (msg.what) {
            4461 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(
                        logTag,
                        "handleRouteGuideMsg: Message_Type_Route_Cruise_Result"
                    )
                }
                // Both ids clear the interval-speed model.
                intervalSpeedModel.reset()
            }
            4143 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(logTag, "handleRouteGuideMsg: MSG_NAVI_CRUISE_YAW")
                }
                intervalSpeedModel.reset()
            }
        }
    }

    override fun onInitService() {
        // The controller is initialised before the listener is added, so registration happens on a
        // ready controller.
        super.onInitService()
        (RouteGuideApi.provider.get() as RouteGuideController).init()
        (RouteGuideApi.provider.get() as RouteGuideController).addIntervalSpeedListener(intervalSpeedApi)
    }

    /**
     * The listener is removed before unInit, which mirrors the setup order in onInitService.
     */
    override fun onPauseService() {
        super.onPauseService()
        (RouteGuideApi.provider.get() as RouteGuideController).removeIntervalSpeedListener(intervalSpeedApi)
        (RouteGuideApi.provider.get() as RouteGuideController).unInit()
    }
}
