// Stand-in for the navigation SDK's route-guide logic service (RGIndoorParkService): registered on the route-guide logic frame,
// it runs the frame's lifecycle and keeps whether the indoor park shows in full view.
package com.baidu.navisdk.pronavi.logic.service.indoorpark

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGIndoorParkService<C : LogicContext>(context: C) : BNLogicService<C>(context) {
    private var fullView = false

    fun enterFullView() {
        fullView = true
    }

    fun backToNavi() {
        fullView = false
    }
}
