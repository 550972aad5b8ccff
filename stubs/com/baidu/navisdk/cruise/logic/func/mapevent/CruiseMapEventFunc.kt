// Stand-in for the navigation SDK's cruise map-event func (CruiseMapEventFunc): a touch on the map
// puts guidance in browse state.
package com.baidu.navisdk.cruise.logic.func.mapevent

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.logicframe.LogicFunc

class CruiseMapEventFunc(context: CruiseLogicContext) : LogicFunc<CruiseLogicContext>(context) {
    fun onMapTouched() {
        BNRouteGuider.getInstance().setBrowseStatus(true)
    }
}
