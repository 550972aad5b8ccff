// Stand-in for the navigation SDK's recommendation service (RecommendServiceManager): keeps the
// destination-recommendation listeners and requests; no recommendation server is reachable here,
// so a request is answered as failed (type 3: parking).
package com.baidu.navisdk.api.recommendservice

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

    companion object {
        private val instance = RecommendServiceManager()

        @JvmStatic
        fun instance() = instance
    }
}
