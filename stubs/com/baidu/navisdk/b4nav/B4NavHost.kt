// Stand-in for the navigation SDK's before-navigation host (B4NavHost): the route result page as
// its services see it: the scene of its route preference, its message center, its extension tab
// parameters and trace marks.
package com.baidu.navisdk.b4nav

import android.os.Bundle
import android.os.SystemClock
import com.baidu.navisdk.b4nav.framework.context.EngineContext

abstract class B4NavHost : EngineContext() {
    private val extTabParams = Bundle()
    private val traces = HashMap<String, Long>()

    /** The scene whose route preference the page plans with: its vehicle type (1: car). */
    open fun preferScene() = 1

    fun messageCenter() = getApiCenter()

    fun getExtTabParams() = extTabParams

    fun traceBegin(tag: String, event: String) {
        traces[tag + event] = SystemClock.elapsedRealtime()
    }

    fun traceEnd(tag: String, event: String) {
        val begin = traces.remove(tag + event) ?: return
        log(tag, event + " cost " + (SystemClock.elapsedRealtime() - begin) + "ms")
    }
}
