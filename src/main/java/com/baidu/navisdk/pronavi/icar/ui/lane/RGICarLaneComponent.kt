/*
 * Provides the lane-line view for this layout. createView builds one LaneLineAdapter on its first
 * call and registers this component as its size-change callback. observeData feeds the view
 * model's lane list into the inherited data observer. updateLaneLine then pushes each non-empty
 * list, together with the view model's current lane data, into that view.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.util.common.NavLogger

class RGICarLaneComponent<C : UiContext>(context: C) : RG3DLaneComponent<C>(context),
    RG3DLaneLineView.SizeChangeCallback {

    override fun observeData() {
        viewModel?.getLaneLineList()?.observe(this, laneDataObserver)
    }

    /**
     * Later calls return the same stored instance; the cast assumes the stored view is an
     * RG3DLaneLineView.
     */
    override fun createView(i: Int, view: View?): View {
        if (laneLineView == null) {
            laneLineView = LaneLineAdapter(getUiContext().getContext())
            laneLineView?.mOnSizeChangeCallback = this
        }
        return laneLineView as RG3DLaneLineView
    }

    override fun updateLaneLine(laneLineItems: ArrayList<Int>?) {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.log(
                logTag,
                "updateLaneLine: lineItems size: " + laneLineItems?.size + ", isLaneShow:" + viewModel?.isLaneShow()
            )
        }
        val laneLineItemsSize = laneLineItems?.size ?: 0
        // Drawing also needs isLaneShow to be true; a non-empty list that arrives while the lane
        // is hidden is dropped without a log entry.
        if (laneLineItemsSize > 0) {
            val viewModel = viewModel
            if (viewModel?.isLaneShow() == true) {
                val configuration = viewModel?.getLaneLineData()?.value
                laneLineView?.updateImageView(laneLineItems, configuration)
            }
        } else {
            if (navLogger.isEnabled()) {
                navLogger.log(logTag, "updateLaneLine: lineItems size is 0")
            }
        }
    }

    override fun getContainerId(): Int = R.id.bnav_icar_lane_container


    override fun getModuleName(): String {
        return "ICarLaneView"
    }

}
