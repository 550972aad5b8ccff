// Stand-in for the navigation SDK's trajectory recorder (TrajectoryRecorder): keeps the road names
// and points recorded, by source.
package com.baidu.navisdk.comapi.trajectory

class TrajectoryRecorder private constructor() {
    private val records = ArrayList<String>()

    fun getRecorder() = this

    fun recordRoadName(roadId: String?, linkId: String?, name: String, source: String) {
        records.add("$source:road:$name")
    }

    fun recordPoint(uid: String, name: String, source: String, isStart: Boolean, isGps: Boolean, extra: String) {
        records.add("$source:point:$name")
    }

    companion object {
        private val instance = TrajectoryRecorder()

        @JvmStatic
        fun getInstance() = instance
    }
}
