/*
 * Car variant of the multi-map component. At construction it installs its own pair of shadow
 * drawables. In landscape it pins the second map container to the bottom-start corner, taking its
 * size, margins and background from secondMapSize.
 */
package com.baidu.navisdk.pronavi.car.ui.multimap

import android.view.Gravity
import android.widget.FrameLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent
import com.baidu.navisdk.pronavi.ui.multimap.MultiMapShadowConfig
import com.baidu.navisdk.util.common.NavLogger

class RGCarMultiMapComponent<C: UiContext>(uiContext: C): RGMultiMapComponent<C>(uiContext) {

    init {
        // Runs after the superclass constructor, so it replaces any shadow config the base
        // assigned.
        secondMapSize = MultiMapShadowConfig(mUiContext.context, R.drawable.nsdk_rg_hd_view_shadow, R.drawable.nsdk_rg_map_view_land_shadow)
    }

    /**
     * 横屏下设置分屏Map容器的布局和背景
     */
    override fun applyLandscapeLayout() {
        ((secondMapContainer?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.width = secondMapSize.getWidth(false)
            // If the container is null or its params are not FrameLayout.LayoutParams, the whole
            // block is skipped and nothing changes.
            params.height = secondMapSize.getHeight(false)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "setLandSecondMapLayout: " +
                        "width = ${params.width}, height = ${params.height}")
            }
            // With bottom-start gravity, only the bottom and left margins place the container, so
            // the top margin is set to zero.
            params.gravity = Gravity.START or Gravity.BOTTOM
            params.bottomMargin = secondMapSize.getBottomMargin()
            params.topMargin = 0
            params.leftMargin = secondMapSize.getLeftMargin()
            secondMapContainer?.setBackgroundResource(secondMapSize.getBackgroundRes(false))
            // Changing the params object in place does not relayout the view by itself, so this
            // call applies the new size and margins.
            secondMapContainer?.requestLayout()
        })
    }

}
