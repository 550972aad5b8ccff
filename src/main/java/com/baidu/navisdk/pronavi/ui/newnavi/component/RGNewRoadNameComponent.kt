/*
 * Shows the current road name during navigation and keeps that view in step with the navigation
 * state. Observers bound at start-up drive the view from road-name data, visibility, simple mode,
 * multi-route state and highway state. Navigation events and lifecycle callbacks then show or hide
 * it. On the highway ENTER state, a spoken announcement plays at most once every 24 hours.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.comapi.tts.TtsParams
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.pronavi.data.model.HighwayModel
import com.baidu.navisdk.pronavi.data.vm.RoadNameViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel3
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RoadNameView
import com.baidu.navisdk.util.common.NavLogger

/**
 * Besides being a UI component, it answers API requests by returning its road name view.
 */
class RGNewRoadNameComponent<C : UiContext>(context: C): RGUiComponent<C>(context), ApiHandler {

    /**
     * Supplies the name type, visibility flag, simple-mode flag and road name data; null until
     * bindViewModels runs.
     */
    private var roadNameViewModel: RoadNameViewModel? = null
    private var multiRouteViewModel: MultiRouteViewModel3? = null
    /**
     * Replaced by each createSubview call, so any code holding an earlier reference keeps a
     * detached view.
     */
    private var roadNameView: RoadNameView? = null

    override fun getComponentName(): String {
        return "RGNewRoadNameComponent"
    }

    override fun getContainerId(): Int {
        return R.id.bnav_rg_cur_road_name_container
    }

    /**
     * The subview must exist before binding, because observers that fire at once return early
     * while roadNameView is null.
     */
    override fun onInitialize() {
        super.onInitialize()
        createSubview()
        bindViewModels()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        roadNameView?.onVisibilityChanged(visible)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A fresh view starts without the earlier name type or visibility, so refreshSubview
        // reapplies both from the view model.
        createSubview()
        roadNameView?.updateLayout()
        refreshSubview()
    }

    override fun handleApiRequest(api: ApiRequest): ApiResult? {
        when(api.getApiType()) {
            // request for the road name view
            11111 -> {
                return ApiResult.obtain().setData(roadNameView)
            }
            else -> return null
        }
    }

    /**
     * Source checks run before the event switch. When both match, the event branch acts last;
     * source "OnWaySearch" with event "OnWaySearch" shows the view and then hides it.
     */
    override fun onNaviEvent(source: String?, event: String?, args: Bundle?) {
        super.onNaviEvent(source, event, args)
        if (source == "EnlargeRoadmap") {
            // Entering and leaving the enlarged road map changes this view only in landscape.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                roadNameView?.onExitEnlargeRoadMap()
            }
        } else if (source == "OnWaySearch") {
            if (isRoadNameVisible()) {
                roadNameView?.show(getRoadNameInfo())
            }
        }
        if (event != null) {
            when(event) {
                "Highway", "SimpleGuide" -> {
                    if (isRoadNameVisible()) {
                        roadNameView?.show(getRoadNameInfo())
                    }
                }

                "NaviReady", "ArriveDest", "NearbySearch",
                "DynamicLayer", "BrowseMap", "OnWaySearch" -> {
                    roadNameView?.hide()
                }

                "IndoorPark" -> {
                    // An IndoorPark event keeps the current view state only when it comes from the
                    // IndoorParkBrowse source.
                    if (source != "IndoorParkBrowse") {
                        roadNameView?.hide()
                    }
                }

                "Voice" -> {
                    roadNameView?.hide()
                }

                "EnlargeRoadmap" -> {
                    roadNameView?.let {
                        if (isRoadNameVisible()) {
                            it.show(getRoadNameInfo())
                        }
                        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            it.onEnterEnlargeRoadMap()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRoadNameVisible()) {
            roadNameView?.show(getRoadNameInfo())
        }
    }

    override fun onPause() {
        super.onPause()
        roadNameView?.hide()
    }

    override fun onStop() {
        super.onStop()
        roadNameView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        roadNameView?.onDestroy()
    }

    override fun getViews(): Array<View>? {
        return roadNameView?.getViews()
    }

    private fun bindViewModels() {
        roadNameViewModel = getContext().getViewModel(RoadNameViewModel::class.java)
        multiRouteViewModel = getContext().getViewModel(MultiRouteViewModel3::class.java)

        // Each LiveData-style observer is tied to this component, and every callback reads
        // roadNameView when it fires.
        roadNameViewModel?.let { viewModel ->
            viewModel.getNameType().observe(this) {
                applyRoadNameValue(this, it)
            }

            viewModel.getVisible().observe(this) {
                updateRoadNameVisibility(this, it)
            }

            viewModel.getSimpleMode().observe(this) {
                onNaviModeChanged(this, it)
            }
        }

        multiRouteViewModel?.let { viewModel ->
            viewModel.getMultiRouteState().observe(this) {
                // The emitted readiness value is ignored; the callback only relayouts while in
                // multi-route mode.
                refreshIfReady(this, it)
            }
        }

        val highwayModelState = getContext().getModel(HighwayModel::class.java)
        highwayModelState.getState().observe(this) {
            handleHighwayState(highwayModelState, this, it)
        }
    }

    private fun applyRoadNameValue(component: RGNewRoadNameComponent<*>,
                                   value: Int?
    ) {
        // A null name type falls back to 0, as in refreshSubview.
        component.roadNameView?.setNameType(value ?: 0)
    }

    private fun refreshIfReady(
        component: RGNewRoadNameComponent<*>,
        ready: Boolean?
    ) {
        if (component.mContext.isMultiRouteMode()) {
            component.roadNameView?.updateLayout()
        }
    }

    private fun isRoadNameVisible(): Boolean {
        // The view counts as visible when the view model or its visibility data is missing. Any of
        // the three indoor or on-way-search states hides it anyway.
        return (roadNameViewModel?.getVisible()?.isTrue() ?: true)
                && !mContext.isInAnyState("IndoorPark",
            "IndoorParkBrowse",
            "OnWaySearch")
    }

    private fun refreshSubview() {
        val view = roadNameView ?: return
        // Reads the name type from the view model instead of keeping a copy, so the view model
        // holds the only state that survives a rebuild.
        val nameType = roadNameViewModel?.getNameType()?.value ?: 0
        view.setNameType(nameType)
        if (isRoadNameVisible()) {
            view.show(getRoadNameInfo())
        } else {
            view.hide()
        }
    }

    private fun updateRoadNameVisibility(
        component: RGNewRoadNameComponent<*>,
        visible: Boolean?
    ) {
        val view = component.roadNameView ?: return
        // A true visibility flag alone is not enough; the state check in isRoadNameVisible can
        // still hide the view.
        if (visible == true && component.isRoadNameVisible()) {
            view.show(component.getRoadNameInfo())
        } else {
            view.hide()
        }
    }

    private fun onNaviModeChanged(
        component: RGNewRoadNameComponent<*>,
        simpleMode: Boolean
    ) {
        val view = component.roadNameView ?: return
        view.setSimpleMode(simpleMode)
        // When visible, the mode change shows the view with the latest road name data, which may
        // be null.
        if (component.isRoadNameVisible()) {
            view.show(component.getRoadNameInfo())
        }
    }

    private fun createSubview() {
        roadNameView = RoadNameView(
            getContext(),
            getContext().getAndroidContext(),
            getContext().getRootView(),
            getContext().getSubViewListener()
        )
        roadNameView?.attachTo(getContainerView())
    }

    private fun getRoadNameInfo(): RoadNameLogic.RoadNameInfo? {
        // Returns null when no view model is bound or no road name data has arrived yet.
        return roadNameViewModel?.getRoadNameData()?.value
    }

    private fun handleHighwayState(
        highwayModel: HighwayModel,
        component: RGNewRoadNameComponent<*>,
        state: HighwayModel.HighwayState
    ) {
        val infoTts = highwayModel.getTtsInfo()
        val infoTtsText = infoTts?.getText()
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(
                component.mTag, "RGHighwayM state: $state, playText: [$infoTtsText]"
            )
        }

        // Plays only on the ENTER state and only when the announcement text has a non-blank
        // character.
        if (state == HighwayModel.HighwayState.ENTER && !infoTtsText.isNullOrBlank()
        ) { // 进高速播报
            val currentTime: Long = System.currentTimeMillis()
            // 3600 × 24 × 1000 = 86,400,000 ms. If the last play was at T, an entry at T + 23h is
            // skipped and one at T + 25h plays.
            if (currentTime - BNSettingManager.getHighwayPlayTtsTime() > 3600 * 24
                * 1000L
            ) { // 超过1天播报一次
                // Built with the force flag, so the announcement is requested even while other
                // speech may be active.
                val tts = TtsParams.Builder(infoTtsText).setForce(true).build()
                TTSPlayerControl.playTTS(tts)
                // The stored time changes only when the announcement plays, so skipped entries do
                // not restart the 24-hour window.
                BNSettingManager.putHighwayPlayTtsTime(currentTime)
            } else {
                if (logger.isLoggable()) {
                    logger.e(
                        component.mTag, "RGHighwayM:播报间隔小于24小时，不播报"
                    )
                }
            }
        }
    }

}
