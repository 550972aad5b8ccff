// Stand-in for the navigation SDK's KPI statistics (KpiStatistics): no statistics are collected or
// uploaded here.
package com.baidu.navisdk.util.statistic.core

class KpiStatistics private constructor() {
    fun addKpi(start: Long, end: Long, name: String, info: String?, extra: String?) {
    }

    companion object {
        private val instance = KpiStatistics()

        @JvmStatic
        fun getInstance() = instance
    }
}
