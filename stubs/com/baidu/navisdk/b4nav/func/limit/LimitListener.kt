// Stand-in for the navigation SDK's restriction-layer listener of the limit service
// (LimitListener): keeps the restriction areas last shown.
package com.baidu.navisdk.b4nav.func.limit

class LimitListener {
    var shownLimits: List<String> = emptyList()
        private set

    fun onLimitsShown(limitIds: List<String>, isHighLight: Boolean) {
        shownLimits = ArrayList(limitIds)
    }
}
