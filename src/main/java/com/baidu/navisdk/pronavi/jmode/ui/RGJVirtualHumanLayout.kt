/*
 * Reports this layout's height to VirtualHumanViewModel after every layout pass. The view model is
 * fetched once from the route-guide provider when the layout is constructed.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.baidu.navisdk.pronavi.jmode.vm.VirtualHumanViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager

/**
 * @Description 虚拟人布局
 */
class RGJVirtualHumanLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var virtualHumanVm: VirtualHumanViewModel? =
        RouteGuideManager.getInstance().getViewModelProvider().get(VirtualHumanViewModel::class.java)

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The height is b - t, so t=100 and b=400 give 300. It is sent on every pass, even when
        // changed is false.
        virtualHumanVm?.setLayoutHeight(b - t)
    }
}
