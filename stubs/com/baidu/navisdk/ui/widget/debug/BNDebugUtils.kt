// Stand-in for the navigation SDK's debug helpers (BNDebugUtils): no factory mode in this app.
package com.baidu.navisdk.ui.widget.debug

object BNDebugUtils {
    @JvmStatic
    fun checkFactoryMode(name: String?) = false
}
