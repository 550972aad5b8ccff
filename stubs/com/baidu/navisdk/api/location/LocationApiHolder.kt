// Stand-in for the navigation SDK's location API holder (LocationApiHolder).
package com.baidu.navisdk.api.location

class LocationApiHolder {
    fun getLocationApi(): LocationApi = api

    companion object {
        @JvmField
        val api = LocationApi()

        val holder = LocationApiHolder()

        fun getApi(): LocationApi = api

        fun instance() = api

        fun getInstance() = api

        val provider = Provider
    }

    object Provider {
        fun getService() = api
    }
}
