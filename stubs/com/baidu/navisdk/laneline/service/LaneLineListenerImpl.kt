// Stand-in for the navigation SDK's lane-line listener of the lane service (LaneLineListenerImpl):
// lane infos of the engine go to the service's model.
package com.baidu.navisdk.laneline.service

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.api.common.data.laneline.LaneLineData
import com.baidu.navisdk.api.routeguide.laneline.interfaces.LaneLineListener
import com.baidu.navisdk.laneline.model.LaneLineModel

class LaneLineListenerImpl(private val service: BNModuleBaseService<*>) : LaneLineListener {
    override fun onLaneLineChange(data: LaneLineData?) {
        service.getContext().getModel(LaneLineModel::class.java).getLaneLineData().postValue(data)
    }
}
