// Stand-in for the navigation SDK's new-energy charge-station logic service
// (RGNEChargeStationService): registered on the new-energy logic frame, it runs the frame's
// lifecycle without work of its own.
package com.baidu.navisdk.pronavi.newenergy.logic.services

import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RGNEChargeStationService<C : LogicContext>(context: C) : BNLogicService<C>(context)
