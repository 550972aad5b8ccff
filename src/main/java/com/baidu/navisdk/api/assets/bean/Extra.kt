/*
 * Groups a car asset's extra data: a lane-navigation flag, download URLs, size, and nested
 * CarStyle and ColorList lists filled from the style_list and color_list arrays. Every field is
 * nullable or zero by default, so any part may be missing.
 */
package com.baidu.navisdk.api.assets.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class Extra(
    @SerializedName("used_style_id")
    var usedStyleId: String? = null,
    @SerializedName("support_lane_navi")
    var supportLaneNavi: Int = 0, // 是否支持车道级导航
    @SerializedName("zip_url")
    var zipUrl: String? = null, // zip 包 URL
    @SerializedName("git_url")
    var gitUrl: String? = null,
    @SerializedName("night_gif_url")
    var nightGifUrl: String? = null,
    @SerializedName("style_list")
    var styleList: ArrayList<CarStyle>? = null,  // 当前车辆在该款式的信息
    @SerializedName("default_color_id")
    var defaultColorId: String? = null,
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("color_list")
    var colorList: ArrayList<ColorList>? = null
) {
    /**
     * Nested lists print through their elements' own toString.
     */
    override fun toString(): String {
        return "Extra(usedStyleId=$usedStyleId, supportLaneNavi=$supportLaneNavi, zipUrl=$zipUrl, gitUrl=$gitUrl, nightGifUrl=$nightGifUrl, styleList=$styleList, defaultColorId=$defaultColorId, size=$size, colorList=$colorList)"
    }
}
