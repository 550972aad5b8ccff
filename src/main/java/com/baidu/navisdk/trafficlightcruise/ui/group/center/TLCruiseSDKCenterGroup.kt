/*
 * Lays out the cruise center area for an SDK host. One SDK layout is used for every orientation.
 * On refresh or configuration change it hides the top spacer in landscape and places the lane-line
 * container beside the speed container, or in portrait below the search-back layout. It then pads
 * the whole content from the context's layout padding. It handles no API ids of its own; every
 * request goes to CruiseGroup.
 */
package com.baidu.navisdk.trafficlightcruise.ui.group.center

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.ui.group.CruiseGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2

/**
 * Description: SDK宿主的巡航服务
 */
class TLCruiseSDKCenterGroup(context: TLCruiseContext): CruiseGroup(context) {

    override fun getComponentName(): String {
        return "CruiseCenterGroup"
    }

    override fun findContainer(orientation: Int, root: View?): ViewGroup? {
        return root?.findViewById(R.id.tl_cruise_center_container)
    }

    /**
     * Looked up again on every updateLayout call, so they follow the current content view.
     */
    private var emptyTopLayout: View? = null
    private var speedContainer: FrameLayout? = null
    private var laneLineContainer: RelativeLayout? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun onApiCall(apiRequest: ApiRequest): ApiResult? {
        return super.onApiCall(apiRequest)
    }

    private fun updateLayout() {
        this.emptyTopLayout = mContentView.findViewById(R.id.rr_empty_top_layout)
        this.speedContainer = mContentView.findViewById(R.id.tl_cruise_speed_container)
        this.laneLineContainer = mContentView.findViewById(R.id.tl_cruise_lane_line_container)
        // The top spacer shows only in portrait.
        if ((mContext as TLCruiseContext).isLandscape()) {
            emptyTopLayout?.visibility = View.GONE
        } else {
            emptyTopLayout?.visibility = View.VISIBLE
        }
        // The cast needs the container present and inside a RelativeLayout; it throws otherwise.
        val laneLp = laneLineContainer?.layoutParams as RelativeLayout.LayoutParams
        if ((mContext as TLCruiseContext).isLandscape()) {
            // The !! throws if the layout has no speed container.
            laneLp.removeRule(RelativeLayout.BELOW)
            laneLp.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            laneLp.topMargin = 0
            laneLp.addRule(RelativeLayout.RIGHT_OF, speedContainer!!.id)
            // Landscape puts the lanes to the right of the speed container, offset by the speed
            // margin.
            laneLp.setMarginStart(ViewUtils2.getDimension(R.dimen.nsdk_tl_cruise_speed_margin_left))
        } else {
            // Portrait stacks the lanes under the search-back layout, centered, with a top margin.
            laneLp.removeRule(RelativeLayout.RIGHT_OF)
            laneLp.setMarginStart(0)
            laneLp.addRule(RelativeLayout.BELOW, R.id.tl_cruise_icar_search_back_ly)
            laneLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            laneLp.topMargin = ViewUtils2.getDimension(R.dimen.nsdk_tl_cruise_lane_line_margin_top)
        }
        // Setting the params back makes the view request a layout pass, so the new rules take
        // effect.
        laneLineContainer?.layoutParams = laneLp

        // 为包含巡航部分数据的父布局设置边距
        val layoutPadding = (mContext as TLCruiseContext).getLayoutPadding()
        // Applied on every update, replacing any padding the layout declared.
        mContentView.setPadding(layoutPadding.getLeftPadding(), layoutPadding.getTopPadding(), layoutPadding.getRightPadding(), layoutPadding.getBottomPadding())
    }

    override fun onCreateView(orientation: Int, parent: View?): View? {
        // The same layout serves both orientations; updateLayout does the orientation work.
        mContentView = ViewUtils2.inflate((getCruiseContext() as TLCruiseContext).getAndroidContext(), R.layout.nsdk_layout_tl_cruise_center_content_sdk, null, false)
        return mContentView
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh reapplies the placement and padding after the base refresh.
        updateLayout()
    }
}
