// Stand-in for the navigation SDK's route-guide API (RouteGuideApi): the engine's guidance
// listeners; the stand-in engine reports guidance to the listeners registered here.
package com.baidu.navisdk.api.routeguide

import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener

interface RouteGuideApi {
    fun init()

    fun unInit()

    fun addListener(listener: Any)

    fun removeListener(listener: Any)

    fun addLaneLineListener(listener: LaneLineListener)

    fun removeLaneLineListener(listener: LaneLineListener)

    fun addRoadChangeListener(listener: RoadChangeListener)

    fun removeRoadChangeListener(listener: RoadChangeListener)

    object Provider {
        fun get(): RouteGuideApi = RouteGuideController.instance

        fun getApi(): RouteGuideApi = RouteGuideController.instance
    }

    companion object {
        val provider = Provider

        val apiProvider = Provider

        fun getApi(): RouteGuideApi = RouteGuideController.instance
    }
}
