// Stand-in for the navigation SDK's location API holder (LocationApiHolder).
package com.baidu.navisdk.api.location

class LocationApiHolder {
    companion object {
        private val api = LocationApi()

        fun getApi(): LocationApi = api

        fun instance() = api
    }
}
