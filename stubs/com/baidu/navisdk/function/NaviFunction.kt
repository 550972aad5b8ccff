// Stand-in for the navigation SDK's function switches (function.NaviFunction): the guidance
// functions the product turns on.
package com.baidu.navisdk.function

enum class NaviFunction(private val enabled: Boolean) {
    FUNC_NAVI_3TAB(true);

    fun isEnabled() = enabled
}
