/*
 * Drives the indoor parking overlay during route guidance by observing an integer state from the
 * shared IndoorParkVm and turning each value into calls on an IndoorParkView. The view is built
 * lazily on the first state that is not one of the two quit states, and those quit states tear it
 * down and clear it, so every other branch can rely on it existing. User actions flow the other
 * way. Floor taps select a floor on the view model, and the view's click hands the view model a
 * quit-or-continue decision.
 */
package com.baidu.navisdk.pronavi.ui.indoor

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.indoorpark.IndoorParkVm
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkService
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlGate
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark.FloorSelector
import com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark.IndoorParkListener
import com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark.IndoorParkView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark.IndoorParkViewImpl
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGIndoorParkComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context) {

    override fun getName() = "IndoorParkComponent"

    private var indoorParkView: IndoorParkView? = null
    /**
     * Looked up from the context only on first access and cached by lazy, so every later read
     * returns the same instance, or the same null.
     */
    private val indoorParkVmLazy = lazy { context.getViewModel(IndoorParkVm::class.java) }
    private val indoorParkVm: IndoorParkVm?
        get() = indoorParkVmLazy.value
    /**
     * Passed to the view each time STATE_FLOOR arrives. A tap first counts as user interaction for
     * route-guide control, then forwards the floor id to the view model.
     */
    private val floorClickListener = FloorSelector.FloorClickListener { floorId: String ->
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "FloorClickListener-> floorId=$floorId")
        }
        RouteGuideControl2.getInstance().onUserInteraction()
        indoorParkVm?.selectFloor(floorId)
    }
    /**
     * Handed to IndoorParkViewImpl when the view is built. The click is always recorded in
     * statistics, but the quit decision reaches the view model only while RGControlGate is not
     * blocked.
     */
    private val indoorParkListener = object : IndoorParkListener {
        override fun onClick() {
            UserOpStatistics.getInstance().addOp("3.v.a", "1", "2", null)
            val mapStatus = RouteGuideManager.getInstance().mapStatus
            // quitNavi is the inverse of canContinueNavi for the current map status, so it is true
            // exactly when navigation cannot continue.
            val quitNavi = !IndoorParkService.canContinueNavi(mapStatus)
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGIndoorParkVM", "onClick quitNavi = $quitNavi")
            }
            if (!RGControlGate.isBlocked()) {
                indoorParkVm?.setQuitNavi(quitNavi)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Without a view model no observer is registered, and the component stays inert for its
        // whole life.
        val indoorPark = indoorParkVm ?: return
        indoorPark.lifecycleOwner?.observe(this) { state ->
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "indoor park component change : $state ")
            }
            // Null states are ignored. Every other value first ensures the view exists, which is
            // what the non-null assertions below depend on for all states except the two quit
            // states.
            state ?: return@observe
            initViewIfNeeded(state)
            when (state) {
                STATE_STALL -> {
                    val point = indoorPark.parkInfo
                    NavLogger.PRO_NAV.e(TAG, "indoor park component change : $point $indoorParkView ")
                    // parkInfo is asserted non-null here, so the view model has to fill it before
                    // emitting this state. The same holds for STATE_STALL_CHANGE and
                    // STATE_STALL_HIDDEN.
                    indoorParkView!!.showPark(point!!.x, point.y)
                }
                STATE_FLOOR -> {
                    val floorState = indoorPark.floorState
                    // A missing floorState is shown as false with a null second value instead of
                    // failing.
                    indoorParkView!!.showFloors(floorState?.first ?: false, floorState?.second)
                    indoorParkView!!.setFloorClickListener(floorClickListener)
                }
                STATE_REFRESH -> {
                    indoorParkView!!.refreshView()
                }
                STATE_STALL_CHANGE -> {
                    val point = indoorPark.parkInfo
                    indoorParkView!!.showStall(point!!.x, point.y)
                }
                STATE_QUIT_STALL -> {
                    val param = context.getApiCenter().findApi("RGSettingPageComponent")
                        ?.getSubApi(10002)
                    if (param != null){
                        param.execute()
                    }
                    indoorParkView?.let {
                        it.hide()
                        it.destroy()
                        indoorParkView = null
                    }
                }
                STATE_STALL_HIDDEN -> {
                    val point = indoorPark.parkInfo
                    NavLogger.PRO_NAV.e(TAG, "indoor park component change : $point $indoorParkView ")
                    indoorParkView!!.hideStall(point!!.x, point.y)
                }
                STATE_FLOOR_HIDDEN -> {
                    indoorParkView!!.showFloor(indoorPark.currentFloor)
                }
                STATE_HIDDEN_STALL_CARD -> {
                    // Delegates to RGIndoorParkMoreStallCardComponent through the API center by
                    // its getName string, passing the view model's stallParam along.
                    val param = context.getApiCenter().findApi("IndoorParkMoreStallComponent")
                        ?.getSubApi(10001)
                        ?.withParam(indoorPark.stallParam)
                    if (param != null){
                        param.execute()
                    }
                }
                STATE_QUIT -> {
                    indoorParkView?.let {
                        it.hide()
                        it.destroy()
                        indoorParkView = null
                    }
                }
            }
        }
    }

    /** 懒加载车位和楼层View  **/
    private fun initViewIfNeeded(state: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "initIndoorParkViewIfNeed: $state")
        }
        // Quit states never create a view, so a quit that arrives while nothing is shown does
        // nothing at all.
        if (indoorParkView == null) {
            if (state != STATE_QUIT && state != STATE_QUIT_STALL) {
                initIndoorParkView()
            }
        }
    }


    private fun initIndoorParkView() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("indoorPark", "initIndoorParkView-> isOrientationPortrait")
        }
        var parent: ViewGroup? = null
        // When the orientation is not 1 and portrait is not allowed, parent stays null and the
        // view is built without the indoor park container.
        if (isIndoorParkScene(context.getOrientation())) {
            parent = MapModeController.getInstance().getRootView()
                .findViewById<View>(R.id.bnav_rg_indoor_park_container) as? ViewGroup
        }
        indoorParkView = IndoorParkViewImpl(
            RouteGuideManager.getInstance().routeGuideContext(),
            parent, indoorParkListener, context
        )
    }

    private fun isIndoorParkScene(oriental: Int): Boolean {
        // True for orientation value 1, or whenever ProNaviUtils allows portrait, whatever the
        // current orientation is.
        return oriental == 1 || ProNaviUtils.isPortraitAllowed()
    }

    companion object {

        /**
         * Matched against the integer states observed from IndoorParkVm, so each value must stay
         * distinct for the when in onCreate to pick one branch.
         */
        private val STATE_STALL = 1
        private val STATE_FLOOR = 2
        private val STATE_REFRESH = 3
        private val STATE_STALL_CHANGE = 4
        private val STATE_QUIT_STALL = 5
        private val STATE_STALL_HIDDEN = 6
        private val STATE_FLOOR_HIDDEN = 7

        private val STATE_HIDDEN_STALL_CARD = 8
        private val STATE_QUIT = 9
    }
}
