// Stand-in for the navigation SDK's traffic-restriction layer manager (LimitApiManager): which
// restriction areas the map shows, at which level, told to the registered listeners.
package com.baidu.navisdk.api.limit

import com.baidu.navisdk.b4nav.func.limit.LimitListener
import java.util.concurrent.CopyOnWriteArrayList

class LimitApiManager private constructor() {
    private val listeners = CopyOnWriteArrayList<LimitListener>()
    private val shownLimits = ArrayList<String>()
    private var limitLevel = 0

    fun registerListener(listener: LimitListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: LimitListener) {
        listeners.remove(listener)
    }

    fun showLimits(limitIds: ArrayList<String>, isHighLight: Boolean) {
        shownLimits.clear()
        shownLimits.addAll(limitIds)
        for (l in listeners) l.onLimitsShown(limitIds, isHighLight)
    }

    fun setLimitLevel(level: Int) {
        limitLevel = level
    }

    companion object {
        private val instance = LimitApiManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
