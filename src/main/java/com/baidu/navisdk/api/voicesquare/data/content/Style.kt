package com.baidu.navisdk.api.voicesquare.data.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @desc: 语音样式
 */
@Keep
data class Style(
        @SerializedName("caricon_id")
        var cariconId: Int = 0,
        @SerializedName("goods_id")
        var goodsId: String? = "",
        @SerializedName("lock_type")
        var lockType: Int = 0,
        @SerializedName("price")
        var price: String? = "",
        @SerializedName("style_desc")
        var styleDesc: String? = "",
        @SerializedName("style_id")
        var styleId: String? = "",
        @SerializedName("style_name")
        var styleName: String? = "",
        @SerializedName("style_pic")
        var stylePic: String? = ""
)
