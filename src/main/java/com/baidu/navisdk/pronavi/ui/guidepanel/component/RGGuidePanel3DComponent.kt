/*
 * Drives a guide panel built from RGGuidePanel3DView, inside a container that is looked up by id
 * in the parent layout, and shows it only while the owning group asks. createContainerView builds
 * the panel view once, and findContainerView stores the matching container. observeData then wires
 * lane-line and service-area state into the view. showGuidePanel subscribes guideViewObserver to
 * the classic guide LiveData, makes the container visible and shows the lane widget, and
 * hideGuidePanel undoes each of those steps. isGuidePanelShown records the last of these calls so
 * a configuration change can replay it against rebuilt views.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideWidget
import com.baidu.navisdk.pronavi.data.model.ServiceAreaViewModel
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.ClassicGuideViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuideModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel3DView
import com.baidu.navisdk.pronavi.ui.guidepanel.component.interfaces.GuidePanelComponent
import com.baidu.navisdk.submodule.routeexplain.view.ExitGuideExplainView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGGuidePanel3DComponent<C: UiContext>(context: C) :
    RGUiModuleGroup<C>(context), GuidePanelComponent {

    /**
     * Created lazily in createContainerView and reused afterwards; every call on it is null-safe,
     * so updates arriving before creation are dropped.
     */
    private var guidePanel3DView: RGGuidePanel3DView? = null
    /**
     * Built on the first show by initLaneWidget and cleared on a configuration change, so the next
     * show builds a fresh widget around the current panel view.
     */
    private var laneGuideWidget: GuideWidget? = null
    /**
     * Fetched in observeData; before that, showGuidePanel and hideGuidePanel skip the observer
     * changes through the safe calls.
     */
    private var classicGuideViewModel: ClassicGuideViewModel? = null
    private var exitGuideExplainView: ExitGuideExplainView? = null

    private var isSpecialRoad = false
    /**
     * Set true only by showGuidePanel and cleared by hideGuidePanel and onHide;
     * onConfigurationChanged reads it to decide whether to show or hide again.
     */
    private var isGuidePanelShown = false


    /**
     * Registered only between showGuidePanel and hideGuidePanel, so guide models reach the view
     * only while the panel is shown. The same instance is passed to observe and removeObserver, so
     * repeated show and hide pairs never stack registrations.
     */
    private val guideViewObserver = Observer<ClassicGuideModel> { model ->
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                "$tag:", "getGuideViewLiveData: model = $model," +
                        "mContainerView = $containerView, guidePanel3DView = $guidePanel3DView" +
                        "isCarPointShow = ${guidePanel3DView?.isCarPointShow()}"
            )
        }
        // A special road type of 2 or 3 sets the flag; any other value in a later model clears it.
        isSpecialRoad =  model.getSpecialRoadType() == 2 || model.getSpecialRoadType() == 3
        guidePanel3DView?.updateGuideView(model)
    }


    // Consumes clicks on the container so they do not reach the views below.
    private fun onExitClick(view: View) {
    }

    /**
     * Runs on every onShow, so each show resets the panel offset to 0, replaces the container
     * click listener and creates a new ExitGuideExplainView in the explain layout.
     */
    private fun initExitGuideExplain(){
        guidePanel3DView?.setOffset(0f)
        containerView?.setOnClickListener {
            onExitClick(it)
        }
        val exitGuideExplainContainer = containerView?.findViewById<FrameLayout>(R.id.bn_rg_exit_guide_explain_layout)
        exitGuideExplainView = ExitGuideExplainView(this, context, exitGuideExplainContainer).apply {
            initView()
            setMargins(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_22dp),
                0,
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_48dp)
            )
            setOffset(JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp))
        }
    }




    /**
     * Applies only when the container exists and the orientation is landscape, forcing its width to the
     * land-left panel width resource. The layout params must be MarginLayoutParams or the cast
     * throws. Layout is requested only when the width actually changes.
     */
    override fun adjustPanelWidth() {
        super.adjustPanelWidth()
        val layout = containerView
        if (layout !=null && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_land_left_panel_width_new).also {
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                if (layoutParams.width !=it) {
                    layoutParams.width = it
                    layout.requestLayout()
                }
            }
        }
    }
    override fun onShow() {
        super.onShow()
        initExitGuideExplain()
    }
    override fun onHide() {
        super.onHide()
        // Only the flag is cleared here; the guide observer is not removed.
        isGuidePanelShown = false
    }


    /**
     * Stores the found container in containerView, which visibility changes, click handling and
     * width adjustment all use; a null parent leaves it null.
     */
    override fun findContainerView(index: Int, parent: View?): ViewGroup? {
        val capturedView = parent?.findViewById<ViewGroup>(R.id.bnav_rg_guide_panel_3d_container)
        containerView = capturedView
        return  capturedView
    }

    override fun observeData() {
        super.observeData()
        classicGuideViewModel = context.getUiModel(ClassicGuideViewModel::class.java)
        val laneViewModel=context.getUiModel(LaneViewModel::class.java)
        // Lane-line visibility follows every emission, whether or not the panel is shown.
        laneViewModel.getLaneLineDisplayState().observe(this){ state ->
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e("$tag:", "mLaneLineDisplayState: state = $state")
            }
            guidePanel3DView?.setLaneLineVisible(state)
        }

        val serviceAreaViewModel = context.getDataModel(ServiceAreaViewModel::class.java)
        serviceAreaViewModel.getServiceAreaState().observe(this){
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e("$tag:", "serviceArea: state = $it")
            }
            // Null states and states that are still showing are ignored; once the service area
            // stops showing, lane visibility is re-read from LaneViewModel.
            if ( it!=null && !it.isShowing()) {
                updateLaneViewStatus()
            }
        }
    }


    /**
     * Every call after the first returns the same view instance.
     */
    override fun createContainerView(index: Int, parent: View?): ViewGroup {
        if (guidePanel3DView == null) {
            guidePanel3DView = RGGuidePanel3DView(context.getAndroidContext())
        }
        return guidePanel3DView as RGGuidePanel3DView
    }
    private fun updateLaneViewStatus(){
        val laneViewModel=context.getUiModel(LaneViewModel::class.java)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("$tag", "updateLane3DViewStatus " + laneViewModel.getLaneLineDisplayState().value)
        }
        // Only an explicit true shows the lane line; null or false hides it.
        guidePanel3DView?.setLaneLineVisible(laneViewModel.getLaneLineDisplayState().value == true)
    }
    private fun initLaneWidget(){
        if(laneGuideWidget == null){
            laneGuideWidget = GuideWidget(context.getAndroidContext(),guidePanel3DView,context.getWidgetHost())
        }
        laneGuideWidget?.show()
    }


    /**
     * The animated flag is only logged; the container is hidden at once with View.GONE.
     */
    override fun hideGuidePanel(animated: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("$tag", "hideGuidePanel: $animated")
        }
        isGuidePanelShown = false
        classicGuideViewModel?.getGuideViewLiveData()?.removeObserver(guideViewObserver)
        containerView?.visibility = View.GONE
        laneGuideWidget?.hide()
    }

    /**
     * Attaches the observer, shows the container, builds or shows the lane widget and re-reads
     * lane visibility, in that order. With refresh true and a model already held, that model is
     * pushed to the view at once; a null value skips the push.
     */
    override fun showGuidePanel(refresh: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("$tag", "showGuidePanel: $refresh")
        }
        isGuidePanelShown = true
        classicGuideViewModel?.getGuideViewLiveData()?.observe(this, guideViewObserver)
        containerView?.visibility = View.VISIBLE
        initLaneWidget()
        updateLaneViewStatus()
        if (refresh) {
            classicGuideViewModel?.let {
                it.getGuideViewLiveData()?.value?.let {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.e(
                            "$tag:", "ori getGuideViewLiveData: model = $it," +
                                    "mContainerView = $containerView, guidePanel3DView = $guidePanel3DView" +
                                    "isCarPointShow = ${guidePanel3DView?.isCarPointShow()}"
                        )
                    }
                    guidePanel3DView?.updateGuideView(it)
                }
            }

        }
    }


    override fun getModuleName(): String {
        return "RGGuidePanel3DComponent"
    }

    override fun shouldKeepAlive(): Boolean {
        return false
    }
    /**
     * The panel view is told of the new orientation and the lane widget is dropped before the last
     * show or hide is replayed, so showGuidePanel(true) builds a new widget and redraws the
     * current model. The explain view gets the container's explain layout and the new orientation.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        guidePanel3DView?.onOrientationChanged()
        laneGuideWidget = null
        exitGuideExplainView?.onConfigurationChanged(containerView?.findViewById(R.id.bn_rg_exit_guide_explain_layout),orientation)
        if (isGuidePanelShown){
            showGuidePanel(true)
        }else{
            hideGuidePanel(true)
        }
    }
}
