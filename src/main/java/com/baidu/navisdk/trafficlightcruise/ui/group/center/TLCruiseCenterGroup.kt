/*
 * Builds the center area of traffic-light cruise. It inflates a horizontal layout for landscape
 * isICar and a vertical one otherwise. The search-back panel, the lane-line root and the empty top
 * spacer are sized from the isICar, orientation, full-screen and NaviFlags states. updateLayout
 * runs on every refresh and configuration change, re-finding its views from mContentView and
 * recomputing all sizes from scratch. The LaneLineLayout request then resizes the lane-line root,
 * depending on whether lanes are shown. It reuses the laneLineRoot cached by the last
 * updateLayout, so a request that arrives before the first update changes nothing.
 */
package com.baidu.navisdk.trafficlightcruise.ui.group.center

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.baidumaps.common.util.ScreenUtils
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.ui.CruiseGroupEventIds
import com.baidu.navisdk.cruise.ui.group.CruiseGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class TLCruiseCenterGroup(context: TLCruiseContext) : CruiseGroup(context) {

    private var searchBackLayout: View? = null
    private var emptyTopLayout: View? = null
    private var laneLineRoot: View? = null

    override fun getComponentName(): String {
        return "CruiseCenterGroup"
    }

    override fun findContainer(orientation: Int, root: View?): ViewGroup? {
        return root?.findViewById(R.id.tl_cruise_center_container)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    override fun onApiCall(apiRequest: ApiRequest): ApiResult? {
        when(apiRequest.getApiId()) {
            CruiseGroupEventIds.LaneLineLayout.id() -> {
                // A missing paramA reads as false, so the request takes the lanes-hidden branch.
                val isLaneLineVisible = apiRequest.getBoolean("paramA", false)
                val margin = laneLineRoot?.layoutParams
                // With lanes shown, the left margin clears the speed view; e.g. a 100px speed view
                // plus a 12px speed margin gives a leftMargin of 112.
                if (isLaneLineVisible && margin is ViewGroup.MarginLayoutParams) {
                    if ((mContext as TLCruiseContext).isICarPortrait()) {
                        margin.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size) + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                        margin.rightMargin = 0
                        // Width is the search width less the speed view; e.g. 400 - 100 = 300. The
                        // !! throws if JarUtils has no resources.
                        margin.width = JarUtils.getResources()?.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_search_width)!! - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                    } else if ((mContext as TLCruiseContext).isICar() && (mContext as TLCruiseContext).isLandscape() && NaviFlags.isEnabled()) {
                        if ((mContext as TLCruiseContext).isFullScreen()) {
                            // In full screen the left margin is one shadow width short of the
                            // speed view; e.g. 100 - 5 = 95.
                            margin.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size) - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_bg_shadow_5)
                            margin.rightMargin = 0
                            margin.width = ScreenUtils.getPageWidth() - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                        } else {
                            margin.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size) + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                            margin.rightMargin = 0
                            margin.width = ScreenUtils.getPageWidth() - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                        }

                    }
                } else if (margin is ViewGroup.MarginLayoutParams) {
                    if ((mContext as TLCruiseContext).isICarPortrait()) {
                        margin.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                        margin.rightMargin = 0
                        // E.g. a 400px search width less two 5px shadows gives 390.
                        margin.width = JarUtils.getResources()?.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_search_width)!! - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_bg_shadow_5) * 2
                    } else if ((mContext as TLCruiseContext).isICar() && (mContext as TLCruiseContext).isLandscape() && NaviFlags.isEnabled()) {
                        if ((mContext as TLCruiseContext).isFullScreen()) {
                            margin.leftMargin = 0
                            margin.rightMargin = 0
                            // Full screen without lanes spans the whole page with no margins.
                            margin.width = ScreenUtils.getPageWidth()
                        } else {
                            margin.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                            margin.rightMargin = 0
                            // Widened by one shadow on each side beyond the page width; e.g. 1000
                            // + 2*5 = 1010.
                            margin.width = ScreenUtils.getPageWidth() + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_bg_shadow_5) * 2
                        }
                    }
                }
            }
            else -> return super.onApiCall(apiRequest)
        }
        // A handled LaneLineLayout request returns no result.
        return null
    }


    private fun updateLayout() {
        // Re-found on each call so they follow whatever view onCreateView last inflated.
        searchBackLayout = mContentView.findViewById(R.id.tl_cruise_icar_search_back_ly)
        emptyTopLayout = mContentView.findViewById(R.id.rr_empty_top_layout)
        laneLineRoot = mContentView.findViewById(R.id.tl_cruise_lane_line_root)

        val margin = searchBackLayout?.layoutParams
        // Only landscape isICar resizes the search-back panel; other modes keep the layout's own
        // values.
        if (margin is ViewGroup.MarginLayoutParams && (mContext as TLCruiseContext).isICar() && (mContext as TLCruiseContext).isLandscape()) {
            if ((mContext as TLCruiseContext).isFullScreen()) {
                margin.leftMargin = 0
                margin.rightMargin = 0
                margin.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // With NaviFlags the panel spans the page plus two shadow widths; otherwise it
                // uses the fixed left-panel width.
                if (NaviFlags.isEnabled()) {
                    margin.width = ScreenUtils.getPageWidth() + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_bg_shadow_5) * 2
                } else {
                    margin.width = JarUtils.getResources()?.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_left_panel_width)!!
                }
            }
        }

        //巡航服务车道线展示
        val laneLineLp = laneLineRoot?.layoutParams
        // These are the lanes-shown values of the LaneLineLayout request, except that full screen
        // uses the whole speed-view size with no shadow subtracted; a later request overrides
        // them.
        if (laneLineLp is ViewGroup.MarginLayoutParams) {
            if ((mContext as TLCruiseContext).isICarPortrait()) {
                laneLineLp.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size) + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                laneLineLp.rightMargin = 0
                laneLineLp.width = JarUtils.getResources()?.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_search_width)!! - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
            } else if ((mContext as TLCruiseContext).isICar() && (mContext as TLCruiseContext).isLandscape() && NaviFlags.isEnabled()) {
                if ((mContext as TLCruiseContext).isFullScreen()) {
                    laneLineLp.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                    laneLineLp.rightMargin = 0
                    laneLineLp.width = ScreenUtils.getPageWidth() - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                } else {
                    laneLineLp.leftMargin = ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size) + ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left)
                    laneLineLp.rightMargin = 0
                    laneLineLp.width =  ScreenUtils.getPageWidth() - ViewUtils2.getDimension(R.dimen.nsdk_rg_icar_speed_view_size)
                }
            }
        }

        // The top spacer is hidden only in full-screen landscape isICar.
        if ((mContext as TLCruiseContext).isICar() && (mContext as TLCruiseContext).isLandscape() && (mContext as TLCruiseContext).isFullScreen()) {
            emptyTopLayout?.visibility = View.GONE
        } else {
            emptyTopLayout?.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(orientation: Int, parent: View?): View? {
        if (NavLogger.CRUISE.isOpen()) {
            NavLogger.CRUISE.e(mTag, "onContentViewCreate isLand=${orientation == Configuration.ORIENTATION_LANDSCAPE} isICar=${(mContext as TLCruiseContext).isICar()}")
        }
        // The horizontal layout is returned directly, without being stored in mContentView here.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation && (mContext as TLCruiseContext).isICar()) {
            return ViewUtils2.inflate((getCruiseContext() as TLCruiseContext).getAndroidContext(), R.layout.nsdk_layout_tl_cruise_center_content_horizontal, null, false)
        }
        // Every other case, including portrait isICar, uses the vertical layout.
        mContentView = ViewUtils2.inflate((getCruiseContext() as TLCruiseContext).getAndroidContext(), R.layout.nsdk_layout_tl_cruise_center_content_vertical, null, false)
        return mContentView
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh reapplies all sizes after the base refresh.
        updateLayout()
    }
}
