// Stand-in for the navigation SDK's route explain holder (RouteExplainInfoHolder): the model the
// service writes the explanation to.
package com.baidu.navisdk.submodule.routeexplain.model

class RouteExplainInfoHolder(private val model: RouteExplainModel) {
    fun getModel() = model
}
