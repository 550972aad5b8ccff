/*
 * Holds one car style read from JSON, with each snake_case key bound to a property through
 * SerializedName; every parameter has a default, so keys missing from the JSON keep these values.
 */
package com.baidu.navisdk.api.assets.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 一个车型款式的所有信息
 */
@Keep
data class CarStyle(
    @SerializedName("style_name")
    var styleName: String? = null, // 款式名称
    @SerializedName("style_id")
    var styleId: String? = null, // 款式Id
    @SerializedName("style_pic")
    var stylePic: String? = null,
    @SerializedName("style_desc")
    var styleDesc: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("lock_type")
    var lockType: Int = 0,
    @SerializedName("caricon_id")
    var cariconId: Int = 0,
    @SerializedName("goods_id")
    var goodsId: String? = ""
) {
    /**
     * Prints all eight properties in declaration order, e.g. CarStyle(styleName=null, ...,
     * lockType=0, cariconId=0, goodsId=).
     */
    override fun toString(): String {
        return "CarStyle(styleName=$styleName, styleId=$styleId, stylePic=$stylePic, styleDesc=$styleDesc, price=$price, lockType=$lockType, cariconId=$cariconId, goodsId=$goodsId)"
    }
}
