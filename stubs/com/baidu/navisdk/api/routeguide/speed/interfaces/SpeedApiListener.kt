// Stand-in for the navigation SDK's speed listener (SpeedApiListener): the current speed in km/h.
package com.baidu.navisdk.api.routeguide.speed.interfaces

interface SpeedApiListener {
    fun onSpeedChange(speed: Double)
}
