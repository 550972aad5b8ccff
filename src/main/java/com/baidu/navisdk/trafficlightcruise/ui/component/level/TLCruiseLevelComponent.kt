/*
 * Manages the scale-level and logo view during traffic-light cruise, taking it from the container
 * instead of inflating a new one. The view is hidden when the car is an iCar, cruise is active and
 * the map is hidden, or when cruise data turns off levelVisible. On resume the padding's scale
 * flag is checked as well. When shown, scale emissions from LogoViewModel push the level and scale
 * into the view.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.level

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.logo.BNScaleLevelLogoView
import com.baidu.navisdk.logo.LogoViewModel
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext

class TLCruiseLevelComponent(
    context: TLCruiseContext
) : CruiseComponent<TLCruiseContext>(context) {

    private var logoView:BNScaleLevelLogoView? = null

    /**
     * Set from cruise data, and true until the first emission; every visibility rule below treats
     * false as hidden.
     */
    private var levelVisible = true

    override fun getComponentName(): String {
        return "CruiseLevelComponent"
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration falls back to ORIENTATION_UNDEFINED, and the view is made sure to
        // be inflated before its visibility changes.
        logoView?.setOrientation(newConfig?.orientation ?: Configuration.ORIENTATION_UNDEFINED)
        logoView?.ensureInflated()

        // Because && binds tighter than ||, this reads as (iCar and active and map hidden) or not
        // levelVisible; for example, a phone with levelVisible true stays VISIBLE.
        if ((context.isICar() && context.isCruiseActive() && context.isMapHidden() || !levelVisible)) {
            logoView?.visibility = View.GONE
        }else{
            logoView?.visibility = View.VISIBLE
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        context.getModel(TrafficLightModel::class.java)?.let {
            it.getCruiseData()?.observe(this) { data ->
                levelVisible = (data as TLCruiseData).isLevelVisible()
                if (context.isICar() && context.isCruiseActive() && context.isMapHidden() || !levelVisible) {
                    logoView?.let { view ->
                        view.visibility = View.GONE
                    }
                }else {
                    logoView?.let { view ->
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }

        context.getViewModel(LogoViewModel::class.java)?.let {
            // Level and scale are pushed into the view only in the shown branch.
            it.scaleLiveData().observe(this) { data ->
                val model = data as LogoViewModel.ScaleShowModel
                if (context.isICar() && context.isCruiseActive() && context.isMapHidden() || !levelVisible) {
                    logoView?.setVisibility(View.GONE)
                }else {
                    logoView?.setVisibility(View.VISIBLE)
                    logoView?.updateLogoState(model.level)
                    logoView?.showScaleLevel(model)
                }
            }
        }
    }
    override fun createView(componentId: Int, containerView: View?): View? {
        // The view is looked up in the container by id, so null is returned if it is not there;
        // componentId is passed as the orientation.
        logoView = containerView?.findViewById(R.id.bnav_scale_and_logo_ly)
        logoView?.setICar(context.isICar())
        logoView?.setOrientation(componentId)
        return logoView
    }

    override fun onResume() {
        super.onResume()
        logoView?.ensureInflated()
        val padding = context.getLayoutPadding()

        val shouldShow = padding.isScaleVisible()
        // Resume adds the padding's isScaleVisible check to the same rule used on configuration
        // changes.
        if (context.isICar() && context.isCruiseActive() && context.isMapHidden() || !levelVisible || !shouldShow) {
            logoView?.setVisibility(View.GONE)
        }else{
            logoView?.setVisibility(View.VISIBLE)
        }
    }
}
