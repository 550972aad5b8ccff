// Stand-in for the navigation SDK's split-map size config (pronavi.ui.multimap.MultiMapShadowConfig):
// sizes the second map from the screen (portrait: a box at the bottom-left; landscape: a column at
// the left) with a shadow background for each orientation.
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.Context
import android.content.res.Configuration
import com.baidu.navisdk.pronavi.ui.multimap.`interface`.SecondMapSize

open class MultiMapShadowConfig(
    protected val context: Context,
    private val portraitBg: Int,
    private val landscapeBg: Int
) : SecondMapSize {
    private val metrics get() = context.resources.displayMetrics
    private val margin: Int get() = (10 * metrics.density).toInt()
    private fun isPortrait() = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
    // The short and long sides of the screen, whatever the orientation.
    private fun shortSide() = minOf(metrics.widthPixels, metrics.heightPixels)
    private fun longSide() = maxOf(metrics.widthPixels, metrics.heightPixels)

    override fun getWidth(isPortrait: Boolean): Int = if (isPortrait) shortSide() * 2 / 5 else longSide() / 3

    override fun getHeight(isPortrait: Boolean): Int = if (isPortrait) longSide() / 4 else getHeight(false, 0)

    override fun getHeight(isPortrait: Boolean, offset: Int): Int =
        if (isPortrait) getHeight(true) else shortSide() - getTopMargin(offset) - margin

    override fun getMarginSize(isPortrait: Boolean): Int = margin

    override fun getBottomMargin(): Int = margin

    override fun getLeftMargin(): Int = margin

    override fun getTopMargin(): Int = getTopMargin(0)

    override fun getTopMargin(offset: Int): Int = offset + margin

    override fun getBackgroundRes(isPortrait: Boolean): Int = if (isPortrait) portraitBg else landscapeBg

    override fun getCloseViewBottom(): Int = getBottomMargin() + getHeight(true)

    override fun getMapWidth(): Int = getWidth(isPortrait()) - 2 * margin

    override fun getMapHeight(): Int = getHeight(isPortrait()) - 2 * margin
}
