// Stand-in for the navigation SDK's route explain listener (IBNRouteExplainListener): status 0
// shows the data, 2 hides it.
package com.baidu.navisdk.api.routeguide.roadexplain.interface_

import com.baidu.navisdk.api.routeguide.roadexplain.data.RoadExplainData

interface IBNRouteExplainListener {
    fun onRouteGuideExplainInfoUpdate(status: Int, explainDataBean: RoadExplainData?)
}
