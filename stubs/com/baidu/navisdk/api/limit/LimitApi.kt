// Stand-in for the navigation SDK's restriction API (LimitApi): the restriction rules shown on the
// map and the region they are fitted into.
package com.baidu.navisdk.api.limit

import android.graphics.Rect

class LimitApi {
    private var shown: List<Any?> = emptyList()
    private var region: Rect? = null

    fun showLimitation(type: Int, limitation: List<Any?>, rect: Rect) {
        shown = ArrayList(limitation)
        region = rect
    }

    class Holder {
        private val api = LimitApi()

        fun get() = api
    }

    companion object {
        val instance = Holder()
    }
}
