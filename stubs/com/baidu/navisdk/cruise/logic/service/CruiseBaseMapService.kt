// Stand-in for the navigation SDK's cruise map service (CruiseBaseMapService): once the page really
// starts, the map asks the location service to place the user, which starts cruise; the locate
// event asks again.
package com.baidu.navisdk.cruise.logic.service

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.logic.CruiseLocationAction
import com.baidu.navisdk.cruise.logic.CruiseLogic
import com.baidu.navisdk.cruise.logic.CruiseLogicContext

class CruiseBaseMapService<C : CruiseLogicContext>(context: C) : CruiseBaseLogicService<C>(context) {
    var isGpsObserverRegistered = false
        private set

    override fun getServiceName() = "CruiseBaseMapService"

    override fun onReallyStart() {
        logicContext.getApiCenter().target("CruiseLocationService")
            .action(CruiseLocationAction.Ids.getStartInitLocationId()).send()
    }

    override fun handleRequest(api: ApiRequest): ApiResult? {
        if (api.getActionId() == CruiseLogic.Ids.getGpsObserverRegisteredId()) {
            isGpsObserverRegistered = true
            return null
        }
        if (api.getActionId() == CruiseLogic.Event.LOCATE.id) {
            onReallyStart()
            return null
        }
        return super.handleRequest(api)
    }

    override fun onActiveChanged(active: Boolean) {
        isGpsObserverRegistered = false
    }
}
