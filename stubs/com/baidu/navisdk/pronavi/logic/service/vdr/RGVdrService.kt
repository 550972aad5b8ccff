// Stand-in for the navigation SDK's route-guide logic service (RGVdrService): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.service.vdr

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGVdrService<C : LogicContext>(context: C) : BNLogicService<C>(context)
