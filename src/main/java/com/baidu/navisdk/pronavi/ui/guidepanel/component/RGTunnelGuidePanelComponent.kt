/*
 * Mounts a single TunnelPanel into the tunnel container and keeps it hidden while "EnlargeRoadmap"
 * is showing. It re-shows the panel when that module hides, but only if the guide panel is
 * showing.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.component.base.RGBaseTunnelGuidePanelComponent
import com.baidu.navisdk.pronavi.ui.guidepanel.tunnel.TunnelPanel

/**
 * 隧道组件面板
 */
class RGTunnelGuidePanelComponent<C : UiContext>(context: C): RGBaseTunnelGuidePanelComponent<C>(context) {

    override fun createContainer(index: Int, parent: View?): ViewGroup? {
        val rootView =
            parent?.findViewById<ViewGroup>(R.id.bnav_rg_guide_panel_tunnel_container)
        // The container is stored in mContainer as well as returned.
        mContainer = rootView
        return rootView
    }

    override fun showPanelView() {
        if (!(mContext as UiContext).isAnyShowing(arrayOf("EnlargeRoadmap"))) {
            super.showPanelView()
        }
    }

    override fun createView(index: Int, parent: View?): View? {
        if (tunnelListener == null) {
            // The TunnelPanel is created once and reused on later createView calls.
            tunnelListener = TunnelPanel(mContext as UiContext)
        }
        return tunnelListener
    }

    override fun onModuleShow(moduleName: String?, eventName: String?, data: Bundle?) {
        super.onModuleShow(moduleName, eventName, data)
        // Show events are matched by eventName, while onModuleHide matches by moduleName.
        if (eventName == "EnlargeRoadmap") {
            hidePanelView()
        }
    }

    override fun onModuleHide(moduleName: String?, eventName: String?, data: Bundle?) {
        super.onModuleHide(moduleName, eventName, data)
        if (moduleName == "EnlargeRoadmap" && isGuidePanelShowing()) {
            showPanelView()
        }
    }

    override fun getComponentName(): String {
        return "RGTunnelGuidePanelComponent"
    }
}
