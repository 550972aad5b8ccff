/*
 * Controls the cruise locate button. It binds the location layout and wires a click that sends a
 * LOCATE event to the cruise base-map service. It keeps the button's visibility in step with three
 * inputs: the showAble flag fed by cruise data, the logo state observed from LogoController, and
 * isCruiseEnabled, which is recomputed on view creation and on every configuration change.
 * updateVisibility combines them and runs again on resume, on each logo change and whenever cruise
 * data reports the button visible.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.locatebtn

import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import com.baidu.navisdk.cruise.logic.CruiseLogic
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.logo.LogoController
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.NavLogger

class TLCruiseLocateBtnComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {
    private var locateButton: View? = null
    /**
     * Set from cruise data. It starts true so the button can show before any data arrives.
     */
    private var showAble = true
    private var isCruiseEnabled = false
    private var layoutContainer: FrameLayout? = null

    override fun createView(index: Int, parent: View?): View? {
        layoutContainer = parent?.findViewById<FrameLayout>(getLocateLayoutId())
        return layoutContainer
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initLocateButton()

        // Logo state feeds the visibility rules, so each change reruns them.
        getPageContext().getComponent(LogoController::class.java)?.getLogoState()?.observe(this) {
            updateVisibility()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Finds the button again, recomputes the compact flag and reattaches the click listener
        // after a configuration change.
        initLocateButton()
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    /**
     * 获取巡航定位图标展示区域layout id
     */
    private fun getLocateLayoutId(): Int {
        return R.id.bnav_tlc_baidu_location_layout
    }

    private fun initLocateButton() {
        locateButton = rootView.findViewById<View>(R.id.bnav_tlc_baidu_location)
        // True only when style, width and height are all compact. In that case updateVisibility
        // hides the button rather than following the logo state.
        isCruiseEnabled =
            context.isCompactStyle() && context.isCompactWidth() && context.isCompactHeight()
        updateVisibility()
        locateButton?.setOnClickListener {
            // Without a LogoController the logo counts as hidden, so the click does nothing.
            val isLogoShown = getPageContext().getComponent(LogoController::class.java)?.isLogoShown() ?: false
            if (NavLogger.CRUISE.isLoggable()) NavLogger.CRUISE.e(tag, "onClick mLocateBtn showAble=$showAble")
            if (showAble && isLogoShown) {
                val frameworkContext = context.getPage().getLogicContext() as LogicContext
                frameworkContext.getServiceManager().getService("CruiseBaseMapService")
                    .withEvent(CruiseLogic.Event.LOCATE.build()).dispatch()
            }
        }
        // 不允许显示定位按钮时 定位按钮所在的布局需要一并不显示
        if (!context.getCruiseConfig().isLocationVisible) {
            layoutContainer?.setVisibility(View.GONE)
        }
    }

    private fun updateVisibility() {
        // The location layout stays hidden whenever the cruise config disallows the button.
        if (!context.getCruiseConfig().isLocationVisible) {
            layoutContainer?.setVisibility(View.GONE)
            return
        }
        // && binds tighter than ||. If showAble is false the result is always INVISIBLE, because
        // the inner check also needs showAble. If showAble is true, the inner branch is reached
        // only when state is 2 in compact style; otherwise the button is VISIBLE.
        if (state == 2 && getPageContext().isCompactStyle() || !showAble) {
            if (isCruiseEnabled) {
                rootView?.visibility = View.INVISIBLE
            } else {
                val isLogoShown = getPageContext().getComponent(LogoController::class.java)?.getLogoState()?.value ?: false
                if (isLogoShown && showAble) {
                    rootView?.visibility = View.VISIBLE
                } else {
                    rootView?.visibility = View.INVISIBLE
                }
            }
        } else {
            rootView?.visibility = View.VISIBLE
        }
    }

    override fun onCreate() {
        super.onCreate()
        context.getComponent(TrafficLightModel::class.java)?.getCruiseData()?.observe(this) { cruiseData ->
            showAble = cruiseData.isLocateVisible()
            // Uses GONE here so the button takes no space; updateVisibility runs only when the
            // button may show.
            if (!showAble) {
                rootView?.visibility = View.GONE
            } else {
                updateVisibility()
            }
        }
    }

    override fun getComponentName(): String {
        return "CruiseLocateBtnComponent"
    }
}
