// Stand-in for the navigation SDK's tunnel dead-reckoning module (VdrModule): no inertial sensors
// run here; enabled callbacks get the positions the stand-in engine reports through report().
package com.baidu.navisdk.module.vdr

import com.baidu.navisdk.framework.interfaces.opendatasturct.BaseLocation
import java.util.concurrent.CopyOnWriteArrayList

object VdrModule {
    interface Callback {
        fun onLocationChanged(tag: String?, info: BaseLocation?)
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()

    @JvmStatic
    fun enable(callback: Callback) { callbacks.addIfAbsent(callback) }

    @JvmStatic
    fun disable(callback: Callback) { callbacks.remove(callback) }

    @JvmStatic
    fun report(info: BaseLocation) = callbacks.forEach { it.onLocationChanged("vdr", info) }
}
