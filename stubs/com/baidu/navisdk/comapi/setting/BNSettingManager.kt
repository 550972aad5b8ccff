// Stand-in for the navigation SDK's setting manager (BNSettingManager): debug switches, off here.
package com.baidu.navisdk.comapi.setting

object BNSettingManager {
    @JvmStatic
    fun isShowJavaLog() = false

    @JvmStatic
    fun isLaneLineDebugEnabled() = false
}
