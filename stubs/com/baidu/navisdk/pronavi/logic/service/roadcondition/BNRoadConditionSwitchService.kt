// Stand-in for the navigation SDK's route-guide logic service (BNRoadConditionSwitchService): registered on the route-guide logic frame,
// it runs the frame's lifecycle without work of its own.
package com.baidu.navisdk.pronavi.logic.service.roadcondition

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class BNRoadConditionSwitchService<C : LogicContext>(context: C) : BNLogicService<C>(context)
