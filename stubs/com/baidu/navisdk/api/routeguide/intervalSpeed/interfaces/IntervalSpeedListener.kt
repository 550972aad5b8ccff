// Stand-in for the navigation SDK's interval speed-camera listener (IntervalSpeedListener): the
// average speed over the camera section.
package com.baidu.navisdk.api.routeguide.intervalSpeed.interfaces

interface IntervalSpeedListener {
    fun onIntervalSpeed(averageSpeed: Int, limitSpeed: Int)
}
