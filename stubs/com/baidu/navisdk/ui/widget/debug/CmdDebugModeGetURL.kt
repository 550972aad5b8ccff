// Stand-in for the navigation SDK's debug URL command (CmdDebugModeGetURL): no debug servers here.
package com.baidu.navisdk.ui.widget.debug

object CmdDebugModeGetURL {
    @JvmStatic
    fun initDebugUrl() {}
}
