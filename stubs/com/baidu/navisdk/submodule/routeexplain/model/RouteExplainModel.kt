// Stand-in for the navigation SDK's route explain model (RouteExplainModel): the explanation shown.
package com.baidu.navisdk.submodule.routeexplain.model

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.routeguide.roadexplain.data.RoadExplainData

class RouteExplainModel {
    private val explainData = MutableLiveData<RoadExplainData?>()

    fun getExplainData() = explainData
}
