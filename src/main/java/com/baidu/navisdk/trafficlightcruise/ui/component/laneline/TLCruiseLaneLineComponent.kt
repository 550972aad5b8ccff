/*
 * Shows the lane-line view in traffic-light cruise and decides when it is visible. Lane data from
 * LaneLineViewModel redraws the view, together with the currently selected data. Cruise data from
 * TrafficLightModel sets laneLineVisible, which setViewVisibility uses to force GONE. Resume
 * checks the layout padding, and a configuration change redraws from the cached LiveData values.
 * API calls carrying the component event id pass three int parameters on to the speed component
 * and the voice button component.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.laneline

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.ui.CruiseApiIds
import com.baidu.navisdk.cruise.ui.CruiseComponentEventIds
import com.baidu.navisdk.cruise.ui.CruiseSpeedEventIds
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.laneline.viewmodel.LaneLineViewModel
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.NavLogger

/**
 * TLCruiseLaneLineComponent
 * 绿灯巡航LaneLine组件
 *
 * 显示车道线信息
 *
 */
class TLCruiseLaneLineComponent(
    context: TLCruiseContext
) : CruiseComponent<TLCruiseContext>(context) {

    private var laneLineView: TLCruiseLaneLineView? = null

    private var viewModel: LaneLineViewModel? = null
    /**
     * Starts true, so the view can show before any cruise data arrives; once it is false,
     * setViewVisibility always yields GONE, whatever visibility was asked for.
     */
    private var laneLineVisible = true

    init {
        viewModel = context.getViewModel(LaneLineViewModel::class.java)
        context.getModel(TrafficLightModel::class.java)
    }

    override fun getContainerId(): Int {
        return R.id.tl_cruise_lane_line_container
    }

    override fun getComponentName(): String {
        return "CruiseLaneLineComponent"
    }

    /**
     * Only the component event is consumed here, with null returned; any other event id falls
     * through to the superclass.
     */
    override fun handleApiCall(api: ApiRequest): ApiResult? {
        if (api.eventId() == CruiseApiIds.Component.Event.id()) {
            dispatchCruiseParams(api.intParam("paramA"), api.intParam("paramB"), api.intParam("paramC"))
            return null
        }
        return super.handleApiCall(api)
    }

    override fun createView(componentId: Int, containerView: View?): View? {
        laneLineView = TLCruiseLaneLineView(
            context,
            context.isICar(),
            context.getAndroidContext()
        )
        return laneLineView
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.let {
            // On each lane-data emission the view model's visible state picks show-and-redraw or
            // hide; the redraw reads the selected data's current value rather than waiting for a
            // separate emission.
            it.getLineData().observe(this) { lineData ->
                if (it.isVisibleState()) {
                    setViewVisibility(View.VISIBLE)
                    if (NavLogger.CRUISE.isEnabled) {
                        NavLogger.CRUISE.log(tag, "mLaneLineData update: $lineData")
                    }
                    laneLineView?.update(lineData, it.getSelectedData().value)
                } else {
                    setViewVisibility(View.GONE)
                }
            }
        }

        context.getModel(TrafficLightModel::class.java)?.let {
            it.getCruiseData()?.observe(this) { data ->
                laneLineVisible = (data as TLCruiseData).isLaneLineVisible()
                if (laneLineVisible.not()) {
                    view?.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 组件显示时，需要检查状态，决定是否展示
        hideIfNotVisible()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        viewModel?.apply {
            if (this.isVisibleState()) {
                // The view is shown or hidden here straight from laneLineVisible, and then redrawn
                // from the last LiveData values without any new emission.
                view?.visibility = if (laneLineVisible) View.VISIBLE else View.GONE
                laneLineView?.update(getLineData().value, getSelectedData().value)
            }
        }
    }

    /**
     * Only ever hides, based on the layout padding's lane-line flag; showing is left to the
     * observers.
     */
    private fun hideIfNotVisible() {
        val padding = context.getLayoutPadding()
        val shouldShow = padding.isLaneLineVisible()
        if (shouldShow.not()) {
            setViewVisibility(View.GONE)
        }
    }

    private fun dispatchCruiseParams(paramA: Int, paramB: Int, paramC: Int) {
        // Nothing is sent while cruise is active and NaviFlags is disabled; otherwise the same
        // three parameters go first to the speed component and then to the voice button component.
        if (context.isCruiseActive() && !NaviFlags.isEnabled()) {
            return
        }

        // 速度组件
        context.getCommandDispatcher()
            .target("CruiseSpeedComponent")
            .eventId(CruiseSpeedEventIds.Speed.Event.id())
            .paramA(paramA)
            .paramB(paramB)
            .paramC(paramC)
            .send()

        // 语音按钮组件
        context.getCommandDispatcher()
            .target("CruiseVoiceBtnComponent")
            .eventId(CruiseComponentEventIds.Voice.Event.id())
            .paramA(paramA)
            .paramB(paramB)
            .paramC(paramC)
            .send()
    }

    /**
     * Returns early when the view already has the requested value. Otherwise laneLineVisible gates
     * the request: with it false, asking for VISIBLE on a GONE view sets GONE.
     */
    private fun setViewVisibility(visibility: Int) {
        if (view?.visibility == visibility) {
            return
        }
        view?.visibility = if (laneLineVisible) {
            visibility
        } else {
            View.GONE
        }
    }
}
