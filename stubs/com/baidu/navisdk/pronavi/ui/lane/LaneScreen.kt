// Stand-in for the navigation SDK's split-screen check of the lane components (pronavi.ui.lane).
package com.baidu.navisdk.pronavi.ui.lane

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent

/** The stand-in page is never shown in split screen. */
internal fun RGUiComponent<*>.isSplitScreen(): Boolean = false
