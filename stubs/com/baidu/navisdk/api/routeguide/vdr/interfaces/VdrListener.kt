// Stand-in for the navigation SDK's tunnel dead-reckoning listener (VdrListener).
package com.baidu.navisdk.api.routeguide.vdr.interfaces

interface VdrListener {
    fun onTunnelVdrMode(enable: Boolean)
}
