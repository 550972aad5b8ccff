// Stand-in for the navigation SDK's voice instruction statistics (AsrInstructionStat): kept in the
// run's user-operation statistics.
package com.baidu.navisdk.module.asr.instructions

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

object AsrInstructionStat {
    @JvmStatic
    fun record(id: String) = UserOpStatistics.getInstance().recordEvent(id)
}
