// Stand-in for the navigation SDK's native statistics control (JNIStatisticsControl): keeps the
// reports the app hands the engine.
package com.baidu.navisdk.jni.nativeif

class JNIStatisticsControl private constructor() {
    /** The spoken texts reported: id, state, text, longitude, latitude, distance travelled. */
    val ttsPlayResults = ArrayList<List<Any?>>()

    fun setTTSTextPlayCollectResult(
        id: String, state: String, text: String, longitude: Double, latitude: Double, addDist: Int
    ): Int {
        ttsPlayResults.add(listOf(id, state, text, longitude, latitude, addDist))
        return 0
    }

    companion object {
        @JvmField
        val sInstance = JNIStatisticsControl()
    }
}
