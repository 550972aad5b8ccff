// Stand-in for the navigation SDK's native guidance control (JNIGuidanceControl): answers from the
// guidance engine stand-in.
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle
import com.baidu.navisdk.adapter.impl.NaviEngine

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider

class JNIGuidanceControl private constructor() {
    /** The speed of the last GPS fix in km/h. */
    fun getCurAdjustedGPSSpeed(): Double = BNRouteGuider.getInstance().lastSpeed * 3.6

    /** Way point [index] of the route (its nodes between start and end): "x" longitude, "y" latitude. */
    fun getViaPoint(index: Int, bundle: Bundle): Boolean {
        val route = NaviEngine.get().route
        if (index < 0 || index + 1 >= route.size - 1) return false
        bundle.putDouble("x", route[index + 1].longitude)
        bundle.putDouble("y", route[index + 1].latitude)
        return true
    }

    /** The indoor cross-floor yaw session; no indoor guidance runs in the stand-in engine. */
    fun getIndoorCrossFloorYawInfo(bundle: Bundle): Boolean = false

    /** The route guidance follows: the stand-in engine has one, index 0 (-1 without a route). */
    fun getSelectRouteIdx(): Int = if (NaviEngine.get().hasRoute()) 0 else -1

    companion object {
        private val instance = JNIGuidanceControl()

        @JvmStatic
        fun getInstance() = instance
    }
}
