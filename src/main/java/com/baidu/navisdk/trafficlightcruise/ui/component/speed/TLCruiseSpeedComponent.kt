/*
 * Shows three speed indicators for traffic-light cruise (a general speed gauge, an interval-speed
 * view and a green-wave speed view), stacked in one frame, and keeps them in step with several
 * view models. observeViewModels subscribes to LiveData whose handlers either update a view's
 * numbers or toggle its visibility. The visibility flags and green-light speed and time are stored
 * in fields, so values that arrive before createView builds the views (or before a rebuild) are
 * reapplied once the views exist. Margins depend on in-car mode, landscape orientation and whether
 * the panel is attached to the screen edge.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.speed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.speed.data.GreenLightSpeedData
import com.baidu.navisdk.speed.viewmodel.CommonSpeedState
import com.baidu.navisdk.speed.viewmodel.CommonSpeedViewModel
import com.baidu.navisdk.speed.viewmodel.GreenLightState
import com.baidu.navisdk.speed.viewmodel.GreenLightViewModel
import com.baidu.navisdk.speed.viewmodel.IntervalSpeedState
import com.baidu.navisdk.speed.viewmodel.IntervalSpeedViewModel
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.BNFrameLayout
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * A single common speed state feeds all three child views. Updates to a view whose visibility is
 * GONE are skipped, so becoming visible must pull the latest value again.
 */
class TLCruiseSpeedComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {
    private var commonSpeedView: CommonSpeedView? = null
    private var intervalSpeedView: IntervalSpeedView? = null
    private var greenLightSpeedView: GreenLightSpeedView? = null
    /**
     * Cached from the last GreenLightSpeedData, together with greenLightTime, so the green-wave
     * view can be refilled when it becomes visible or when the common speed changes.
     */
    private var greenLightSpeed = 0
    private var greenLightTime = 0
    /**
     * Last requested visibility of each child view; createView reapplies these to freshly built
     * views.
     */
    private var commonSpeedVisible = false
    private var intervalSpeedVisible = false
    private var greenLightVisible = false

    override fun getContainerId(): Int {
        return R.id.tl_cruise_speed_container
    }

    override fun getName(): String {
        return "CruiseSpeedComponent"
    }

    /**
     * Each view model or model may be absent from the context; an absent one is skipped, so its
     * views keep their last state. Observers are bound to this component's lifecycle.
     */
    override fun observeViewModels() {
        super.observeViewModels()

        var commonViewModel = uiContext.getViewModel(CommonSpeedViewModel::class.java)
        if (commonViewModel != null) {
            commonViewModel.setICar(uiContext.isICar())
            commonViewModel.getSpeedState().observe(this) {
                handleCommonSpeedChanged(it)
            }
            commonViewModel.getSpeedVisible().observe(this) {
                handleCommonVisibleChanged(it)
            }
        }

        var intervalViewModel = uiContext.getViewModel(IntervalSpeedViewModel::class.java)
        if (intervalViewModel != null) {
            // The interval state LiveData may itself be null, so it is reached with a safe call.
            intervalViewModel.getIntervalSpeedState()?.observe(this) {
                handleIntervalSpeedChanged(it)
            }
            intervalViewModel.getIntervalVisible().observe(this) {
                handleIntervalVisibleChanged(it)
            }
        }

        val greenViewModel = uiContext.getViewModel(GreenLightViewModel::class.java)
        if (greenViewModel != null) {
            greenViewModel.getGreenLightState().observe(this) {
                handleGreenLightStateChanged(it)
            }
            greenViewModel.getGreenLightSpeed().observe(this) {
                handleGreenLightSpeedData(greenViewModel, it)
            }
        }

        val mTrafficLightModel = uiContext.getModel(TrafficLightModel::class.java)
        if (mTrafficLightModel != null) {
            // Visibility of the whole content view follows TLCruiseData.isShowing, independently
            // of the three child flags.
            mTrafficLightModel.getCruiseData()?.observe(this) {
                handleTrafficLightVisibility(it)
            }
        }
    }

    private fun handleTrafficLightVisibility(tlData: TLCruiseData) {
        if (!tlData.isShowing() || !uiContext.getCruiseConfig().isSpeedVisible) {
            contentView?.setVisibility(View.GONE)
        } else {
            contentView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Always caches the new speed and time, but only pushes them to the view while the current
     * GreenLightState says visible; otherwise setGreenLightVisible applies the cache later.
     */
    private fun handleGreenLightSpeedData(
        greenViewModel: GreenLightViewModel,
        data: GreenLightSpeedData
    ) {
        greenLightSpeed = data.getSpeed()
        greenLightTime = data.getTime()
        val greenState = greenViewModel.getGreenLightState().value
        if (greenState != null && greenState.isVisible()) {
            greenLightSpeedView?.updateGreenLight(greenLightSpeed,greenLightTime)
        }
    }

    private fun handleGreenLightStateChanged(state: GreenLightState) {
        updateGreenLightState(state)
    }

    /**
     * One speed sample updates the general, interval and green-wave views in that order; each
     * update returns early if its own view is GONE.
     */
    private fun handleCommonSpeedChanged(state: CommonSpeedState?) {
        updateCommonSpeed(state)
        updateIntervalSpeedFromCommon(state)
        updateGreenLightSpeed(state)
    }

    private fun handleCommonVisibleChanged(isVisible: Boolean) {
        setCommonSpeedVisible(isVisible)
    }

    private fun handleIntervalVisibleChanged(isVisible: Boolean) {
        setIntervalSpeedVisible(isVisible)
    }

    private fun handleIntervalSpeedChanged(state: IntervalSpeedState) {
        updateIntervalSpeed(state)
    }

    /**
     * The view tree is built once, except in in-car mode, where every call builds a new frame and
     * new child views. The stored visibility flags are applied last so that each new view starts
     * in the last requested state.
     */
    override fun createView(position: Int, parentLayout: View?): View? {
        if (contentView == null || uiContext.isICar()) {
            contentView = BNFrameLayout(uiContext.getAndroidContext())
            (contentView as BNFrameLayout).removeAllViews()
            commonSpeedView = CommonSpeedView(uiContext.getScene(), uiContext.isICar(), uiContext.getAndroidContext())
            val speedViewSize = getSpeedViewSize()
            // The general speed view is square, its side taken from getSpeedViewSize.
            var layoutParams = FrameLayout.LayoutParams(speedViewSize, speedViewSize)
            commonSpeedView!!.setLayoutParams(layoutParams)
            (contentView as BNFrameLayout).addView(commonSpeedView)

            //显示间隔测速
            var intervalSpeedView = IntervalSpeedView(uiContext.getScene(), uiContext.isICar(), uiContext.getAndroidContext())
            this.intervalSpeedView = intervalSpeedView
            (contentView as BNFrameLayout).addView(intervalSpeedView)

            //显示绿波测速
            greenLightSpeedView = GreenLightSpeedView( uiContext.isICar(),uiContext.getAndroidContext())
            greenLightSpeedView?.setLayoutParams(
                ViewGroup.MarginLayoutParams(
                    getGreenSpeedWidth(),
                    getGreenSpeedHeight()
                )
            )
            (contentView as BNFrameLayout).addView(greenLightSpeedView)

            setCommonSpeedVisible(commonSpeedVisible)
            setIntervalSpeedVisible(intervalSpeedVisible)
            setGreenLightVisible(greenLightVisible)
        }
        return contentView
    }

    /**
     * The config check runs after updateMargins, so a disabled speed display is hidden each time
     * the component is shown, whatever the traffic-light data says.
     */
    override fun onShow() {
        super.onShow()
        updateMargins()
        if (!uiContext.getCruiseConfig().isSpeedVisible) {
            contentView.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateMargins()
    }

    /**
     * Three cases. In-car landscape attached to the edge uses a negative left margin equal to the
     * shadow dimension, so the shadow extends past the edge. In-car landscape not attached uses a
     * normal left margin. Every other case uses a left margin and a negative top margin that pulls
     * the panel up toward the widget above.
     */
    override fun applyLayoutParams(params: ViewGroup.MarginLayoutParams?) {
        if (getUiContext().isICar() && getUiContext().isLandscape()) {
            if (uiContext.isAttachedToEdge()) {
                params?.setMargins(
                    -ViewUtils.getDimensionPixelSize(R.dimen.nsdk_rg_icar_bg_shadow_3),
                    JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_top),
                    0, 0
                )
            } else {
                params?.setMargins(
                    JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_left),
                    JarUtils.getResources()
                        .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_speed_margin_top),
                    0, 0
                )
            }

        } else {
            params?.setMargins(
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_speed_margin_left),
                -JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_top_widget_neg_spaceing),
                0, 0
            )
        }
    }

    /**
     * For SetMargin, the parameters paramA, paramB and paramC must be present as Ints, or the
     * casts throw. All other APIs go to the base class.
     */
    override fun handleApiCall(api: ApiRequest): ApiResult? {
        if (api.getApiId() == com.baidu.navisdk.cruise.ui.CruiseUiApi.SetMargin.getApiId()) {
            val paramA = api.getParam("paramA") as Int
            val paramB = api.getParam("paramB") as Int
            val paramC = api.getParam("paramC") as Int
            setMargin(paramA, paramB, paramC)
            return null
        } else {
            return super.handleApiCall(api)
        }
    }

    /**
     * Adjusts the container's current params again after show or configuration change. Only one
     * edge is touched: the left margin for in-car landscape attached to the edge, or the top
     * margin when not in-car. In-car but not landscape, nothing is changed.
     */
    private fun updateMargins() {
        var view = containerView
        val layoutParams = view?.getLayoutParams()
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            if (uiContext.isICar() && uiContext.isLandscape()) {
                if (uiContext.isAttachedToEdge()) {
                    layoutParams.leftMargin = -ViewUtils.getDimensionPixelSize(R.dimen.nsdk_rg_icar_bg_shadow_3)
                }
            } else {
                if (!getUiContext().isICar()) {
                    layoutParams.topMargin =
                        -ViewUtils.getDimensionPixelSize(R.dimen.nsdk_tl_cruise_top_widget_neg_spaceing)
                }
            }
        }
    }

    private fun updateCommonSpeed(state: CommonSpeedState?) {
        // A null view does not return here. The log still runs, and the safe call below then does
        // nothing.
        if (commonSpeedView != null && (commonSpeedView!!.getVisibility() == View.GONE)) {
            return
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(
                tag,
                "updateCommonSpeed: " + state
            )
        }
        if (state == null) {
            return
        }
        commonSpeedView?.updateSpeed(state.getCurrentSpeed(),state.getSpeedLimit(),state.getSpeedStatus(),state.getLimitType())
    }

    /**
     * 通用测速显示状态改变
     * @param visible true：显示通用测速View，false：隐藏通用测速View
     */
    private fun setCommonSpeedVisible(visible: Boolean) {

        commonSpeedVisible = visible
        // When becoming visible, the latest common speed is pushed first, because
        // updateCommonSpeed skipped the view while it was GONE.
        if (visible) {
            var viewModel = uiContext.getViewModel(CommonSpeedViewModel::class.java)
            viewModel?.getSpeedState()?.value?.let {
                commonSpeedView?.updateSpeed(it.getCurrentSpeed(),it.getSpeedLimit(),it.getSpeedStatus(),it.getLimitType())
            }
        }

        // If the view is null, this compares false with visible, so a hide request returns here
        // and a show request falls through to a no-op safe call.
        if ((commonSpeedView?.getVisibility() == View.VISIBLE)== visible) {
            return
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(
                tag,
                "onChangeCommonSpeedVisibility: $visible"
            )
        }
        if (!visible) {
            commonSpeedView?.setVisibility(View.GONE)
        } else {
            commonSpeedView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Feeds the common speed sample to the interval view as well, with the same GONE check as
     * updateCommonSpeed.
     */
    private fun updateIntervalSpeedFromCommon(state: CommonSpeedState?) {
        if(intervalSpeedView != null && intervalSpeedView!!.getVisibility() == View.GONE){
            return
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(
                tag,
                "updateCommonSpeed: $state"
            )
        }
        if (state == null) {
            return
        }
        intervalSpeedView?.updateSpeed(state.getCurrentSpeed(),state.getSpeedLimit(),state.getSpeedStatus(),state.getLimitType())
    }

    private fun updateIntervalSpeed(state: IntervalSpeedState) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(
                tag,
                "onChangeIntervalSpeed: $state"
            )
        }
        intervalSpeedView?.updateIntervalSpeed(state)
    }

    /**
     * 显示/隐藏间隔测速
     */
    private fun setIntervalSpeedVisible(visible: Boolean) {
        intervalSpeedVisible = visible

        // When the view already matches the request and is visible, it is only refreshed with the
        // latest common speed. A real change goes through show() or hide() on the view instead.
        if ((intervalSpeedView?.getVisibility() == View.VISIBLE) == visible) {
            if (visible) {
                val viewModel = uiContext.getViewModel(CommonSpeedViewModel::class.java)
                intervalSpeedView?.updateCommonSpeed(viewModel?.getSpeedState()?.value)
                intervalSpeedView?.refresh()
            }
        } else {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.e(
                    tag,
                    "onChangeIntervalSpeedVisibility: $visible"
                )
            }
            if (visible) {
                val viewModel =  uiContext.getViewModel(CommonSpeedViewModel::class.java)
                intervalSpeedView?.updateCommonSpeed(viewModel?.getSpeedState()?.value)
                // Shadows the field with a local copy so the two calls below act on the same
                // instance.
                val intervalSpeedView = this.intervalSpeedView
                intervalSpeedView?.setVisibility(View.VISIBLE)
                intervalSpeedView?.show()
            } else {
                intervalSpeedView?.hide()
            }
        }


    }

    /**
     * In-car and 2D layouts use different dimension resources for the square gauge's side.
     */
    private fun getSpeedViewSize(): Int {
        if (uiContext.isICar()) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_speed_view_size)
        }
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_2d_speed_view_size)
    }

    private fun getGreenSpeedWidth():Int{
        if(uiContext.isICar()){
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_speed_bg_width)
        }else{
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_green_speed_width)
        }
    }

    /**
     * Width and height come from separate in-car and default resources, applied as
     * MarginLayoutParams in createView.
     */
    private fun getGreenSpeedHeight():Int{
        if(uiContext.isICar()){
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_speed_bg_height)
        }else{
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_195dp)
        }
    }


    /**
     * On a change to visible, the view is filled from the current common speed and the cached
     * green speed and time. When it is already visible, the green-light values come from the view
     * model's LiveData when present and fall back to the cache. For example, with cache 40 and 12
     * and LiveData holding 45, updateGreenLight receives 45, while updateSpeed below still
     * receives the cached 40 and 12.
     */
    private fun setGreenLightVisible(visible: Boolean) {
        greenLightVisible = visible
        if ((greenLightSpeedView?.getVisibility() == View.VISIBLE) != visible) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.e(
                    tag,
                    "onChangeGreenLightSpeedVisibility: $visible"
                )
            }
            if (visible) {
                //变为可见，更新界面
                val commonSpeedViewModel = uiContext.getViewModel(CommonSpeedViewModel::class.java)
                commonSpeedViewModel?.getSpeedState()?.value?.let {
                    greenLightSpeedView?.updateSpeed(it.getCurrentSpeed(),greenLightSpeed,greenLightTime,it.getGreenWaveSpeed())
                }
                greenLightSpeedView?.setVisibility(View.VISIBLE)
            } else {
                greenLightSpeedView?.setVisibility(View.GONE)
            }
        }else{
            if (visible) {
                //更新界面
                val viewModel = uiContext.getViewModel(GreenLightViewModel::class.java)
                var greenLightSpeedData = viewModel?.getGreenLightSpeed()?.value
                greenLightSpeedView?.updateGreenLight(greenLightSpeedData?.getSpeed()?:greenLightSpeed, greenLightSpeedData?.getTime()?:greenLightTime)
                val commonSpeedViewModel = uiContext.getViewModel(CommonSpeedViewModel::class.java)
                commonSpeedViewModel?.getSpeedState()?.value?.let {
                    greenLightSpeedView?.updateSpeed(it.getCurrentSpeed(),greenLightSpeed,greenLightTime,it.getGreenWaveSpeed())
                }
            }
        }
    }

    private fun updateGreenLightSpeed(state: CommonSpeedState?) {
        // A null view passes this check, but the safe call below makes the update a no-op.
        if (greenLightSpeedView != null && (greenLightSpeedView!!.getVisibility()== View.GONE)) {
            return
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(
                tag,
                "updateGreenLightSpeed: $state"
            )
        }
        state?.let {
            greenLightSpeedView?.updateSpeed(it.getCurrentSpeed(),greenLightSpeed,greenLightTime,it.getGreenWaveSpeed())
        }
    }

    /**
     * The state's speed and time are pushed before the visibility change, so the view holds
     * current numbers by the time it is shown. This path does not update the greenLightSpeed or
     * greenLightTime cache.
     */
    private fun updateGreenLightState(state: GreenLightState) {
        greenLightSpeedView?.updateGreenLight(state.getSpeed(),state.getTime())
        setGreenLightVisible(state.isVisible())
    }

}
