/*
 * Carries the 3D variant of the asset data; keys such as 3d_zip begin with a digit, so
 * SerializedName binds them to legal Kotlin names. Here color_list is one ColorList object, not a
 * list.
 */
package com.baidu.navisdk.api.assets.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * colorList and styleInfo have no defaults, so code that builds this class must pass both.
 */
@Keep
data class Extra3D(
    @SerializedName("3d_zip")
    var zip3d: String? = "",
    @SerializedName("3d_gif")
    var gif3d: String? = "",
    @SerializedName("3d_night_gif")
    var nightGif3d: String? = "",
    @SerializedName("default_color_id")
    var defaultColorId: String? = "",
    @SerializedName("size")
    var size: String? = "",
    @SerializedName("color_list")
    var colorList: ColorList?,
    @SerializedName("support_lane_navi")
    var supportLaneNavi: Int = 0, // 是否支持车道级导航
    @SerializedName("style_info")
    var styleInfo: CarStyle?
) {
    override fun toString(): String {
        return "Extra3D(zip3d=$zip3d, gif3d=$gif3d, nightGif3d=$nightGif3d, defaultColorId=$defaultColorId, size=$size, colorList=$colorList, supportLaneNavi=$supportLaneNavi, styleInfo=$styleInfo)"
    }
}
