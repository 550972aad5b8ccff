/*
 * Supplies the full-screen element group for traffic-light cruise: a fixed group name, a container
 * looked up by id inside the inflated content, and a content layout chosen from the type and the
 * context.
 */
package com.baidu.navisdk.trafficlightcruise.ui.group.screen

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.cruise.ui.group.CruiseGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext

/**
 * 巡航全屏元素
 */
class TLCruiseScreenGroup(context: TLCruiseContext) : CruiseGroup(context) {
    override fun getGroupName(): String {
        return "CruiseScreenGroup"
    }

    /**
     * Returns null when contentView is null or holds no view with that id.
     */
    override fun getContainerView(type: Int, contentView: View?): ViewGroup? {
        return contentView?.findViewById(R.id.tl_cruise_screen_container)
    }

    /**
     * Only type 2 with the horizontal layout enabled gets the horizontal layout; any other type,
     * or type 2 with it disabled, gets the vertical one. Both inflate without attaching to a
     * parent.
     */
    override fun createContentView(type: Int, parent: View?): View? {
        // type 为 2 且上下文允许时使用横向布局
        return if (type == 2 && (mContext as TLCruiseContext).isHorizontalLayoutEnabled()) {
            (context as TLCruiseContext).inflate(R.layout.nsdk_layout_tl_cruise_screen_content_horizontal, null, false)
        } else {
            (context as TLCruiseContext).inflate(R.layout.nsdk_layout_tl_cruise_screen_content_vertical, null, false)
        }
    }
}
