// Stand-in for the navigation SDK's statistic core (StatisticCore): no statistics are collected or
// uploaded here.
package com.baidu.navisdk.util.statistic.core

import com.baidu.navisdk.api.common.data.RoutePlanNode

class StatisticCore private constructor() {
    fun a(start: RoutePlanNode?, end: RoutePlanNode?, name: String, info: String?, extra: String?, vehicle: Int, subVehicle: Int) {
    }

    companion object {
        private val instance = StatisticCore()

        @JvmStatic
        fun s() = instance
    }
}
