// Stand-in for the navigation SDK's limit func of the route result page (LimitFunc): tells whether
// the route preference of its scene (vehicle type) changed since the last check.
package com.baidu.navisdk.b4nav.func.limit

import com.baidu.navisdk.api.routeprefer.RoutePreference

class LimitFunc(private val scene: Int = 1) {
    private var lastPrefer: Int? = null

    fun checkUpdate(): Boolean {
        val prefer = RoutePreference.getApi().getPrefer(scene)
        val changed = lastPrefer != null && lastPrefer != prefer
        lastPrefer = prefer
        return changed
    }
}
