// Stand-in for the navigation SDK's second-map size type (pronavi.ui.multimap.interface.SecondMapSize):
// the size, margins and background of the split-screen map container by orientation.
package com.baidu.navisdk.pronavi.ui.multimap.`interface`

import android.util.Size

interface SecondMapSize {
    fun getWidth(isPortrait: Boolean): Int
    fun getHeight(isPortrait: Boolean): Int
    /** The landscape height when offset pixels at the top are taken by the guide panels. */
    fun getHeight(isPortrait: Boolean, offset: Int): Int
    fun getMarginSize(isPortrait: Boolean): Int
    fun getBottomMargin(): Int
    fun getLeftMargin(): Int
    fun getTopMargin(): Int
    fun getTopMargin(offset: Int): Int
    fun getBackgroundRes(isPortrait: Boolean): Int
    /** The height of the container above the screen bottom, where the close button sits on it. */
    fun getCloseViewBottom(): Int
    fun getMapWidth(): Int
    fun getMapHeight(): Int
    fun getMapParam(): Size = Size(getMapWidth(), getMapHeight())
}
