// Stand-in for the navigation SDK's road-change handler of the route-guide service
// (RoadChangeHandler): a road change redraws the guide panel.
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.pronavi.data.model.GuideModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

class RoadChangeHandler(private val service: RGBaseLogicService<*>) : RoadChangeListener {
    override fun onRoadChange(roadName: String?) {
        service.getContext().getModel(GuideModel::class.java).notifyDataChanged()
    }
}
