// Stand-in for the navigation SDK's speed listener of the speed service (SpeedListenerImpl): the
// engine's speed goes into the page's SpeedModel.
package com.baidu.navisdk.speed.service

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedApiListener
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.model.SpeedModel

class SpeedListenerImpl(private val service: BNModuleBaseService<*>, private val context: LogicContext) :
    SpeedApiListener {
    override fun onSpeedChange(speed: Double) {
        context.getComponent(SpeedModel::class.java).speed = speed
    }
}
