// Stand-in for the navigation SDK's route-guide logic func (RGRoutePlanFunc): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.func.routeplan

import com.baidu.navisdk.pageframe.logic.BNLogicFunc
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGRoutePlanFunc<C : LogicContext>(context: C) : BNLogicFunc<C>(context)
