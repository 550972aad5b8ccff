/*
 * Positions the fragment container for the iCar layout. In landscape it pins the container to a
 * side panel using a computed left margin, the landscape panel width and a top offset. In other
 * orientations it fills the parent. The companion exposes the same measurements so callers can
 * pack them into a fragment Bundle. A mask layer beside the container is tinted and made to
 * trigger back navigation whenever the container holds children, driven by a layout-change
 * listener added in onResume. createContainer must run first, because it looks up both the
 * container and the mask.
 */
package com.baidu.navisdk.pronavi.icar.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.LayoutDimens
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGICarFragmentAdapterComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    companion object {
        /**
         * Sums the panel margin resource, the guide-panel shadow offset and the map-mode left
         * offset, so the panel clears its shadow and the map-mode subview. For example, 24 + 8 +
         * 16 gives 32 + 16 = 48 px.
         */
        fun getLeftMargin(): Int {
            val leftMargin = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_icar_left_panel_margin_left
            )
            val shadowOffset = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left
            )
            val iCarMapModePadding = MapModeSubview.getInstance().getLeftOffset()
            return leftMargin + shadowOffset + iCarMapModePadding
        }

        fun getTopMargin(): Int {
            return ProNaviUtils.getICarTopOffset()
        }

        fun getLandHeight(): Int {
            // Height left below the top offset. For example, a 1080 px screen with an 80 px offset
            // gives 1000 px.
            return ProNaviUtils.getScreenHeight() - getTopMargin()
        }

        /**
         * 获取默认的bundle
         */
        fun buildArguments(
            bundle: Bundle? = null,
        ): Bundle {
            // A passed bundle is reused, so its other keys survive and these keys are overwritten.
            // "is_icar" is always written, while the four size keys are written only when isICar()
            // is true.
            return (bundle ?: Bundle()).apply {
                putBoolean("is_icar", ProNaviUtils.isICar())
                if (ProNaviUtils.isICar()) {
                    putInt(
                        "icar_fragment_land_width",
                        JarUtils.getResources()
                            .getDimensionPixelOffset(LayoutDimens.getLandPanelWidthRes())
                    )
                    putInt("icar_fragment_land_margin_left", getLeftMargin())
                    putInt(
                        "icar_fragment_land_margin_top",
                        getTopMargin()
                    )
                    putInt("icar_fragment_land_height", getLandHeight())
                }
            }
        }

        fun defaultArguments(): Bundle {
            // Same as buildArguments(null), so it always returns a fresh Bundle.
            return buildArguments()
        }
    }

    private var maskLayer: View? = null

    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun createContainer(componentType: Int, componentView: View?): ViewGroup? {
        // Stays null if componentView is null or lacks the id; the mask methods then do nothing.
        maskLayer = componentView?.findViewById(R.id.bnav_fragment_container_mask_layer)
        return componentView?.findViewById(R.id.bnav_fragment_container)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-applies margins and width for the orientation the base class now reports.
        changeFragmentLayout(currentOrientation)
    }

    /**
     * Lazy, so changeMask attaches the same listener instance every time.
     */
    private val backClickListener: View.OnClickListener by lazy {
        View.OnClickListener {
            // Back is forwarded only while a fragment view is in the container; a missing
            // container counts as zero children.
            val shouldProcessBack = (container?.childCount ?: 0) > 0
            if (shouldProcessBack) {
                val activity = AppContextHolder.getInstance().getActivity()
                activity?.onBackPressed()
            }
        }
    }

    private fun clearMask() {
        maskLayer?.apply {
            setBackgroundResource(0)
            setOnClickListener(null)
            // Set explicitly because setOnClickListener with a listener makes the view clickable,
            // and clearing the listener does not undo that. Without this line the mask would keep
            // swallowing touches.
            isClickable = false
        }
    }

    private fun changeMask() {
        maskLayer?.apply {
            setBackgroundResource(R.color.bnav_mask_layer_bg)
            setOnClickListener(backClickListener)
        }
    }

    private fun changeFragmentLayout(screenOrientation: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "changeFragmentLayout: $screenOrientation")
        }
        // Returns early if createContainer found no container yet.
        val fragmentContainerLayout = container ?: return
        // The container's parent must give it MarginLayoutParams for this cast. The fields below
        // are changed in place on that object.
        val lp = fragmentContainerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // In landscape, height is left as it already is; only the other branch sets it.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.leftMargin = getLeftMargin()
            lp.width = JarUtils.getResources()
                .getDimensionPixelOffset(LayoutDimens.getLandPanelWidthRes())
            lp.topMargin = getTopMargin()
        } else {
            lp.leftMargin = 0
            lp.topMargin = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Needed because the params were mutated in place rather than reassigned, so the view
        // would not re-measure otherwise.
        fragmentContainerLayout.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // Every layout pass re-checks the child count, so adding or removing a fragment turns the
        // mask on or off.
        layoutChangeListener?.let { container?.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(tag, "addOnLayoutChangeListener childCount: ${container?.childCount}")
            }
            val shouldProcessBack = (container?.childCount ?: 0) > 0
            if (shouldProcessBack) {
                changeMask()
            } else {
                clearMask()
            }
        }
        layoutChangeListener = listener
        container?.addOnLayoutChangeListener(listener)
        changeFragmentLayout(currentOrientation)
    }

    override fun onDestroy() {
        layoutChangeListener?.let { container?.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null
        super.onDestroy()
        // Drops the mask's background and back listener when the component goes away.
        clearMask()
    }

    override fun getComponentName(): String {
        return "RGICarFragmentAdapterComponent"
    }

}
