// Stand-in for the navigation SDK's guidance engine (BNRouteGuider): keeps what the native engine
// is told (cruise on/off, locate mode, browse state, voice settings, the last GPS fix) and answers
// from it.
package com.baidu.navisdk.comapi.routeguide

class BNRouteGuider private constructor() {
    var isCruising = false
        private set
    var locateMode = 0
        private set
    var browseStatus = false
        private set
    var voiceMode = 0
        private set
    var otherCameraSpeak = false
        private set
    var overspeedSpeak = false
        private set
    var straightSpeak = false
        private set

    /** The last GPS fix: longitude and latitude x 100000, speed in m/s. */
    var lastLongitude = 0
        private set
    var lastLatitude = 0
        private set
    var lastSpeed = 0f
        private set

    fun startRouteCruise() {
        isCruising = true
    }

    fun stopRouteCruise() {
        isCruising = false
    }

    fun setLocateMode(mode: Int) {
        locateMode = mode
    }

    /** The enlarged map's statistics: whether it shows and its type. */
    var expandMapShown = false
        private set
    var expandMapType = 0
        private set

    fun setExpandMapStatics(shown: Boolean, type: Int) {
        expandMapShown = shown
        expandMapType = type
    }

    fun setBrowseStatus(browse: Boolean) {
        browseStatus = browse
    }

    fun setVoiceMode(mode: Int) {
        voiceMode = mode
    }

    fun SetOtherCameraSpeak(on: Boolean) {
        otherCameraSpeak = on
    }

    fun SetOverspeedSpeak(on: Boolean) {
        overspeedSpeak = on
    }

    fun SetStraightSpeak(on: Boolean) {
        straightSpeak = on
    }

    fun getACEABTag() = 0

    /** The distance driven along the route (m). */
    fun getAddDist(): Int {
        val engine = com.baidu.navisdk.adapter.impl.NaviEngine.get()
        return if (engine.hasRoute()) Math.round(engine.totalDistance - engine.remainDistance).toInt() else 0
    }

    /** J mode (short voice) settings of the engine's voice guidance. */
    var jMode = false
        private set

    fun setJMode(virtualHuman: Boolean, jMode: Boolean, jStyle: Int, jCall: String) {
        this.jMode = jMode
    }

    /** Metres travelled along the stand-in engine's route. */
    val addDist: Int
        @JvmName("addDistance") get() = com.baidu.navisdk.adapter.impl.NaviEngine.get().let {
            if (it.hasRoute()) Math.round(it.totalDistance - it.remainDistance).toInt() else 0
        }

    /** What was driven so far: "distance" (m) and "time" (s) at the engine's speed; false without a route. */
    fun getRouteDrivingInfo(out: android.os.Bundle): Boolean {
        val engine = com.baidu.navisdk.adapter.impl.NaviEngine.get()
        if (!engine.hasRoute()) return false
        val driven = engine.totalDistance - engine.remainDistance
        out.putLong("distance", Math.round(driven))
        out.putLong("time", Math.round(driven / com.baidu.navisdk.adapter.impl.NaviEngine.SPEED))
        return true
    }

    /** Route info of the given kind into the bundle; the stand-in engine has it only while it has a route. */
    fun getRouteInfoInUniform(kind: Int, out: android.os.Bundle): Boolean =
        com.baidu.navisdk.adapter.impl.NaviEngine.get().hasRoute()

    fun getRouteInfoInUniform(kind: Int, index: Int, out: android.os.Bundle): Boolean =
        com.baidu.navisdk.adapter.impl.NaviEngine.get().hasRoute()

    /** A fix from HD location: its source, flag and kind come in place of time and extra. */
    fun triggerGPSDataChange(
        longitude: Int, latitude: Int, speed: Float, direction: Float, accuracy: Float, altitude: Float,
        satellites: Int, locType: Int, locSource: Int, flag: Int, gpsType: Int, json: String?
    ) = triggerGPSDataChange(longitude, latitude, speed, direction, accuracy, altitude, satellites, locType,
        System.currentTimeMillis(), locSource, json, flag)

    fun triggerGPSDataChange(
        longitude: Int, latitude: Int, speed: Float, direction: Float, accuracy: Float, altitude: Float,
        satellites: Int, locType: Int, time: Long, source: Int, extra: String?, flag: Int
    ) {
        lastLongitude = longitude
        lastLatitude = latitude
        lastSpeed = speed
    }

    fun triggerStartLocationDataGCJ(
        longitude: Int, latitude: Int, altitude: Float, speed: Float, direction: Float, accuracy: Float,
        bias: Float, locType: Int, flag: Int, time: Long
    ) {
        lastLongitude = longitude
        lastLatitude = latitude
    }

    /** The other route asked for (3: the online route of an offline one); 0 when none is. */
    var otherRouteType = 0
        private set

    fun calcOtherRoute(type: Int) {
        otherRouteType = type
    }

    fun cancelOffline2OnlineRoute() {
        otherRouteType = 0
    }

    companion object {
        private val instance = BNRouteGuider()

        @JvmStatic
        fun getInstance() = instance
    }
}
