// Stand-in for the navigation SDK's dead-reckoning state statistics (VdrStateStatistics): each
// state change is recorded in the run's user-operation statistics.
package com.baidu.navisdk.pronavi.logic.service.currentroad

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

object VdrStateStatistics {
    @JvmStatic
    fun report() = UserOpStatistics.getInstance().recordEvent("vdr_state")
}
