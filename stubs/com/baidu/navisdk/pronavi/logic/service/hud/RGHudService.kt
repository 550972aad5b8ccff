// Stand-in for the navigation SDK's route-guide logic service (RGHudService): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.service.hud

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGHudService(context: LogicContext) : BNLogicService<LogicContext>(context) {
    /** Whether the HUD shows. */
    var isHudShown = false
}
