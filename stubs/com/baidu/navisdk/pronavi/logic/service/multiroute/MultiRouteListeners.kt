// Stand-in for the navigation SDK's listeners of the multi-route service (MultiRouteListenerImpl,
// EtaListenerImpl, RoadChangeListenerImpl): route, ETA and road changes refresh the route tabs.
package com.baidu.navisdk.pronavi.logic.service.multiroute

import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaListener
import com.baidu.navisdk.api.routeguide.multiroute.interfaces.MultiRouteListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteListModel
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

private fun refreshTabs(service: RGBaseLogicService<*>) {
    service.getContext().getModel(MultiRouteListModel::class.java)
        .setRouteItems(RouteGuideController.instance.getMultiRouteItems())
}

class MultiRouteListenerImpl(private val service: RGBaseLogicService<*>) : MultiRouteListener {
    override fun onMultiRouteUpdate() = refreshTabs(service)
}

class EtaListenerImpl(private val service: RGBaseLogicService<*>) : EtaListener {
    override fun onEtaUpdate() = refreshTabs(service)
}

class RoadChangeListenerImpl(private val service: RGBaseLogicService<*>) : RoadChangeListener {
    override fun onRoadChange(roadName: String?) = refreshTabs(service)
}
