// Stand-in for the navigation SDK's route-guide helpers (pronavi.util.ProNaviUtils).
package com.baidu.navisdk.pronavi.util

import com.baidu.navisdk.util.jar.JarUtils

object ProNaviUtils {
    /** The stand-in map has no split-screen enlarged lane. */
    @JvmStatic
    fun isEnlargeLaneSupported(): Boolean = false

    /** The stand-in runs on a phone, not on a car's screen. */
    @JvmStatic
    fun isICar(): Boolean = false

    /** Whether the guidance page may show in portrait; phones may. */
    fun isPortraitAllowed(): Boolean = true

    /** The car screen's top bar height; a phone has none. */
    @JvmStatic
    fun getICarTopOffset(): Int = 0

    @JvmStatic
    fun getScreenHeight(): Int = JarUtils.getResources().displayMetrics.heightPixels

    /** A portrait panel takes the lower half of the screen. */
    fun getPortraitPanelHeight(): Int = getScreenHeight() / 2
}
