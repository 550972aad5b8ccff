// Stand-in for the navigation SDK's route recommendation service (RecommendService): the
// recommendation kinds a route offers come as flags with the route from the route server; the
// stand-in engine's routes carry none (0), and no recommendation server answers a request.
package com.baidu.navisdk.api.recommendservice

import com.baidu.navisdk.api.recommendservice.alonghotel.data.DestRecommendResult
import com.baidu.navisdk.api.recommendservice.alongrecommend.data.AlongRecommendData
import java.util.concurrent.CopyOnWriteArrayList

class RecommendService {
    private val listeners = CopyOnWriteArrayList<Any>()
    private var lastAlong: AlongRecommendData? = null
    private var lastDest: DestRecommendResult? = null

    val alongRecommendFlags: Long
        get() = 0L

    val destRecommendFlags: Long
        get() = 0L

    fun register(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: Any) {
        listeners.remove(listener)
    }

    /** The kinds asked for (flags); with no server nothing is answered. */
    fun requestAlongRecommend(flags: Long) {
    }

    fun requestDestRecommend(flags: Long) {
    }

    fun clearCache() {
        lastAlong = null
        lastDest = null
    }
}
