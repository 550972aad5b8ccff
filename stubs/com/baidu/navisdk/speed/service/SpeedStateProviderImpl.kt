// Stand-in for the navigation SDK's speed state provider of the speed service
// (SpeedStateProviderImpl): answers the speed the page's SpeedModel holds.
package com.baidu.navisdk.speed.service

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedStateProvider
import com.baidu.navisdk.speed.model.SpeedModel

class SpeedStateProviderImpl(private val service: BNModuleBaseService<*>) : SpeedStateProvider {
    override fun getCurrentSpeed() = service.getContext().getComponent(SpeedModel::class.java).speed
}
