// Stand-in for the navigation SDK's route-guide controller (RouteGuideController): holds the
// guidance listeners and how many users have initialised guidance; listenersOf gives the engine
// stand-in the listeners of one kind to report to.
package com.baidu.navisdk.api.routeguide

import com.baidu.navisdk.adapter.impl.NaviEngine
import com.baidu.navisdk.api.routeguide.ace.interfaces.LightListener
import com.baidu.navisdk.api.routeguide.ace.interfaces.SpeedListener
import com.baidu.navisdk.api.routeguide.ace.interfaces.StatusListener
import com.baidu.navisdk.api.routeguide.curroadname.CurRoadNameApi
import com.baidu.navisdk.api.routeguide.tunnel.interfaces.TunnelEventListener
import com.baidu.navisdk.api.routeguide.curroadname.interfaces.CurRoadNameListener
import com.baidu.navisdk.api.routeguide.satellite.interfaces.SatelliteListener
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaClosestViaCallback
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaListener
import com.baidu.navisdk.api.routeguide.multiroute.MultiRouteState
import com.baidu.navisdk.api.routeguide.multiroute.data.MultiRouteItem
import com.baidu.navisdk.api.routeguide.multiroute.interfaces.MultiRouteListener
import com.baidu.navisdk.api.routeguide.refreshroad.RefreshRoadListener
import com.baidu.navisdk.api.routeguide.roadcondition.interfaces.RoadConditionCallback
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaTrafficLightCallback
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaViaPointCallback
import com.baidu.navisdk.api.routeguide.guidance.data.FirstGuideData
import com.baidu.navisdk.api.routeguide.guidance.interfaces.GuidanceListener
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedApiListener
import com.baidu.navisdk.api.routeguide.guidance.data.GuideInfo
import com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces.IntervalSpeedListener
import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import java.util.concurrent.CopyOnWriteArrayList

class RouteGuideController private constructor() : RouteGuideApi, CurRoadNameApi {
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

    override fun getFirstGuideData(type: Int, isCruiseOrOrbit: Boolean): FirstGuideData? {
        val engine = NaviEngine.get()
        if (!engine.hasRoute()) return null
        val next = engine.route[engine.nextIndex]
        return FirstGuideData(null, GuideInfo("turn_front", Math.round(engine.distanceToNext).toInt(), next.name))
    }

    override fun registerListener(listener: CurRoadNameListener) = addListener(listener)

    fun registerSatelliteListener(listener: SatelliteListener) = addListener(listener)

    fun unregisterSatelliteListener(listener: SatelliteListener) = removeListener(listener)

    fun addMultiRouteListener(listener: MultiRouteListener) = addListener(listener)

    fun removeMultiRouteListener(listener: MultiRouteListener) = removeListener(listener)

    fun addEtaListener(listener: EtaListener) = addListener(listener)

    fun removeEtaListener(listener: EtaListener) = removeListener(listener)

    fun addRefreshRoadListener(listener: RefreshRoadListener) = addListener(listener)

    fun removeRefreshRoadListener(listener: RefreshRoadListener) = removeListener(listener)

    fun addRoadConditionListener(listener: RoadConditionCallback) = addListener(listener)

    fun removeRoadConditionListener(listener: RoadConditionCallback) = removeListener(listener)

    /** The routes on offer: the stand-in engine's one route while it has one. */
    fun getMultiRouteItems(): List<MultiRouteItem> {
        val engine = NaviEngine.get()
        return if (engine.hasRoute()) listOf(MultiRouteItem("route-" + System.identityHashCode(engine.route))) else emptyList()
    }

    override fun getMultiRouteState(): MultiRouteState {
        val count = getMultiRouteItems().size
        return MultiRouteState(count > 1, if (count > 1) "${count}条路线" else null, 0)
    }

    fun addStatusListener(listener: StatusListener) = addListener(listener)

    fun removeStatusListener(listener: StatusListener) = removeListener(listener)

    fun addLightListener(listener: LightListener) = addListener(listener)

    fun removeLightListener(listener: LightListener) = removeListener(listener)

    fun addSpeedListener(listener: SpeedListener) = addListener(listener)

    fun removeSpeedListener(listener: SpeedListener) = removeListener(listener)

    fun addTunnelEventListener(listener: TunnelEventListener) = addListener(listener)

    fun removeTunnelEventListener(listener: TunnelEventListener) = removeListener(listener)

    fun addViaPointCallback(callback: EtaViaPointCallback) = addListener(callback)

    fun removeViaPointCallback(callback: EtaViaPointCallback) = removeListener(callback)

    fun addClosestViaCallback(callback: EtaClosestViaCallback) = addListener(callback)

    fun removeClosestViaCallback(callback: EtaClosestViaCallback) = removeListener(callback)

    fun addTrafficLightCallback(callback: EtaTrafficLightCallback) = addListener(callback)

    fun removeTrafficLightCallback(callback: EtaTrafficLightCallback) = removeListener(callback)

    /** Reports the stand-in engine's guidance at its position: next manoeuvre, ETA, speed, road. */
    fun reportGuidance() {
        val engine = NaviEngine.get()
        if (!engine.hasRoute()) return
        val next = engine.route[engine.nextIndex]
        val info = GuideInfo("turn_front", Math.round(engine.distanceToNext).toInt(), next.name)
        listenersOf(GuidanceListener::class.java).forEach { it.onGuideInfoUpdate(1, info) }
        val dist = Math.round(engine.remainDistance).toInt()
        listenersOf(EtaViaPointCallback::class.java).forEach { it.onTotalRemainDistAndTimeUpdate(dist, engine.remainTime) }
        val speed = (engine.location?.speed ?: 0f) * 3.6
        listenersOf(SpeedApiListener::class.java).forEach { it.onSpeedChange(speed) }
        listenersOf(CurRoadNameListener::class.java).forEach { it.onRoadNameChanged(next.name ?: "") }
        if (engine.nextIndex != drivingRoad) {
            drivingRoad = engine.nextIndex
            listenersOf(RoadChangeListener::class.java).forEach { it.onDrivingRoadChanged(drivingRoad) }
        }
    }

    /** The leg of the route the car drives on, as last reported. */
    private var drivingRoad = -1

    fun <T> listenersOf(type: Class<T>): List<T> = listeners.filterIsInstance(type)

    companion object {
        @JvmStatic
        val instance = RouteGuideController()
    }
}
