// Stand-in for the navigation SDK's cruise map func (CruiseBaseMapFunc): shows the cruise map layer
// while the page runs.
package com.baidu.navisdk.cruise.logic.func.map

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.logicframe.LogicFunc

class CruiseBaseMapFunc(context: CruiseLogicContext) : LogicFunc<CruiseLogicContext>(context) {
    override fun onReallyStart() {
        BNMapController.getInstance().showLayer(35, true)
    }

    override fun onEarlyStop(isPause: Boolean) {
        BNMapController.getInstance().showLayer(35, false)
    }
}
