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

    /** The route's remaining distance (m) and time (s) as JSON in "road_info"; false without a route. */
    fun getRouteInfoParam(bundle: Bundle): Boolean {
        val engine = NaviEngine.get()
        if (!engine.hasRoute()) return false
        bundle.putString("road_info", org.json.JSONObject()
            .put("remain_dist", engine.remainDistance.toInt()).put("remain_time", engine.remainTime).toString())
        return true
    }

    /** The indoor cross-floor yaw session; no indoor guidance runs in the stand-in engine. */
    fun getIndoorCrossFloorYawInfo(bundle: Bundle): Boolean = false

    /** The route guidance follows: the stand-in engine has one, index 0 (-1 without a route). */
    fun getSelectRouteIdx(): Int = if (NaviEngine.get().hasRoute()) 0 else -1

    val selectRouteIdx: Int
        @JvmName("selectRouteIdx") get() = getSelectRouteIdx()

    /** The opening yellow-bar message of guidance ("tipId" ...) and its child messages; the
     *  stand-in engine sends none, so both stay empty. */
    fun getNotificationYBarMsg(outBundle: Bundle, outBundleList: ArrayList<Bundle>): Boolean = false

    /** The route choice shown on the map (-1: none). */
    var showRouteChoose = -1
        private set

    fun setShowRouteChoose(type: Int, arg1: Int, arg2: Int) {
        showRouteChoose = type
    }

    /** The stand-in engine has one route; selecting it by its MD5 keeps it. */
    fun selectRouteWithMd5(md5: String?): Boolean =
        com.baidu.navisdk.api.routeguide.RouteGuideController.instance.getMultiRouteItems().any { it.getRouteMd5() == md5 }

    /** The event id in the form the engine's bundles carry it. */
    fun uidCodecEncode(id: Long): String = java.lang.Long.toString(id, 36)

    companion object {
        private val instance = JNIGuidanceControl()

        @JvmStatic
        fun getInstance() = instance
    }
}
