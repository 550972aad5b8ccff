// Stand-in for the navigation SDK's accident enlarged-map message (AccidentData): its message code
// (4369 show, 4370 hide) and the enlarged-map page it shows in.
package com.baidu.navisdk.pronavi.logic.service.recommend.accident.data

class AccidentData(val code: Int, val page: String?) {
    fun isValid() = code != 0

    override fun toString() = "AccidentData($code, $page)"
}
