// Stand-in for the navigation SDK's before-navigation engine callback (EngineCallback): what the
// page is told when a route result changes.
package com.baidu.navisdk.b4nav

interface EngineCallback {
    fun onRouteIndexChanged(curIndex: Int, isAuto: Boolean)
}
