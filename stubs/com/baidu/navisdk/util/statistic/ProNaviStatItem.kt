// Stand-in for the navigation SDK's guidance statistics (ProNaviStatItem): counts kept for the run,
// nothing is uploaded.
package com.baidu.navisdk.util.statistic

class ProNaviStatItem private constructor() {
    var totalRemainDist = 0L
        private set
    var gpsOk = 0
        private set
    var gpsAvailable = 0
        private set
    var gpsUnAvailable = 0
        private set

    fun setTotalRemainDist(dist: Long) { totalRemainDist = dist }
    fun plusGpsOk() { gpsOk++ }
    fun plusGpsAvailable() { gpsAvailable++ }
    fun plusGpsUnAvailable() { gpsUnAvailable++ }

    /** Nothing is uploaded here. */
    fun send() {}

    companion object {
        private val instance = ProNaviStatItem()

        @JvmStatic
        fun getInstance() = instance
    }
}
