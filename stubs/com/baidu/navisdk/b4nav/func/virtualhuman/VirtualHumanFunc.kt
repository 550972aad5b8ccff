// Stand-in for the navigation SDK's virtual human func of the route result page
// (VirtualHumanFunc): tells whether the virtual human was switched on or off since the last check.
package com.baidu.navisdk.b4nav.func.virtualhuman

import com.baidu.navisdk.NaviFlags

class VirtualHumanFunc {
    private var enabled = NaviFlags.isVirtualHumanEnabled()

    fun checkUpdate(): Boolean {
        val now = NaviFlags.isVirtualHumanEnabled()
        val changed = now != enabled
        enabled = now
        return changed
    }
}
