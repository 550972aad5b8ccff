// Stand-in for the navigation SDK's route-guide logic service (RGMabService): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.service.mab

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGMabService(context: LogicContext) : BNLogicService<LogicContext>(context) {
    /** 3 yawed onto the bridge, 4 under it. */
    private var bridgeYawState = 0

    fun setBridgeYawState(state: Int) {
        bridgeYawState = state
    }
}
