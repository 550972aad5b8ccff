// Stand-in for the navigation SDK's text formatting (NaviFormatUtils): a road or place name as
// spoken, "未知" (unknown) when it has none.
package com.baidu.navisdk.util.common

object NaviFormatUtils {
    @JvmStatic
    fun formatName(name: String?): String = if (name.isNullOrBlank()) "未知" else name.trim()

    /** Metres as "850米" or "12.5公里". */
    @JvmStatic
    fun formatDistance(meters: Int): String =
        if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000.0)

    /** Seconds as "25分钟" or "1小时5分钟". */
    @JvmStatic
    fun formatTime(seconds: Long): String {
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }
}
