// Stand-in for the navigation SDK's tunnel data (TunnelData): the tunnel state (0 outside, 1
// entered, 2 distance update), the car's distance in it and its segments with their icons.
package com.baidu.navisdk.api.routeguide.tunnel.data

import android.graphics.drawable.Drawable

class TunnelData(private var state: Int = 0, private var distance: Int = 0) {
    class TunnelSegment(private val iconId: Int) {
        private var icon: Drawable? = null
        fun getIconId() = iconId
        fun getIcon() = icon
        fun setIcon(d: Drawable?) { icon = d }
    }

    private val segments = mutableListOf<TunnelSegment>()

    fun getState() = state
    fun setStatus(s: Int) { state = s }
    fun getDistance() = distance
    fun setDistance(d: Int) { distance = d }
    fun getSegments() = segments
}
