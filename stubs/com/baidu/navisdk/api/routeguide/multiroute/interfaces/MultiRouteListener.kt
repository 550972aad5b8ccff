// Stand-in for the navigation SDK's multi-route listener (MultiRouteListener): the routes on offer
// changed.
package com.baidu.navisdk.api.routeguide.multiroute.interfaces

interface MultiRouteListener {
    fun onMultiRouteUpdate()
}
