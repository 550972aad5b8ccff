// Stand-in for the navigation SDK's green-wave speed callback (AceSpeedCallback).
package com.baidu.navisdk.api.routeguide.ace.interfaces

interface AceSpeedCallback {
    fun onSpeed(minSpeed: Int, maxSpeed: Int)
}
