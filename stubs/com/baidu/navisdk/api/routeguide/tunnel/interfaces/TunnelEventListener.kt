// Stand-in for the navigation SDK's tunnel event listener (TunnelEventListener): 0 left the
// tunnel, 1 entered it (with its segments), 2 the car's distance in it.
package com.baidu.navisdk.api.routeguide.tunnel.interfaces

import com.baidu.navisdk.api.routeguide.tunnel.data.TunnelData

interface TunnelEventListener {
    fun onTunnelEvent(status: Int, tunnelDataParam: TunnelData)
}
