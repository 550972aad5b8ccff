// Stand-in for the navigation SDK's native guidance control (JNIGuidanceControl): answers from the
// guidance engine stand-in.
package com.baidu.navisdk.jni.nativeif

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider

class JNIGuidanceControl private constructor() {
    /** The speed of the last GPS fix in km/h. */
    fun getCurAdjustedGPSSpeed(): Double = BNRouteGuider.getInstance().lastSpeed * 3.6

    companion object {
        private val instance = JNIGuidanceControl()

        @JvmStatic
        fun getInstance() = instance
    }
}
