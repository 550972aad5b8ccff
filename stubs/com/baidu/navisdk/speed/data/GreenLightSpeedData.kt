// Stand-in for the navigation SDK's green-wave speed range (GreenLightSpeedData), km/h, and the
// seconds to the light when the engine tells them; the cruise page shows the range's upper speed.
package com.baidu.navisdk.speed.data

data class GreenLightSpeedData(val minSpeed: Int, val maxSpeed: Int, val seconds: Int = 0) {
    fun getSpeed() = maxSpeed

    fun getTime() = seconds
}
