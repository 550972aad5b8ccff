// Stand-in for the navigation SDK's route-guide logic func (RGMultiMapStateFunc): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.func.multimap

import com.baidu.navisdk.pageframe.logic.BNLogicFunc
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGMultiMapStateFunc<C : LogicContext>(context: C) : BNLogicFunc<C>(context)
