// Stand-in for the navigation SDK's guide icon loader (GuideDrawableUtil): icons come from the
// app's resources, not from a resource jar.
package com.baidu.navisdk.ui.routeguide.subview.util

import android.graphics.drawable.Drawable
import com.baidu.navisdk.util.jar.JarUtils

object GuideDrawableUtil {
    @JvmStatic
    fun isUseJarResource() = false

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = JarUtils.getResources().getDrawable(id, null)
}
