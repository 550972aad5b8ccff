// Stand-in for the navigation SDK's helpers of the speed service (BNSpeedApiListener,
// BNSpeedStateProvider, BNLogicBase): the engine's speed goes to the service's SpeedInfo model,
// which also answers the speed last shown; guidance end clears it.
package com.baidu.navisdk.pronavi.logic.service.speed

import android.os.Message
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedApiListener
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedStateProvider
import com.baidu.navisdk.pronavi.data.model.SpeedInfo
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

class BNSpeedApiListener(private val service: RGBaseLogicService<*>, private val context: LogicContext) : SpeedApiListener {
    override fun onSpeedChange(speed: Double) {
        context.getModel(SpeedInfo::class.java).updateSpeed(speed)
    }
}

class BNSpeedStateProvider(private val service: RGBaseLogicService<*>) : SpeedStateProvider {
    override fun getCurrentSpeed(): Double = service.getContext().getModel(SpeedInfo::class.java).speedData.value ?: 0.0
}

class BNLogicBase(private val service: RGBaseLogicService<*>) : LogicBase() {
    override fun onExitGuide(msg: Message?) {
        super.onExitGuide(msg)
        service.getContext().getModel(SpeedInfo::class.java).clear()
    }
}
