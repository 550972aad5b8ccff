// Stand-in for the navigation SDK's common resources (CommonResourceApi): turn and follow icons
// by name or type; the SDK's icon set is not here, so every icon is the plain turn placeholder.
package com.baidu.navisdk.api.commonresource

import android.graphics.drawable.Drawable
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

class CommonResourceApi private constructor() {
    val controller: CommonResourceApi
        get() = this

    fun getTurnIcon(iconName: String?): Drawable? =
        if (iconName.isNullOrEmpty()) null else getResource(R.drawable.nsdk_turn_icon)

    fun getFollowIconId(followType: Int): Int = R.drawable.nsdk_turn_icon

    fun getResource(id: Int): Drawable? = if (id <= 0) null else JarUtils.getResources().getDrawable(id, null)

    object PROVIDER {
        fun get() = instance
    }

    companion object {
        @JvmStatic
        val instance = CommonResourceApi()
    }
}
