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

    /** A size of a Talos page (dp) in pixels. */
    @JvmStatic
    fun convertSize(dp: Int): Int = (dp * JarUtils.getResources().displayMetrics.density).toInt()

    @JvmStatic
    fun getScreenHeight(): Int = JarUtils.getResources().displayMetrics.heightPixels

    fun screenWidth(): Int = JarUtils.getResources().displayMetrics.widthPixels

    fun screenHeight(): Int = getScreenHeight()

    /** The configuration the guidance page lays out with: the activity's own orientation. */
    fun adjustConfiguration(configuration: android.content.res.Configuration, activity: android.app.Activity?): android.content.res.Configuration {
        activity?.let { configuration.orientation = it.resources.configuration.orientation }
        return configuration
    }

    /** The screen's height in landscape (its short side) and in portrait (its long side). */
    @JvmStatic
    fun getLandscapeHeight(): Int = JarUtils.getResources().displayMetrics.let { minOf(it.widthPixels, it.heightPixels) }

    @JvmStatic
    fun getPortraitHeight(): Int = JarUtils.getResources().displayMetrics.let { maxOf(it.widthPixels, it.heightPixels) }

    /** The guide page uses the new bottom bar UI. */
    @JvmStatic
    fun isNewUiEnabled(): Boolean = true

    /** A portrait panel takes the lower half of the screen. */
    fun getPortraitPanelHeight(): Int = getScreenHeight() / 2
}
