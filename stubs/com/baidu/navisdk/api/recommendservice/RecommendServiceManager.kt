// Stand-in for the navigation SDK's recommendation service (RecommendServiceManager): keeps the
// destination-recommendation listeners and requests; no recommendation server is reachable here,
// so a request is answered as failed (type 3: parking).
package com.baidu.navisdk.api.recommendservice

import com.baidu.navisdk.api.recommendservice.accident.AccidentEventCallback
import com.baidu.navisdk.api.recommendservice.accident.ChatDataCallback
import com.baidu.navisdk.api.recommendservice.accident.GuideStateCallback
import com.baidu.navisdk.api.recommendservice.accident.RouteRoadCallback
import com.baidu.navisdk.api.recommendservice.accident.RouteStateCallback

import com.baidu.navisdk.api.common.data.destrec.DestRecordData
import com.baidu.navisdk.api.recommendservice.destrec.interfaces.DestRecListener
import java.util.concurrent.CopyOnWriteArrayList

class RecommendServiceManager private constructor() {
    private val listeners = CopyOnWriteArrayList<DestRecListener>()
    private val requests = ArrayList<DestRecordData>()

    fun addListener(listener: DestRecListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: DestRecListener) {
        listeners.remove(listener)
    }

    fun requestDestRec(data: DestRecordData) {
        requests.add(data)
        for (l in listeners) l.onFail(3, 0)
    }

    private val accidentCallbacks = CopyOnWriteArrayList<Any>()

    fun registerAccidentEventCallback(cb: AccidentEventCallback) = accidentCallbacks.addIfAbsent(cb)
    fun unregisterAccidentEventCallback(cb: AccidentEventCallback) = accidentCallbacks.remove(cb)
    fun registerRouteStateCallback(cb: RouteStateCallback) = accidentCallbacks.addIfAbsent(cb)
    fun unregisterRouteStateCallback(cb: RouteStateCallback) = accidentCallbacks.remove(cb)
    fun registerRouteRoadCallback(cb: RouteRoadCallback) = accidentCallbacks.addIfAbsent(cb)
    fun unregisterRouteRoadCallback(cb: RouteRoadCallback) = accidentCallbacks.remove(cb)
    fun registerGuideStateCallback(cb: GuideStateCallback) = accidentCallbacks.addIfAbsent(cb)
    fun unregisterGuideStateCallback(cb: GuideStateCallback) = accidentCallbacks.remove(cb)
    fun registerChatDataCallback(cb: ChatDataCallback) = accidentCallbacks.addIfAbsent(cb)
    fun unregisterChatDataCallback(cb: ChatDataCallback) = accidentCallbacks.remove(cb)

    /** No recommendation server is reachable: the request is answered with no events. */
    fun requestAccidentEvents(routeIndex: Int) {
        accidentCallbacks.filterIsInstance<AccidentEventCallback>().forEach { it.onAccidentEvents(null) }
    }

    /** Drops the pending destination requests. */
    fun reset() {
        requests.clear()
    }

    object Provider {
        fun getService() = instance

        val recommendService = RecommendService()

        /** Ends the route's recommendations: nothing stays cached. */
        fun destroy() = recommendService.clearCache()
    }

    companion object {
        val provider = Provider

        private val instance = RecommendServiceManager()

        @JvmStatic
        fun instance() = instance
    }
}
