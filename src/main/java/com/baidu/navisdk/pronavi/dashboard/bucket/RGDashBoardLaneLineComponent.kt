/*
 * Shows the lane-line panel on the dashboard. It observes LaneLineViewModel lane-line data. While
 * lane lines are enabled, the container is made visible and the data plus the current lane-line
 * info are drawn into a LaneLineBucketView built in onContentViewCreate; otherwise the container
 * is hidden. On configuration change, visibility is re-applied and the panel is redrawn from the
 * model's current values.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.laneline.viewmodel.LaneLineViewModel
import com.baidu.navisdk.pronavi.dashboard.bucket.view.LaneLineBucketView
import com.baidu.navisdk.pronavi.dashboard.uiframe.DashBoardContext
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.util.common.NavLogger

class RGDashBoardLaneLineComponent(uiContext: DashBoardContext) :
    RGUiModuleGroup<DashBoardContext>(uiContext) {
    private var laneLineViewModel: LaneLineViewModel? = null

    init {
        // Fetched at construction so both the observer and onConfigurationChanged can use it.
        laneLineViewModel = uiContext.getViewModel(LaneLineViewModel::class.java)
    }

    override fun initLiveData() {
        super.initLiveData()
        laneLineViewModel?.run {
            getLaneLineData().observe(this@RGDashBoardLaneLineComponent) {
                if (isLaneLineEnabled()) {
                    setLaneLineVisibility(View.VISIBLE)
                    if (NavLogger.CRUISE.isDebugEnabled()) {
                        NavLogger.CRUISE.debug(TAG, "mLaneLineData update: $it")
                    }
                    // Before the view is created, only the visibility is updated and the drawing
                    // is skipped.
                    laneLineBucketView?.run {
                        updateLaneLine(
                            it,
                            getLaneLineInfo().value
                        )
                    }
                } else {
                    setLaneLineVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * When false, every visibility request ends as GONE; it starts true and nothing in this class
     * changes it.
     */
    private var isLaneLineVisitableFromFSM = true
    private var laneLineBucketView: LaneLineBucketView? = null

    override fun onContentViewCreate(orientation: Int, parentContentView: View?): View {
        val ctx = context
        val fromFSMData = context.isFromFsmData()
        val activity = context.getAndroidContext()
        return LaneLineBucketView(ctx, fromFSMData, activity).also { laneLineBucketView = it }
    }

    private fun setLaneLineVisibility(visibility: Int) {
        // Writes only when the requested visibility differs. For example, with the flag false and
        // the container VISIBLE, a VISIBLE request is ignored, while a GONE request hides it.
        if (containerView?.visibility != visibility) {
            if (!isLaneLineVisitableFromFSM) {
                containerView?.visibility = View.GONE
            } else {
                containerView?.visibility = visibility
            }
        } else return
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        with(
            laneLineViewModel ?: return
        ) {
            // With lane lines disabled, the container keeps its current visibility on
            // configuration change.
            if (!isLaneLineEnabled()) {
                return
            }
            // Unlike setLaneLineVisibility, this sets visibility directly from the flag, without
            // comparing to the current value.
            containerView.visibility = if (isLaneLineVisitableFromFSM) View.VISIBLE else View.GONE
            val value = getLaneLineData().value
            laneLineBucketView?.run { updateLaneLine(value, getLaneLineInfo().value) }
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        api.getAction()
        return super.execute(api)
    }


    override fun getName(): String {
        return "RGDashBoardLaneLineCompenent"
    }

    override fun getContainerId(): Int {
        return R.id.bnav_rg_dash_board_lane_line_panel_container
    }
}
