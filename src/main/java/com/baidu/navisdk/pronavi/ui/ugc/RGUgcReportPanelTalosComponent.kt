/*
 * Hosts a route-guidance report panel drawn by a Talos container, which callers open, close and
 * query through numbered ApiRequest ids sent to execute. Opening a panel reads the map center and
 * stops voice recognition and the enlarged road map. It then builds a Bundle of route, session and
 * city data for a new container and adds that container to containerView; for "report" panels it
 * also queries the reported count. Messages to the front end all pass through sendEvent to the
 * current talosContainer, including the geo name that GeoAddressListener delivers once the user
 * point is resolved. Hiding destroys and nulls the container, so the next show builds a new one
 * from a new bundle. Lifecycle callbacks check talosContainer, panelShown and containerView
 * visibility as shared state.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.res.Configuration
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.asr.AsrParams
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkHelper
import com.baidu.navisdk.pronavi.talos.TalosComponent
import com.baidu.navisdk.pronavi.talos.TalosEventListener
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ugc.https.UgcHttp
import com.baidu.navisdk.ugc.https.UgcHttpQuery
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailData
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus
import com.baidu.navisdk.ugc.talos.report.ReportModel
import com.baidu.navisdk.ugc.utils.UgcCityInfo
import com.baidu.navisdk.ugc.utils.UgcUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcPanelView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.AppPackageUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NetworkChecker
import com.baidu.navisdk.util.common.PermissionUtils
import com.baidu.navisdk.util.common.VoiceCallbackManager
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * Implements TalosComponent so that the TalosEventListener built in createTalosView can route
 * front-end calls and sendEvent back through this component.
 */
class RGUgcReportPanelTalosComponent<C : UiContext>(context: C) : RGUiComponent<C>(context), TalosComponent {

    override fun getComponentName(): String {
        return "RGUgcReportPanelTalosComponent"
    }

    override fun getLayoutId(): Int {
        return R.id.navi_rg_ugc_report_talos_layout
    }

    /**
     * Non-null only between showPanel creating it and hidePanel or onDestroy destroying it;
     * sendEvent while it is null passes null on to TalosEventUtil.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * Filled by loadMapCenter when request 11 opens the panel, then returned by request 13 and
     * written into the bundle as "point".
     */
    private var mapCenterX = 0
    private var mapCenterY = 0
    /**
     * Set from paramB by request 11; only updateDetailBundle reads it, for "supply_detail" panels.
     */
    private var detailData: ReplenishDetailData? = null
    /**
     * A flag kept by showPanel and hidePanel; onConfigurationChanged relies on it, while other
     * callers check isPanelShowing, which reads containerView visibility instead.
     */
    private var panelShown = false
    /**
     * Refreshed each time a bundle is built, so updateStyle can compare against the style the
     * panel was created with and send a change only on a real flip.
     */
    private var isDayStyle = true
    /**
     * Chooses which bundle fields are filled and whether requestReportedCount runs; defaults to
     * "report" when request 11 gives no paramA.
     */
    private var panelType = "report"

    /**
     * A single lazily created model, shared by reporting, panel attachment and the user-point
     * lookup, and released in onDestroy.
     */
    private val reportModel: ReportModel by lazy { ReportModel() }
    /**
     * Created once and passed to getUserPoint so that an address resolved later can still reach
     * the front end.
     */
    private val geoAddressListener: GeoAddressListener by lazy { GeoAddressListener(this) }

    /**
     * Any of these five event keys closes a showing panel with fromFe false, so the key itself
     * goes out as the close type; for example "Voice" sends close_type "Voice".
     */
    override fun onEvent(eventName: String?, eventKey: String?, extras: Bundle?) {
        super.onEvent(eventName, eventKey, extras)
        if (eventKey != null) {
            if ("IndoorPark" == eventKey || "ArriveDest" == eventKey || "Voice" == eventKey
                || "Colladamap" == eventKey || "EnlargeRoadmap" == eventKey) {
                if (isPanelShowing) {
                    hidePanel(force = true, reason = eventKey, fromFe = false)
                }
            }
        }
    }

    /**
     * The bundle is built here, only when a container is created, so panel type, style and report
     * data are fixed for that container's life; a hide destroys it, which gives the next show
     * fresh values.
     */
    private fun createTalosView(): BMTalosRootContainer? {
        val containerViewInitParams = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.navi.mainPage")
            .moudleName("BNNaviTalosEventReport")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {

            })
            .build()
        val bundle = buildPanelBundle()
        if (NavLogger.TALOS.isEnabled()) {
            NavLogger.TALOS.e(
                TAG,
                "createTalosView: bundle = $bundle"
            )
        }
        val container: BMTalosRootContainer? =
            TalosManager.getTalosContainerViewManager().createTalosContainer(
                (getView() as UiContext).getContext(),
                containerViewInitParams,
                bundle
            ) as BMTalosRootContainer?
        val eventListener = TalosEventListener.TalosEventListenerBuilder()
            .setBusiness("ugc")
            .setContext(getView() as UiContext)
            .setComponent(this)
            .build()
        container?.eventListener = eventListener
        return container
    }

    /**
     * A nested class with an explicit component reference rather than an inner class; it forwards
     * the resolved address to the front end through uploadReportedGeoName.
     */
    class GeoAddressListener(private val component: RGUgcReportPanelTalosComponent<*>) :
        ReportModel.GeoAddressCallback {

        override fun onGeoAddressSuccess(address: String) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(component.TAG, "onGeoAddressSuccess: $address")
            }
            component.uploadReportedGeoName(address)
        }
    }

    /**
     * Re-runs showPanel with the current orientation, so the existing container is detached and
     * re-added with layout params for the new orientation instead of being rebuilt.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "onConfigurationChanged: $newConfig")
        }
        if (this.panelShown) {
            showPanel(orientation)
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "execute: $api")
        }
        return when (api.getId()) {
            // Opens the panel. With no network it shows a toast and returns null before any state
            // changes. panelType and detailData are set and the map center is loaded before
            // showPanel because the bundle built for a new container reads all three.
            11 -> {
                if (!NetworkChecker.getInstance().isNetworkAvailable(AppContextHolder.getInstance().getApplicationContext())) {
                    TipTool.onCreateToastDialog(
                        AppContextHolder.getInstance().getApplicationContext(),
                        ViewUtils2.getString(R.string.nsdk_network_not_available)
                    )
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.e(TAG, " 当前网络不可用 ")
                    }
                    return null
                }
                panelType = api.getString("paramA") ?: "report"
                detailData = api.getObject("paramB") as ReplenishDetailData?
                loadMapCenter()
                stopConflictingModules()
                showPanel(orientation)
                if (panelType == "report") {
                    requestReportedCount()
                }
                null
            }

            // Relays a named event and its parameter map to the container; a missing name or map
            // returns null without sending anything.
            14 -> {
                val eventName = api.getString("paramA") ?: return null
                val params = api.getObject("paramB") as Map<String, Any>? ?: return null
                sendEvent(-1, eventName, params)
                null
            }

            // Closes only a visible panel; paramB says whether the front end asked, and when it
            // did, no close-type event is sent back.
            12 -> {
                if (this.isPanelShowing) {
                    val reason = api.getString("paramA") ?: ""
                    hidePanel(force = true, reason = reason, fromFe = api.getBoolean("paramB"))
                }
                null
            }

            // Returns the map center from the last opening as the first and second values.
            13 -> ApiResult.obtain().setFirst(mapCenterX).setSecond(mapCenterY)

            // Hides with fromFe true, so no close event is sent, before reporting; a missing
            // paramC falls back to "report".
            15 -> {
                val reason = api.getString("paramA") ?: ""
                val userPoint = api.getInt("paramB")
                val reportType = api.getString("paramC") ?: "report"
                val needDetail = api.getBoolean("paramD")
                hidePanel(true, "upload", true)
                reportToService(userPoint = userPoint, reason = reason, reportType = reportType, needDetail = needDetail)
                null
            }

            // Hides the panel before starting voice input, so the voice flow never runs over a
            // visible panel.
            16 -> {
                hidePanel(true, "voiceUpload", true)
                startVoiceReport()
                null
            }

            10001 -> ApiResult.obtain().setFirst(isPanelShowing)
            // Hands the shared report model the host view and a panel view from UgcPanelView so it
            // can attach its own panel.
            17 -> {
                buildReportModel().attachPanel(hostView, UgcPanelView.obtain(uiContext))
                null
            }
            else -> super.execute(api)
        }

    }

    /**
     * Tells the front end why the panel closed, using the hide reason as close_type.
     */
    private fun reportCloseType(closeType: String) {
        val map = HashMap<String, Any>()
        map["close_type"] = closeType
        sendEvent(-1, "ugc_report_na_close_panel", map)
    }

    private fun uploadReportedCount(count: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "uploadReportedCountToFe: $count")
        }
        val hashMap = HashMap<String, Any>()
        hashMap["upload_count"] = count
        sendEvent(-1, "ugc_reported_count", hashMap)
    }

    private fun uploadReportedGeoName(str: String) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "uploadReportedGeoNameToFe: $str")
        }
        val hashMap = HashMap<String, Any>()
        hashMap["name"] = str
        sendEvent(-1, "ugc_report_location_geo_name", hashMap)
    }

    /**
     * The state argument is ignored; events always go to whatever container is current.
     */
    override fun sendEvent(state: Int, eventName: String?, params: Map<String, Any>?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "sendEvent: eventName = $eventName, map = $params， $talosContainer"
            )
        }
        TalosEventUtil.sendEvent(talosContainer, eventName, params)
    }

    /**
     * force is only logged. The close type is sent before teardown because sendEvent needs
     * talosContainer, which is nulled at the end.
     */
    private fun hidePanel(
        force: Boolean = true,
        reason: String,
        fromFe: Boolean = false
    ) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "hidePanel = $force, reason = $reason, isFromFe = $fromFe"
            )
        }
        if (!fromFe) {
            reportCloseType(reason)
        }
        // Hides and detaches the view first, then runs the listener's onHide, pauses and destroys
        // the container so the next show starts clean.
        containerView?.visibility = View.GONE
        panelShown = false
        containerView?.removeAllViews()
        (talosContainer?.eventListener as TalosEventListener?)?.onHide()
        talosContainer?.onPause(null)
        talosContainer?.destroy()
        talosContainer = null
    }

    /**
     * With no network it records a user-op entry built from userPoint, "1" for "report" or "2" for
     * any other type, and "1", then returns without reporting.
     */
    private fun reportToService(userPoint: Int, reason: String, reportType: String, needDetail: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "reportToService: $reason, reportType:$reportType, needDetail:$needDetail"
            )
        }
        if (!NetworkChecker.getInstance().isNetworkAvailable(AppContextHolder.getInstance().getApplicationContext())) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getApplicationContext(),
                ViewUtils2.getString(R.string.nsdk_network_not_available)
            )
            UserOpStatistics.getInstance().addOp(
                "8.8.0.1828",
                userPoint.toString(),
                if ("report" == reportType) "1" else "2",
                "1"
            )
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    TAG,
                    " 当前网络不可用 "
                )
            }
            return
        }
        // Leaves map browse mode before the model reports.
        if (RouteGuideFSM.getInstance().isBrowseState) {
            RouteGuideManager.getInstance().getBrowseController().quitBrowse()
        }
        buildReportModel().reportEvent(userPoint, reason, reportType, needDetail, 2)
    }

    /**
     * Stops speech recognition only if it is both enabled and working, and asks the enlarged road
     * map component to act through request 10004 only while that map shows.
     */
    private fun stopConflictingModules() {
        if (AsrStateHelper.getInstance().isEnabled() && AsrStateHelper.getInstance().isWorking()) {
            AsrManager.getInstance()?.stop()
        }
        if (RouteGuideManager.getInstance().getEnlargeRoadMapState().isShowing()) {
            uiContext.getComponentCenter().newApi("RGEnlargeRoadMapComponent")?.setId(10004)?.send()
        }
    }

    /**
     * Always returns the same lazy instance; nothing new is built.
     */
    private fun buildReportModel(): ReportModel {
        return reportModel
    }

    /**
     * Every panel type gets the style, car flag and voice-button keys; dayNightStyle is the string
     * "1" or "0". Types other than "report" and "supply_detail" get nothing more.
     */
    private fun buildPanelBundle(): Bundle {
        val bundle = Bundle()
        this.isDayStyle = ViewUtils2.isDayStyle()
        bundle.putString("panel_type", panelType)
        bundle.putString("dayNightStyle", (if (isDayStyle) 1 else 0).toString())
        bundle.putBoolean("is_intelligent_car", (getView() as UiContext).isIntelligentCar())
        bundle.putBoolean("show_voice_btn", shouldShowVoiceButton())
        if (TextUtils.equals(panelType, "report")) {
            fillReportBundle(bundle)
        } else if (TextUtils.equals(
                panelType,
                "supply_detail"
            )
        ) {
            updateDetailBundle(bundle)
        }
        return bundle
    }

    /**
     * ReportDataStatus is filled in place by UgcHttp.fillStatus. A map center of 1000 and 2000
     * gives the point "1000,2000". getUserPoint may later call geoAddressListener with an address.
     */
    private fun fillReportBundle(bundle: Bundle) {
        val reportData = ReportDataStatus()
        UgcHttp.fillStatus(reportData)
        bundle.putString("session_id", reportData.sessionId)
        bundle.putString("mrsl", reportData.mrsl)
        bundle.putString("guid", reportData.guid)
        bundle.putString("linkidx", reportData.linkIdx)
        bundle.putString("point", "$mapCenterX,$mapCenterY")
        bundle.putString("user_point", buildReportModel().getUserPoint(true, geoAddressListener))
        bundle.putString("from_point", reportData.fromPoint)
        bundle.putString("from_name", reportData.fromName)
        bundle.putString("from_uid", reportData.fromUid)
        bundle.putString("to_point", reportData.toPoint)
        bundle.putString("to_name", reportData.toName)
        bundle.putString("to_uid", reportData.toUid)
        bundle.putInt("car_type", (getView() as UiContext).getCarType())
        val instance = UgcCityInfo
        bundle.putInt("cityid", instance.getCityId())
        bundle.putString("city_name", instance.getCityName())
        bundle.putString("package_name", AppPackageUtils.getPackageName())
        bundle.putInt("have_reported_count", BNSettingManager.getUgcReportedCount())
    }

    /**
     * Copies the nullable field into a local for a smart cast; when it is null, only the common
     * keys stay in the bundle.
     */
    private fun updateDetailBundle(bundle: Bundle) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateDetailBundle: $bundle, $detailData "
            )
        }
        val detailData  = this.detailData
        if (detailData != null) {
            bundle.putInt("id", detailData.getId())
            bundle.putString("event_id", detailData.getEventId())
            bundle.putString("first_upload_data", detailData.getFirstUploadData())
        }
    }

    /**
     * Also false when containerView is null.
     */
    private val isPanelShowing: Boolean
        get() {
            return containerView?.visibility == View.VISIBLE
        }

    /**
     * The voice button is hidden while the current route-guide state counts as being in an indoor
     * park.
     */
    private fun shouldShowVoiceButton(): Boolean {
        return !IndoorParkHelper.isInIndoorPark(RouteGuideManager.getInstance().getCurrentState())
    }

    /**
     * The count is sent to the front end only when the stored count is 0 and the server count is
     * positive. For example, stored 0 and server 3 sends 3 and stores it, while stored 5 and
     * server 3 sends nothing and stores 3. A count of 0 or below never overwrites the stored
     * value.
     */
    private fun requestReportedCount() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "queryReportedCount: ")
        }
        UgcHttpQuery.queryReportedCount { count ->
                val reportedCount = BNSettingManager.getUgcReportedCount()
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(
                        TAG,
                        "queryReportedCount: $count, $reportedCount"
                    )
                }
                if (reportedCount == 0 && count > 0) {
                    uploadReportedCount(count)
                }
                if (count > 0) {
                    BNSettingManager.updateUgcReportedCount(count)
                }
        }
    }

    /**
     * BaseBundle.getInt returns 0 for a missing key, so an absent "MCx" or "MCy" leaves that
     * coordinate at 0.
     */
    private fun loadMapCenter() {
        val params: BaseBundle = UgcHttp.getMapCenterBundle()
        mapCenterX = params.getInt("MCx")
        mapCenterY = params.getInt("MCy")
    }

    /**
     * The user-op entry ends with "1" when RECORD_AUDIO is granted and "2" otherwise. Without the
     * permission it asks VoiceCallbackManager with request code 2 and passes the result on to
     * onRecordPermissionResult; with it, ASR starts at once.
     */
    private fun startVoiceReport() {
        UserOpStatistics.getInstance().addOp(
            "8.8.8.2", UgcUtils.getReportSource(), "2",
            if (PermissionUtils.hasPermission(
                    AppContextHolder.getInstance().getApplicationContext(),
                    "android.permission.RECORD_AUDIO"
                )
            ) "1" else "2"
        )
        if (!PermissionUtils.hasPermission(
                AppContextHolder.getInstance().getApplicationContext(),
                "android.permission.RECORD_AUDIO"
            )
        ) {
            VoiceCallbackManager.getInstance().requestPermission(
                2
            ) { requestCode, isGranted, permission -> this.onRecordPermissionResult(isGranted) }
        } else {
            startAsrInput()
        }
    }

    private fun onRecordPermissionResult(isGranted: Boolean) {
    }

    /**
     * When a scene manager exists, the "report_from_button" scene gets the prompt and supplies the
     * scene data; otherwise the scene data stays null.
     */
    private fun startAsrInput() {
        var placeholder: String? = null
        if (AsrManager.getInstance().getSceneManager() != null) {
            val asrClient = AsrManager.getInstance().getSceneManager().getScene("report_from_button")
            asrClient.setTips("您要上报什么")
            placeholder = asrClient.getSceneData()
        }
        val asrParams = AsrParams.Builder()
            .setEnable(true)
            .setShowPanel(true)
            .setTips("您要上报什么")
            .setSceneData(placeholder)
            .build()
        AsrManager.getInstance().start(asrParams)
    }

    /**
     * A value of 2 gives the landscape width and a left margin equal to the left subview width
     * plus the guide left margin; any other value gives full width and no margin. The height is
     * always match-parent.
     */
    private fun createLayoutParams(panelState: Int): ViewGroup.MarginLayoutParams {
        val width = if (panelState == 2) RouteGuideUtils.getLandscapeWidth() else ViewGroup.LayoutParams.MATCH_PARENT
        val marginStart = if (panelState == 2) MapModeSubview.getInstance().getLeftWidth() + RouteGuideUtils.getLeftMargin(false, (getView() as UiContext).isIntelligentCar()) else 0
        val marginLayoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        marginLayoutParams.leftMargin = marginStart
        return marginLayoutParams
    }

    /**
     * In IDSS mode it returns before anything changes, so panelShown stays false. A container is
     * created only when none exists, and it gets a touch handler that consumes touches.
     */
    private fun showPanel(panelState: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "showPanel: $panelState"
            )
        }
        if (NaviFlags.isIdssMode()) {
            LogUtil.out(TAG, "IdssTalos fail")
            return
        }
        if (talosContainer == null) {
            talosContainer = createTalosView()
            talosContainer?.setOnTouchListener { view, motionEvent -> onContainerTouch(view, motionEvent) }
        }
        // The parent is cleared because ViewGroup.addView throws when the child already has a
        // parent, which is the case when onConfigurationChanged re-shows the panel.
        talosContainer?.parent?.let {
            (it as ViewGroup).removeAllViews()
        }
        containerView?.addView(talosContainer, createLayoutParams(panelState))
        containerView?.visibility = View.VISIBLE
        panelShown = true
        // Taps on containerView outside the panel close it as "shadow_close"; taps on the panel
        // never reach here because the container consumes them.
        containerView?.setOnClickListener { view -> onShadowClick(view) }
        talosContainer?.onResume(uiContext.getContext(), null)
        (talosContainer?.eventListener as TalosEventListener?)?.onShow()
    }

    /**
     * Consumes back only while the panel is visible, closing it with reason "onBackPressed".
     */
    override fun onBackPressed(): Boolean {
        if (this.isPanelShowing) {
            hidePanel(true, "onBackPressed", false)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * A route deviation closes a visible panel and reports "handlerYawing" as the close type.
     */
    override fun handlerYawing() {
        super.handlerYawing()
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "handlerYawing: ")
        }
        if (this.isPanelShowing) {
            hidePanel(true, "handlerYawing", false)
        }
    }

    /**
     * Runs only while a container exists; com_onDayNightChange carries style 1 for day and 0 for
     * night.
     */
    override fun updateStyle(dayStyle: Boolean) {
        super.updateStyle(dayStyle)
        if (this.talosContainer != null) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(
                    TAG,
                    "updateStyle day:$dayStyle, mIsCurDayStyle:$isDayStyle"
                )
            }
            if (this.isDayStyle != dayStyle) {
                this.isDayStyle = dayStyle
                val hashMap = HashMap<String, Any>()
                hashMap.put("style", if (dayStyle) 1 else 0)
                sendEvent(-1, "com_onDayNightChange", hashMap)
            }
        }
    }

    /**
     * Releases the listener, destroys the container and releases the shared report model, so no
     * Talos resources outlive the component.
     */
    override fun onDestroy() {
        super.onDestroy()
        (talosContainer?.eventListener as TalosEventListener?)?.apply {
            onHide()
            release()
        }
        panelShown = false
        talosContainer?.destroy()
        talosContainer = null
        buildReportModel().release()
    }

    /**
     * Pauses only; the container stays attached so onResume can continue it.
     */
    override fun onPause() {
        super.onPause()
        (talosContainer?.eventListener as TalosEventListener?)?.onHide()
        talosContainer?.onPause(null)
    }

    override fun onResume() {
        super.onResume()
        talosContainer?.onResume((getView() as UiContext).getContext(), null)
    }

    /**
     * Any tap on containerView outside the panel closes it with the reason "shadow_close".
     */
    private fun onShadowClick(view: View?) {
        hidePanel(true, "shadow_close", false)
    }

    // Consumes all touches so they do not reach the map below the panel
    private fun onContainerTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
