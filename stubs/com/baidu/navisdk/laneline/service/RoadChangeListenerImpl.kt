// Stand-in for the navigation SDK's road-change listener of the lane service
// (RoadChangeListenerImpl): a new road hides the lanes of the last one.
package com.baidu.navisdk.laneline.service

import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.laneline.model.LaneLineModel

class RoadChangeListenerImpl(private val service: BNModuleBaseService<*>) : RoadChangeListener {
    override fun onRoadChange(roadName: String?) {
        service.getContext().getModel(LaneLineModel::class.java).setVisible(false)
    }
}
