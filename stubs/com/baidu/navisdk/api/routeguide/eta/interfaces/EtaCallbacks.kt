// Stand-in for the navigation SDK's ETA callbacks (api.routeguide.eta.interfaces): the engine's
// remaining distance and time to the destination and to the closest way point, way-point state
// and traffic-light counts.
package com.baidu.navisdk.api.routeguide.eta.interfaces

interface EtaViaPointCallback {
    fun onTotalRemainDistAndTimeUpdate(dist: Int, time: Int)

    fun onViaPointHide()

    /** type 1 way point ahead, 2 passed, 5 ahead with a charging stop. */
    fun onViaPointStateUpdate(type: Int, index: Int)
}

interface EtaTrafficLightCallback {
    fun onDestAndCloseViaTrafficLightsUpdate(destTrafficLights: Int, closeViaTrafficLights: Int)
}

interface EtaClosestViaCallback {
    fun onClosetViaRemainDistTimeUpdate(remainDistance: Int, remainTime: Int)
}
