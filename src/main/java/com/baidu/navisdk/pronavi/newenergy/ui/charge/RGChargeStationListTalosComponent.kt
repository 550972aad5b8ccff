/*
 * Shows a charging-station list rendered in a Talos container during route guidance, and carries
 * out the via-point changes that the list asks for. Requests arrive through execute. Showing
 * copies the request bundle into savedBundle, builds the container once and attaches it to
 * containerView with a size chosen by orientation. Hiding destroys the container and clears
 * savedBundle. savedBundle is therefore non-null only while the list is up, which is what lets
 * onConfigurationChanged rebuild it. Via-point requests run on the UI thread and each ends with
 * the same FSM event, and a timer started on show closes the list through hideList(false).
 */
package com.baidu.navisdk.pronavi.newenergy.ui.charge

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.module.nearbysearch.model.NearbyPoint
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.poisearch.model.ViaPointManager
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.talos.TalosComponent
import com.baidu.navisdk.pronavi.talos.TalosEventListener
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.AutoHideTimer
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * 新能源沿途充电站列表
 */
class RGChargeStationListTalosComponent(context: NewEnergyContext) : RGChargeStationListBaseComponent(context), TalosComponent {

    /**
     * Created lazily in showList and set back to null by hideList and onDestroy, so every show
     * after a hide builds a fresh container.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * Copy of the last bundle passed to showList. It is cleared to null on hide so that a later
     * configuration change does not bring a closed list back.
     */
    private var savedBundle: Bundle? = null
    /**
     * Style last pushed to the Talos page. It is set when the container is built and compared in
     * onDayNightChanged, so an event is sent only when the style really flips.
     */
    private var isDayStyle = true
    private var autoHideTimer: AutoHideTimer? = null

    override fun getComponentName(): String = "RGChargeStationListComponent"

    override fun getLayoutId(): Int = R.id.navi_rg_new_energy_charge_list_layout

    override fun isRouteLayerHidden(): Boolean = true

    /**
     * Dispatches by API type. Type 1 shows the list, 2 hides it when visible, and 3 reports
     * visibility. Types 4 to 6 hand a parameter map to a via-point action. Any other type falls
     * through to the base class.
     */
    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "execute: $api")
        }
        when (api.getApiType()) {
            1 -> {
                // Stops an active speech-recognition recording before the list appears. After
                // showing, the auto-hide timer is restarted so each show gets a full countdown.
                stopVoiceRecognition()
                showList(api.getParamOrDefault("paramA", null) as Bundle?, orientation, false)
                startAutoHideTimer()
            }
            2 -> {
                if (isViewVisible()) {
                    hideList()
                }
            }
            3 -> {
                return ApiResult.create().setResult(isViewVisible())
            }
            4 -> {
                try {
                    // The map is read on the caller's thread, but the action is posted to the UI
                    // thread. The true returned below only means the post was made; the Boolean
                    // from addViaNodeWithCheck is discarded.
                    val map = api.getParam<Map<String, Any>>("paramA")

                    context.getActivity().runOnUiThread {
                        addViaNodeWithCheck(map)
                    }
                    return ApiResult.create().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.error("ADD_VIA err: ${e.cause}")
                        NavLogger.PRO_NAV.error("ADD_VIA err: ${e.stackTrace}")
                    }
                    return ApiResult.create().setResult(false)
                }
            }
            // Same posting pattern as type 4, here removing a via point described by the map.
            5 -> {
                try {
                    val map = api.getParam<Map<String, Any>>("paramA")
                    context.getActivity().runOnUiThread {
                        removeViaNode(map)
                    }
                    return ApiResult.create().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.error("REMOVE_VIA err: ${e.cause}")
                        NavLogger.PRO_NAV.error("REMOVE_VIA err: ${e.localizedMessage}")
                    }
                    return ApiResult.create().setResult(false)
                }
            }
            // Same posting pattern, here inserting the map's point as a route node through
            // addViaNodeFromRoute.
            6 -> {
                try {
                    val map = api.getParam<Map<String, Any>>("paramA")
                    context.getActivity().runOnUiThread {
                        addViaNodeFromRoute(map)
                    }
                    return ApiResult.create().setResult(true)
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isErrorEnabled()) {
                        NavLogger.PRO_NAV.error("CHANG_DEST err: ${e.cause}")
                        NavLogger.PRO_NAV.error("CHANG_DEST err: ${e.localizedMessage}")
                    }
                    return ApiResult.create().setResult(false)
                }
            }
        }
        return super.execute(api)
    }

    override fun onDayNightChanged(isDay: Boolean) {
        super.onDayNightChanged(isDay)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "updateStyle day:$isDay, mIsCurDayStyle:$isDayStyle")
        }
        // Sends the page style 1 for day and 0 for night. A repeated call with the same value
        // sends nothing.
        if (isDayStyle != isDay) {
            isDayStyle = isDay
            val params: MutableMap<String, Any> = HashMap()
            params["style"] = if (isDay) 1 else 0
            sendTalosEvent(-1, "com_onDayNightChange", params)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "onConfigurationChanged: $newConfig")
        }
        // Re-shows the list only if one was showing. A copy is passed because showList clears
        // savedBundle before putAll; passing savedBundle itself would empty the source first. The
        // refresh event is posted 200 ms later, after the container has been re-attached.
        savedBundle?.let {
            showList(Bundle(it), orientation, true)
            LiteWorker.postDelayed(object : WorkerTask("") {
                override fun run() {
                    sendTalosEvent(-1, "rgcs_refresh", HashMap<String, Any>())
                }
            }, 200L)
        }
    }

    private fun stopVoiceRecognition() {
        if (AsrStateHelper.getInstance().isAsrEnabled()) {
            if (AsrStateHelper.getInstance().isRecording()) {
                AsrManager.getInstance()?.stop()
            }
        }
    }

    /**
     * Returns early when Talos is disabled or the bundle is null. In both cases the earlier
     * savedBundle and container are left untouched.
     */
    private fun showList(paramA: Bundle?, position: Int, isCommandShow: Boolean) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showList: $paramA, $position, $isCommandShow")
        }
        if (NaviFlags.isTalosDisabled()) {
            LogUtil.out(tag, "ChargeStationListTalos fail")
            return
        }
        if (paramA == null ) {
            return
        }
        // Reuses the existing bundle object, clearing it first so keys from an earlier show do not
        // linger.
        if (savedBundle != null) {
            savedBundle?.clear()
        } else {
            savedBundle = Bundle()
        }
        savedBundle?.putAll(paramA)
        val routeInfoUid = savedBundle?.getString("uid", null)
        // src defaults to 0 when absent and is only used as the statistics value below.
        val showType = savedBundle?.getInt("src", 0) ?: 0

        // The container is built once and reused across calls, for example a re-show after
        // rotation. The touch listener is attached only at creation.
        if (talosContainer == null) {
            talosContainer = createTalosContainer(routeInfoUid)
            this.talosContainer?.setOnTouchListener { v, event ->
                consumeTouchEvent(v, event)
            }
        }

        // Detaches the container from any parent it already has, so it can be added to
        // containerView again with new layout params, as happens on rotation.
        talosContainer?.parent?.let {
            (it as ViewGroup).removeAllViews()
        }
        containerView?.addView(talosContainer, createLayoutParams(position))
        containerView?.visibility = View.VISIBLE

        talosContainer?.onResume(mContext.getActivity(), null)
        talosContainer?.eventListener?.let {
             (it as TalosEventListener).onShow()
        }
        setShown(true)
        // 上报埋点
        UserOpStatistics.getInstance().add("11.11.0", showType.toString(), "1", "0")
    }


    /**
     * Undoes showList in reverse. It marks the list hidden, stops the timer and drops savedBundle,
     * then empties the view and destroys the container. It ends with a call to RGBubbleComponent.
     * The default true marks an explicit hide; the timer passes false.
     */
    private fun hideList(isCommandHide: Boolean = true) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "hideList:$isCommandHide")
        }
        setShown(false)
        stopAutoHideTimer()
        // Clearing this stops onConfigurationChanged from re-showing a list the user or timer
        // closed.
        savedBundle = null
        containerView?.visibility = View.GONE
        containerView?.removeAllViews()
        talosContainer?.eventListener?.let {
            (it as TalosEventListener).onHide()
        }
        talosContainer?.onPause(null)
        talosContainer?.destroy()
        talosContainer = null
        mContext.getApiCenter().newCall("RGBubbleComponent")
            .setApiId(3002)
            .addParam(4)
            .call()
    }

    private fun createTalosContainer(routeInfoUid: String?): BMTalosRootContainer? {
        val builder = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(object : Container.StateListener {
            })

        // Reads the current style at build time and records it in isDayStyle, so the first
        // onDayNightChanged compares against what the page actually received.
        isDayStyle = ViewUtils2.isDayStyle()
        val paramA = Bundle()
        // The Talos page receives the style as the string "1" or "0", not as an int.
        paramA.putString("dayNightStyle", (if (isDayStyle) 1 else 0).toString())

        if (routeInfoUid != null) {
            paramA.putString("uid", routeInfoUid)
        }
        if (NavLogger.TALOS.isDebugEnabled()) {
            NavLogger.TALOS.debug(tag, "createTalosView mIsCurDayStyle:$isDayStyle, bundle:$paramA")
        }
        val talosContainer = TalosManager.getTalosContainerViewManager().createTalosContainer(
            context.getActivity(), builder.build(), paramA) as BMTalosRootContainer?

        val listener = TalosEventListener.TalosEventListenerBuilder()
            .setEntryId("CS")
            .setContext(context)
            .setComponent(this@RGChargeStationListTalosComponent)
            .build()
        // Binds the listener that execute, onPause and onDestroy later reach through
        // talosContainer.eventListener, casting it back to TalosEventListener.
        talosContainer?.setEventListener(listener)

        if (routeInfoUid != null) {
            val params: MutableMap<String, Any> = HashMap()
            params["mgDataId"] = routeInfoUid
            TalosEventUtil.sendEvent(talosContainer as Container?, "idss_click_mgdata_id", params)
        }
        return talosContainer
    }

    override fun onMessage(msg: Message?) {
        super.onMessage(msg)
        // Only 4432 is subscribed in getMessageTypes. When it arrives while the list is visible,
        // the FSM leaves the dynamic layer state.
        when (msg?.what) {
            4432 -> {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(tag, "MSG_NAVI_Type_DrivingRouteChange: ")
                }
                if (isViewVisible()) {
                    RouteGuideFSM.getInstance().run("退出动态图层状态")
                }
            }
        }
    }

    override fun handleYawing() {
        super.handleYawing()
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "handlerYawing: ")
        }
    }

    override fun getMessageTypes(): IntArray? {
        return intArrayOf(
            4432
        )
    }

    /**
     * Rejects duplicates and over-limit requests with a toast and false. Otherwise it registers
     * the station with NearbySearchModel and asks RGRoutePlanFunc to add it as a via point.
     */
    private fun addViaNodeWithCheck(map: Map<String, Any>): Boolean {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "addViaNode: $map")
        }

        val uid = map["uid"] as String?
        val name = map["name"] as String?
        val point_x = (map["point_x"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val point_y = (map["point_y"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        // Degrees are scaled to integer units of 1e-5. For example, "116.40387" becomes 11640387
        // after truncation by toInt.
        val point = GeoPoint((point_x * 1e5).toInt(), (point_y * 1e5).toInt())

        // uid 不为空时按 uid 判断该点是否为已有途经点，否则按坐标判断
        val isViaPoint = if (uid != null && uid.isNotEmpty()) {
            NearbySearchModel.INSTANCE.hasViaByUid(uid)
        } else {
            NearbySearchModel.INSTANCE.hasViaByPoint(point)
        }

        if (isViaPoint) {
            // 若存在，则提示已经添加并不再操作
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(),
                ViewUtils2.getString(R.string.nsdk_string_rg_has_been_add_via))
            return false
        }

        val poiList: ArrayList<*> = NearbySearchModel.INSTANCE.unPassedApproachPoiList
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showAroundNeCsPoint --> -->viaNodeList.size = ${poiList.size}")
        }
        // The limit comes from RouteGuideUtils when dynamic limits are on, and from
        // BNSettingManager otherwise. Either way the check is size >= limit, so with a limit of 3
        // and 3 unpassed via points the fourth is refused.
        if (NaviFlags.useDynamicViaLimit()) {
            val cur_via_point_limit = RouteGuideUtils.getMaxViaCount()
            if (poiList.size >= cur_via_point_limit) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.debug(
                        tag,
                        "showAroundNeCsPoint --> 途经点数量大于" + cur_via_point_limit + " 个，直接返回！！！"
                    )
                }
                TipTool.onCreateToastDialog(
                    AppContextHolder.getInstance().getContext(),
                    ViewUtils2.formatString(R.string.nsdk_string_rg_max_add_via_exceeded, cur_via_point_limit)
                )
                return false
            }
        } else if (poiList.size >= BNSettingManager.getViaPointCount()) {
            if (NavLogger.openSdkLogEnabled) {
                NavLogger.OPEN_SDK.info(tag, "showAroundNeCsPoint --> " + BNSettingManager.getViaPointCount())
            }
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(),
                ViewUtils2.getString(R.string.nsdk_string_rg_add_via_over))
            return false
        }

        val poi = NearbyPoint()
        poi.setName(name)
        poi.setGeoPoint(point)
        poi.setUID(uid)
        poi.setIconType(1)
        poi.setCategory("充电站")
        // The entry values are set before addApproachPoi and addViaPoint, so the route planning
        // they trigger sees them.
        BNRoutePlaner.getInstance().setEntry(1)
        RouteGuideHolder.entryType = 1
        NearbySearchModel.INSTANCE.addApproachPoi(poi, false)

        val extArgs = Bundle()
        // Asks the planner to place the new via point by smart sorting rather than appending it.
        extArgs.putBoolean("smart_sort_via", true);
        RouteGuideManager.getInstance().getLogicFrame()?.let {
            val guideRoutePlanFunc = it.findLogicFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
            guideRoutePlanFunc?.addViaPoint(point, name, uid, 1, extArgs)
        }
        // Leaves the dynamic layer state only on success. Both reject paths return before reaching
        // this line.
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    private fun removeViaNode(map: Map<String, Any>) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "removeViaNode: $map")
        }
        val uid = map["uid"] as String?
        val pointX = (map["point_x"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val pointY = (map["point_y"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        // Same 1e5 scaling as addViaNodeWithCheck. The point is copied into a new GeoPoint for
        // removeViaPoint, which also receives the uid.
        val geoPoint = GeoPoint((pointX * 1e5).toInt(), (pointY * 1e5).toInt())

        RouteGuideFSM.getInstance().run("退出动态图层状态")
        ViaPointManager.getInstance().removeViaPoint(GeoPoint(geoPoint), uid)
        // Notifies RGViaNodeComponent after removal, presumably so it can update its view.
        mContext.sendCommand("RGViaNodeComponent", 10100)
    }

    private fun addViaNodeFromRoute(map: Map<String, Any>): Boolean {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "addViaNode: $map")
        }
        val uid = map["uid"] as String?
        val name = map["name"] as String?
        val pointX = (map["point_x"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        val pointY = (map["point_y"] as String?)?.toDouble() ?: GeoPoint.INVALID_VALUE_D
        // Same 1e5 scaling as the other via handlers.
        val geoPoint = GeoPoint((pointX * 1e5).toInt(), (pointY * 1e5).toInt())

        // Builds the RoutePlanNode inline with run, returning the configured node itself.
        val node = RoutePlanNode().run {
            setName(name)
            setGeoPoint(geoPoint)
            setUID(uid)
            setIconType(1)
            setFrom(0)
            setNodeType(0)
            this
        }

        // Uses entry 0 and entryType 14, which differ from the 1 and 1 used by
        // addViaNodeWithCheck. Callers that read these values can tell the two paths apart.
        BNRoutePlaner.getInstance().setEntry(0)
        RouteGuideHolder.entryType = 14

        RouteGuideManager.getInstance().getLogicFrame()?.let {
            val guideRoutePlanFunc = it.findLogicFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
            guideRoutePlanFunc?.addViaNode(node, 0, null)
        }
        RouteGuideFSM.getInstance().run("退出动态图层状态")
        return true
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a container that exists; after hideList there is none to resume.
        talosContainer?.onResume(context.getActivity(), null)
    }

    override fun onPause() {
        super.onPause()
        // Pauses without destroying the container, so savedBundle and the attached view survive
        // for onResume.
        talosContainer?.eventListener?.let {
            (it as TalosEventListener).onHide()
        }
        talosContainer?.onPause(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Besides what hideList does, this also calls onRelease on the listener. It skips the
        // RGBubbleComponent call.
        stopAutoHideTimer()
        talosContainer?.eventListener?.let {
            (it as TalosEventListener).onHide()
            it.onRelease()
        }
        talosContainer?.destroy()
        talosContainer = null
        savedBundle = null
        setShown(false)
    }

    /**
     * 消耗 Talos 视图上的全部触摸事件
     * @param view
     * @param event
     * @return 始终为 true
     */
    private fun consumeTouchEvent(view: View?, event: MotionEvent?): Boolean {
        // A touch listener that returns true marks every touch reaching the container as handled,
        // so it does not fall through to views behind the list.
        return true
    }

    private fun startAutoHideTimer() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "startAutoHideTime: ")
        }
        // Cancels any earlier timer first, so repeated shows never leave two timers that could
        // each hide the list.
        autoHideTimer?.cancel()
        autoHideTimer = AutoHideTimerTask()
        autoHideTimer?.start()
    }

    private fun stopAutoHideTimer() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "stopAutoHideTime: ")
        }
        autoHideTimer?.cancel()
        autoHideTimer = null
    }

    /**
     * Returns the list height, not a width. In landscape (type 2) it is the landscape height minus
     * the bottom bar when that bar is shown: with 1080 and a bar of 120, the result is 960. In any
     * other orientation it is half the portrait height: 2000 gives 1000.
     */
    private fun computeListWidth(type: Int): Int {
        if (type == 2) {
            val screenWith = ProNaviUtils.getLandscapeHeight()
            return if (RouteGuideManager.getInstance().getUiState().isBottomBarShown()) {
                screenWith - RouteGuideUtils.getBottomBarHeight()
            } else {
                screenWith
            }
        } else {
            return ProNaviUtils.getPortraitHeight() / 2
        }
    }

    private fun createLayoutParams(type: Int): ViewGroup.MarginLayoutParams {
        val listHeight: Int = computeListWidth(type)
        // In landscape the width is fixed and the list is pushed right past the map-mode panel
        // plus the screen-mode margin. Otherwise it spans the parent with no left margin.
        val listWidthValue = if (type == 2) RouteGuideUtils.getLandscapeListWidth() else ViewGroup.LayoutParams.MATCH_PARENT

        val listLeftMargin = if (type == 2) {
            MapModeSubview.getInstance().getPanelWidth() + RouteGuideUtils.getLeftMargin(false, context.getScreenMode())
        } else {
            0
        }

        return ViewGroup.MarginLayoutParams(listWidthValue, listHeight).apply {
            leftMargin = listLeftMargin
        }
    }

    override fun sendTalosEvent(type: Int, eventKey: String?, eventMap: Map<String, Any>?) {
        // Delivers through the current talosContainer field, so events sent while it is null carry
        // a null container. The type argument is ignored.
        TalosEventUtil.sendEvent(talosContainer as Container?, eventKey, eventMap)
    }

    /**
     * Inner class so that run can call hideList on this component. It passes false so the hide is
     * logged as timer-driven rather than commanded.
     */
    inner class AutoHideTimerTask : AutoHideTimer() {
        override fun run() {
            hideList(false)
        }
    }

}
