/*
 * Builds the traffic-light cruise UI frame, whose module root is an anonymous CruiseGroup. That
 * group uses the frame's root view as its container and inflates either a horizontal or a vertical
 * main layout. setGroupFlag passes a style flag down to that root group.
 */
package com.baidu.navisdk.trafficlightcruise.ui

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.cruise.ui.CruiseUiFrame
import com.baidu.navisdk.cruise.ui.group.CruiseGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.uiframe.UiModuleGroup

class TLCruiseUiFrame(context: TLCruiseContext, rootView: View) :
    CruiseUiFrame<TLCruiseContext>("CruiseUi", context, rootView) {

    override fun createModuleRoot(rootView: View?, moduleName: String): UiModuleGroup<*> {
        return object : CruiseGroup(mContext as TLCruiseContext) {
            override fun getModuleName(): String {
                // An empty name falls back to the default, so "" gives "TLCruiseModularUi".
                return moduleName.ifEmpty { "TLCruiseModularUi" }
            }

            override fun getRootViewGroup(
                type: Int,
                groupRootView: View?
            ): ViewGroup {
                // type and groupRootView are ignored. The rootView given to createModuleRoot is
                // returned, and the cast throws if it is null or not a ViewGroup.
                return rootView as ViewGroup
            }

            override fun createContentView(
                type: Int,
                rootView: View?
            ): View {
                // Only type 2 on a context that supports the horizontal layout gets it. Type 2
                // without that support, or any other type, falls through to the vertical layout.
                // Both are inflated with no parent and not attached.
                if (type == 2 && (mContext as TLCruiseContext).supportsHorizontalLayout()) {
                    return (getContext() as TLCruiseContext).inflate(
                        R.layout.nsdk_layout_tl_cruise_main_horizontal,
                        null, false
                    )
                }
                return (getContext() as TLCruiseContext).inflate(
                    R.layout.nsdk_layout_tl_cruise_main_vertical,
                    null, false
                )
            }
        }
    }

    /**
     * If the module root is missing or is not a CruiseGroup, the ?. call skips the update.
     */
    fun setGroupFlag(disableTyre: Boolean) {
        (getModuleRoot() as? CruiseGroup)?.onUpdateStyle(disableTyre)
    }
}
