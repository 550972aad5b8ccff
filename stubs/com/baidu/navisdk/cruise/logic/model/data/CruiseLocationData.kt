// Stand-in for the navigation SDK's cruise position (CruiseLocationData): coordinates x 100000 and
// time.
package com.baidu.navisdk.cruise.logic.model.data

class CruiseLocationData {
    private var longitude = 0L
    private var latitude = 0L
    private var time = 0L

    fun getLongitude() = longitude

    fun getLatitude() = latitude

    fun getTime() = time

    fun setLongitude(value: Long) {
        longitude = value
    }

    fun setLatitude(value: Long) {
        latitude = value
    }

    fun setTime(value: Long) {
        time = value
    }
}
