// Stand-in for the navigation SDK's green-wave speed range (GreenLightSpeedData), km/h.
package com.baidu.navisdk.speed.data

data class GreenLightSpeedData(val minSpeed: Int, val maxSpeed: Int)
