/*
 * Maps one color entry from JSON; each field defaults to an empty string, so an absent key gives
 * "" while an explicit JSON null still gives null.
 */
package com.baidu.navisdk.api.assets.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColorList(
    @SerializedName("color_id")
    var colorId: String? = "",
    @SerializedName("color_varue")
    var colorvarue: String? = "",
    @SerializedName("icon_static")
    var iconStatic: String? = ""
) {
    override fun toString(): String {
        return "ColorList(colorId=$colorId, colorvarue=$colorvarue, iconStatic=$iconStatic)"
    }
}
