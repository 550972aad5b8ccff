// Stand-in for the navigation SDK's route-guide API (RouteGuideApi): the engine's guidance
// listeners; the stand-in engine reports guidance to the listeners registered here.
package com.baidu.navisdk.api.routeguide

import com.baidu.navisdk.api.routeguide.guidance.data.FirstGuideData
import com.baidu.navisdk.api.routeguide.multiroute.MultiRouteState
import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.api.routeguide.roadexplain.interface_.IBNRouteExplainListener

interface RouteGuideApi {
    fun init()

    fun unInit()

    fun addListener(listener: Any)

    fun removeListener(listener: Any)

    fun addLaneLineListener(listener: LaneLineListener)

    fun removeLaneLineListener(listener: LaneLineListener)

    fun addRoadChangeListener(listener: RoadChangeListener)

    fun removeRoadChangeListener(listener: RoadChangeListener)

    fun addRouteExplainListener(listener: IBNRouteExplainListener) = addListener(listener)

    fun removeRouteExplainListener(listener: IBNRouteExplainListener) = removeListener(listener)

    /** The state of the other-routes button. */
    fun getMultiRouteState(): MultiRouteState

    /** The guidance for the next manoeuvre, null without guidance. */
    fun getFirstGuideData(type: Int, isCruiseOrOrbit: Boolean): FirstGuideData?

    object Provider {
        val controller: RouteGuideController
            get() = RouteGuideController.instance

        fun get(): RouteGuideApi = RouteGuideController.instance

        fun getApi(): RouteGuideApi = RouteGuideController.instance
    }

    companion object {
        val provider = Provider

        val PROVIDER = Provider

        @get:JvmName("instanceProvider")
        val instance = Provider

        val api: RouteGuideController
            @JvmName("controller") get() = RouteGuideController.instance

        val apiProvider = Provider

        fun getApi(): RouteGuideApi = RouteGuideController.instance

        fun getInstance(): RouteGuideController = RouteGuideController.instance
    }
}
