// Stand-in for the navigation SDK's module utilities (ModuleBaseUtil): which bottom panels show.
package com.baidu.navisdk.module.base

object ModuleBaseUtil {
    private val shown = HashSet<Int>()

    @JvmStatic
    fun onPanelShow(panel: Int) {
        shown.add(panel)
    }

    @JvmStatic
    fun onPanelHide(panel: Int) {
        shown.remove(panel)
    }
}
