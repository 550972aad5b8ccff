// Stand-in for the navigation SDK's statistics logger (StatLogger): no statistics server here, so
// a report is logged.
package com.baidu.navisdk.util.statistic

import com.baidu.navisdk.util.common.NavLogger

class StatLogger {
    companion object {
        fun report(type: Int, event: String, params: Map<String, Any>) {
            NavLogger.COMMON.log("StatLogger", "$type $event $params")
        }
    }
}
