// Stand-in for the navigation SDK's route-guide controller (RouteGuideController): holds the
// guidance listeners and how many users have initialised guidance; listenersOf gives the engine
// stand-in the listeners of one kind to report to.
package com.baidu.navisdk.api.routeguide

import com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces.IntervalSpeedListener
import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import java.util.concurrent.CopyOnWriteArrayList

class RouteGuideController private constructor() : RouteGuideApi {
    private val listeners = CopyOnWriteArrayList<Any>()
    private var initCount = 0

    fun isInited() = initCount > 0

    override fun init() {
        initCount++
    }

    override fun unInit() {
        if (initCount > 0) initCount--
    }

    override fun addListener(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    override fun addLaneLineListener(listener: LaneLineListener) = addListener(listener)

    override fun removeLaneLineListener(listener: LaneLineListener) = removeListener(listener)

    override fun addRoadChangeListener(listener: RoadChangeListener) = addListener(listener)

    override fun removeRoadChangeListener(listener: RoadChangeListener) = removeListener(listener)

    fun addIntervalSpeedListener(listener: IntervalSpeedListener) = addListener(listener)

    fun removeIntervalSpeedListener(listener: IntervalSpeedListener) = removeListener(listener)

    /** A RoadRefreshListener or RoadRefreshAltListener. */
    fun registerRoadRefreshListener(listener: Any) = addListener(listener)

    fun unregisterRoadRefreshListener(listener: Any) = removeListener(listener)

    fun <T> listenersOf(type: Class<T>): List<T> = listeners.filterIsInstance(type)

    companion object {
        @JvmStatic
        val instance = RouteGuideController()
    }
}
