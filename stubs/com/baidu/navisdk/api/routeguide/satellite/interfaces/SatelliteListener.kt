// Stand-in for the navigation SDK's satellite listener (SatelliteListener): 0 satellites lost,
// 1 found again.
package com.baidu.navisdk.api.routeguide.satellite.interfaces

interface SatelliteListener {
    fun onGpsStatusChanged(status: Int)
}
