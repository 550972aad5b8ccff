/*
 * Hosts a test UI adapter in the small-screen guide panel container. createView builds one
 * RGTestUiAdapter, inflates its view into the given container and applies the current
 * uiAdapterWrapper to it. The wrapper is applied again on every configuration change.
 */
package com.baidu.navisdk.pronavi.test.uiadapter

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGUiAdapterTestComponent protected constructor() : RGUiComponent<UiContext>(null) {

    private var adapter: RGTestUiAdapter? = null

    override fun getContainerId(type: Int): Int {
        return R.id.bnav_rg_small_screen_guide_panel_container
    }

    override fun createView(type: Int, container: View?): View? {
        super.createView(type, container)
        // The adapter is created only once, and only when a container is supplied; later
        // createView calls reuse it.
        if (adapter == null && container != null) {
            adapter = RGTestUiAdapter(mContext.activity)
        }
        val view = (container as? ViewGroup)?.let {
            adapter?.initView(
                mContext.activity,
                it,
                mContext.uiAdapterWrapper
            )
        }
        adapter?.updateUiAdapter(mContext.uiAdapterWrapper)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getComponentName(): String {
        return "RGUiAdapterTestComponent"
    }

    override fun onConfigurationChanged(config: Configuration?) {
        super.onConfigurationChanged(config)
        // This re-applies the wrapper after rotation or other configuration changes. It does
        // nothing until createView has created the adapter.
        adapter?.updateUiAdapter(mContext.uiAdapterWrapper)
    }

}
