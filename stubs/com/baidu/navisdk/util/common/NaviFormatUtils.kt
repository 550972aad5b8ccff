// Stand-in for the navigation SDK's text formatting (NaviFormatUtils): a road or place name as
// spoken, "未知" (unknown) when it has none.
package com.baidu.navisdk.util.common

object NaviFormatUtils {
    @JvmStatic
    fun formatName(name: String?): String = if (name.isNullOrBlank()) "未知" else name.trim()
}
