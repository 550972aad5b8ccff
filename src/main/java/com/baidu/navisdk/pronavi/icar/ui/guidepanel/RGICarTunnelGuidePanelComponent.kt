/*
 * Provides the tunnel guide panel for landscape only; container, view and layout params are all
 * null in other orientations. The view is an ICarTunnelView held in the inherited tunnelListener.
 * It is sized to the landscape panel width and centred horizontally. Showing or hiding also
 * notifies RGMultiMapComponent through API 30002 with true or false, after the base class has
 * handled the panel.
 */
package com.baidu.navisdk.pronavi.icar.ui.guidepanel

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.icar.ui.guidepanel.view.ICarTunnelView
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.base.RGBaseTunnelGuidePanelComponent
import com.baidu.navisdk.pronavi.util.LayoutDimens
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 隧道
 */
class RGICarTunnelGuidePanelComponent<C : UiContext>(context: C) :
    RGBaseTunnelGuidePanelComponent<C>(context) {

    override fun createContainer(componentType: Int, componentView: View?): ViewGroup? {
        if (componentType != Configuration.ORIENTATION_LANDSCAPE) {
            return null
        }
        container = componentView?.findViewById(R.id.bnav_rg_icar_tunnel_guide_panel_container)
        return container
    }

    override fun createView(componentType: Int, componentView: View?): View? {
        if (componentType != Configuration.ORIENTATION_LANDSCAPE) {
            return null
        }
        // Built once and returned again on later calls, such as after a rotation.
        if (tunnelListener == null) {
            tunnelListener = ICarTunnelView(mContext)
        }
        return tunnelListener
    }

    override fun createLayoutParams(componentType: Int): ViewGroup.LayoutParams? {
        if (componentType == Configuration.ORIENTATION_LANDSCAPE) {
            // Uses the same panel width resource as the fragment container, with height wrapping
            // the content.
            val layoutParams = FrameLayout.LayoutParams(
                JarUtils.getResources()
                    .getDimensionPixelOffset(LayoutDimens.getLandPanelWidthRes()),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            return layoutParams
        }
        return null
    }

    override fun hideGuidePanel(animator: Boolean) {
        super.hideGuidePanel(animator)
        // Runs after the base hide, passing false to API 30002; showGuidePanel passes true.
        mContext.getApiCenter().target("RGMultiMapComponent")
            .apiId(30002).addParam(false).call()
    }

    override fun showGuidePanel(animator: Boolean) {
        super.showGuidePanel(animator)
        mContext.getApiCenter().target("RGMultiMapComponent").apiId(30002)
            .addParam(true).call()
    }


    override fun getComponentName(): String {
        return "RGICarTunnelGuidePanelComponent"
    }
}
