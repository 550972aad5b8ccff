// Stand-in for the navigation SDK's statistic manager (StatisticManager): no statistics are
// collected or uploaded here.
package com.baidu.navisdk.util.statistic

class StatisticManager private constructor() {
    fun b(entry: Int) {
    }

    fun c(vehicle: Int) {
    }

    companion object {
        private val instance = StatisticManager()

        @JvmStatic
        fun v() = instance
    }
}
