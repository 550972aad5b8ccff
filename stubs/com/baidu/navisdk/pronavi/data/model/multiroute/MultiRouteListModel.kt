// Stand-in for the navigation SDK's multi-route tab model (MultiRouteListModel): the routes on
// offer, shown as tabs.
package com.baidu.navisdk.pronavi.data.model.multiroute

import androidx.lifecycle.MutableLiveData

class MultiRouteListModel {
    val routeItems = MutableLiveData<List<Any>>()

    fun setRouteItems(items: List<Any>) = routeItems.postValue(items)
}
