// Stand-in for the navigation SDK's multi-route tab model (MultiRouteListModel): the routes on
// offer, shown as tabs.
package com.baidu.navisdk.pronavi.data.model.multiroute

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.api.routeguide.multiroute.data.MultiRouteItem

class MultiRouteListModel {
    val routeItems = MutableLiveData<ArrayList<MultiRouteItem>>()

    fun setRouteItems(items: List<MultiRouteItem>) = routeItems.postValue(ArrayList(items))

    fun getRouteList() = routeItems

    fun getRouteListData() = routeItems
}
