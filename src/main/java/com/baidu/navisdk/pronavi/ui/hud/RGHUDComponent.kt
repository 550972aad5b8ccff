/*
 * Keeps a heads-up display view in step with route guidance. It observes several view models and
 * models, and on each change it pushes turn, road, speed and navigation-type data into a HudView
 * that is created only when a "HUD" or "HUDMirror" navi event starts. The view is destroyed when
 * that event ends, on "IndoorPark" or "ArriveDest", or when the component is destroyed.
 * RouteGuideViewModel is the shared state: guide states are written into it, and its guideInfo is
 * read back out for the view. Every hudView access is null-safe, so updates that arrive before
 * creation or after destruction are dropped.
 */
package com.baidu.navisdk.pronavi.ui.hud

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.model.GuideModel
import com.baidu.navisdk.pronavi.data.model.ViaViewModel
import com.baidu.navisdk.pronavi.data.vm.FullViewVm
import com.baidu.navisdk.pronavi.data.vm.GuideInfo
import com.baidu.navisdk.pronavi.data.vm.HudData
import com.baidu.navisdk.pronavi.data.vm.HudSpeedData
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideViewModel
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.HudRefreshRequest
import com.baidu.navisdk.ui.routeguide.model.ResId
import com.baidu.navisdk.ui.routeguide.subview.hud.HudView
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.ServiceDynaUtils

class RGHUDComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    /**
     * Null until initHudView runs and again after destroyHudView; initHudView returns early while
     * it is set, so only one instance exists at a time.
     */
    private var hudView: HudView? = null
    /**
     * Assigned in observeViewModels, so any method that runs earlier sees null and skips its
     * view-model work.
     */
    private var routeGuideViewModel: RouteGuideViewModel? = null

    companion object {
        /**
         * A change to false is ignored; only a switch to true re-checks visibility.
         */
        private fun onHudEnabledChanged(component: RGHUDComponent<*>, enabled: Boolean) {
            if (enabled) {
                component.updateHudVisibility()
            }
        }

        private fun onMirrorEnabledChanged(component: RGHUDComponent<*>, enabled: Boolean) {
            if (enabled) {
                component.updateHudVisibility()
            }
        }

        private fun onNaviTypeChanged(component: RGHUDComponent<*>, type: Int?) {
            // Both conditions must hold, so type 3 on an outdoor route triggers an update, while
            // type 7 or an indoor park route does not; a null type passes the first check.
            if ((type != 7 && !IndoorParkManager.isIndoorPark(RouteGuideManager.getInstance().currentRoute))) {
                component.updateHudVisibility()
            }
        }

        private fun onGuideStateChanged(component: RGHUDComponent<*>, state: GuideModel.GuideState?) {
            if (state != null) {
                // The state is stored in the view model first, so pushGuideDataToHud reads
                // guideInfo that already reflects it.
                component.applyGuideState(state)
                if (state.needsRefresh) {
                    component.pushGuideDataToHud()
                }
            }
        }

        private fun onSpeedInfoChanged(component: RGHUDComponent<*>, info: SpeedViewModel.SpeedInfo?) {
            if (info != null) {
                component.applySpeedInfo(info)
            }
        }

        private fun onHudRefreshRequested(component: RGHUDComponent<*>, request: HudRefreshRequest?) {
            // The request value is not read; any emission rebuilds the navigation-type data from
            // the view model.
            component.updateHudData()
        }

        private fun onGuideDataChanged(component: RGHUDComponent<*>, data: GuideInfo) {
            LogUtil.e(component.tag, "rgHudGuideData: $data")
            // Active guidance fills the next-maneuver fields and otherwise the current-maneuver
            // text; both paths then refresh the navigation-type data and push the full guideInfo.
            if (data.isGuideActive) {
                component.applyGuideFields(data)
            } else {
                component.applyGuideText(data)
            }
            component.updateHudData()
            component.pushGuideDataToHud()
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Fetched before any observer is registered, because the callbacks read this field.
        routeGuideViewModel = uiContext.getViewModel(RouteGuideViewModel::class.java)

        val fullViewVm = uiContext.getViewModel(FullViewVm::class.java)
        fullViewVm.hudEnabled?.observe(this) { enabled -> onHudEnabledChanged(this, enabled) }
        fullViewVm.mirrorEnabled?.observe(this) { enabled -> onMirrorEnabledChanged(this, enabled) }
        fullViewVm.naviType?.observe(this) { type -> onNaviTypeChanged(this, type) }

        uiContext.getModel(GuideModel::class.java)
            .guideState
            .observe(this) { state -> onGuideStateChanged(this, state) }

        uiContext.getViewModel(SpeedViewModel::class.java)
            .speedInfo
            .observe(this) { info -> onSpeedInfoChanged(this, info) }

        uiContext.getModel(ViaViewModel::class.java)
            .refreshRequests
            .observe(this) { request -> onHudRefreshRequested(this, request) }

        routeGuideViewModel?.getGuideInfoLiveData()?.observe(this) { data ->
            onGuideDataChanged(this, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyHudView()
    }

    private fun destroyHudView() {
        hudView?.let { hud ->
            if (!uiContext.activity.isFinishing) {
                hud.destroy()
            }
            (uiContext.getService("RGHudService") as RGHudService?)?.isHudShown = false
        }
        hudView = null
    }

    private fun updateHudVisibility() {
        // Acts only while a HUD or HUDMirror event is active, and then stores the dynamic icon
        // style that updateHudData later uses to pick icons.
        if (uiContext.isEventActive("HUD", "HUDMirror")) {
            applyHudGuideInfo()
            ResId.iconStyle = ServiceDynaUtils.getStyle()
        }
    }

    private fun applyHudGuideInfo() {
        if (hudView == null || uiContext.activity.isFinishing) return
        // Re-submits the view model's current guide state, if there is one, before guideInfo is
        // pushed.
        routeGuideViewModel?.let { vm ->
            vm.guideState?.let { routeGuideViewModel?.updateGuideState(it) }
        }
        pushGuideDataToHud()
    }

    private fun pushGuideDataToHud() {
        val infoData = routeGuideViewModel?.guideInfo
        // guideInfo may be null and is passed to the view unchanged.
        hudView?.updateGuide(infoData)
    }

    private fun initHudView(isMirror: Boolean) {
        if (hudView != null) return

        if (uiContext.activity.isFinishing) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(tag, "initHUDView return activity is null")
            }
            return
        }

        // The new view starts from cleared guide data; in mirror mode the current guide data is
        // pushed right away so it does not wait for the next change.
        hudView = HudView(uiContext.activity, null, isMirror)
        clearGuideData()

        if (routeGuideViewModel != null && routeGuideViewModel!!.isMirrorMode()) {
            pushGuideDataToHud()
        }
    }

    fun applyGuideText(info: GuideInfo) {
        // -1 means no icon and empty strings are skipped, so fields not present in this update
        // keep their earlier values on the view; for example, an update with only distanceText set
        // changes just the distance.
        if (-1 != info.turnIcon) {
            hudView?.controller?.setTurnIcon(info.turnIcon)
        }
        if (!TextUtils.isEmpty(info.distanceText)) {
            hudView?.controller?.setDistanceText(info.distanceText)
        }
        if (!TextUtils.isEmpty(info.roadText)) {
            hudView?.controller?.setRoadText(info.roadText)
        }
        if (!TextUtils.isEmpty(info.nextRoadText)) {
            hudView?.controller?.setNextRoadText(info.nextRoadText)
        }
        if (!TextUtils.isEmpty(info.laneText)) {
            hudView?.controller?.setLaneText(info.laneText)
        }
        if (!TextUtils.isEmpty(info.timeText)) {
            hudView?.controller?.setTimeText(info.timeText)
        }
    }

    private fun applyGuideState(state: GuideModel.GuideState?) {
        if (state == null) return
        routeGuideViewModel?.updateGuideState(state)
    }

    override fun applyRouteInfo(api: ApiRequest): ApiResult? {
        // Only API code 1000001 is handled here, by resetting the view and returning null; every
        // other request goes to the base class.
        if (api.api == 1000001) {
            resetHudView()
            return null
        }
        return super.applyRouteInfo(api)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change resets the view in the same way as API 1000001.
        resetHudView()
    }

    fun applySpeedInfo(info: SpeedViewModel.SpeedInfo) {
        val hudSpeedData = HudSpeedData()
        // The speed icon is looked up with the fixed style 240, unlike updateHudData, which uses
        // ResId.iconStyle.
        hudSpeedData.setSpeedIcon(ResId.getIconResId(info.speedType, 240))
        hudSpeedData.setSpeedInfo(info)
        hudView?.updateSpeed(hudSpeedData)
    }

    fun applyGuideFields(info: GuideInfo) {
        if (-1 != info.nextTurnIcon) {
            hudView?.controller?.setNextTurnIcon(info.nextTurnIcon)
        }
        if (!TextUtils.isEmpty(info.nextRoadName)) {
            hudView?.controller?.setNextRoadName(info.nextRoadName)
        }
        if (!TextUtils.isEmpty(info.nextDistance)) {
            hudView?.controller?.setNextDistance(info.nextDistance)
        }
        if (!TextUtils.isEmpty(info.nextTime)) {
            hudView?.controller?.setNextTime(info.nextTime)
        }
    }

    private fun resetHudView() {
        // The view is always hidden; guide data in the view model is cleared only outside mirror
        // mode.
        hudView?.hide()
        if (routeGuideViewModel != null && routeGuideViewModel!!.isMirrorMode()) {
            hudView?.hide()
        } else {
            clearGuideData()
        }
    }

    private fun showHudView(isMirror: Boolean) {
        if (hudView == null) return
        val activity = uiContext.activity
        if (activity.isFinishing) return

        // The mirror flag is set before data is cleared and the view shown, and the service is
        // told the HUD is visible; destroyHudView resets that flag.
        hudView?.setMirrorMode(isMirror)
        clearGuideData()
        hudView?.show()
        (uiContext.getService("RGHudService") as RGHudService?)?.isHudShown = true
    }

    fun clearGuideData() {
        routeGuideViewModel?.clearGuide()
    }

    fun updateHudData() {
        val hudData = HudData()

        val roadName = routeGuideViewModel?.roadName
        val naviType = routeGuideViewModel?.naviType

        // When naviType is null, the icon and type are left unset, but the name and road name are
        // still set to null.
        val iconResId = naviType?.let { ResId.getIconResId(it, ResId.iconStyle) }
        val naviTypeName = naviType?.let { ResId.getNaviTypeName(it) }

        iconResId?.let { hudData.setIconResId(it) }
        hudData.setNaviTypeName(naviTypeName)
        hudData.setRoadName(roadName)
        naviType?.let { hudData.setNaviType(it) }

        hudView?.updateHudData(hudData)
    }

    override fun onNaviEvent(category: String?, event: String?, args: Bundle?) {
        super.onNaviEvent(category, event, args)
        // HUD and HUDMirror create the view if needed and then show it with the matching mirror
        // flag; other events not listed here are ignored.
        when (event) {
            "HUD" -> {
                initHudView(false)
                showHudView(false)
            }
            "HUDMirror" -> {
                initHudView(true)
                showHudView(true)
            }
            "Highway" -> {
                pushGuideDataToHud()
            }
            "IndoorPark", "ArriveDest" -> {
                destroyHudView()
            }
        }
    }

    override fun onEventEnd(category: String?, event: String?, args: Bundle?) {
        super.onEventEnd(category, event, args)
        // This matches on category, not event; ending either HUD page destroys the view unless
        // args carry the single run_event value checked for that page, and missing args always
        // destroy it.
        if (category == "HUD") {
            if (args == null || args.getString("run_event") != "从HUD去HUD镜像页") {
                destroyHudView()
            }
        } else if (category == "HUDMirror") {
            if (args == null || args.getString("run_event") != "从HUD镜像页回到HUD") {
                destroyHudView()
            }
        }
    }

    override fun getComponentName(): String {
        // Fixed name by which the base class identifies this component.
        return "RGHUDComponent"
    }
}
