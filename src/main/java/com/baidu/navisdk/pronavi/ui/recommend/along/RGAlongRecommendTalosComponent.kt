/*
 * Shows an along-route recommendation panel rendered by a Talos container inside the navigation
 * UI, and turns requests from that panel into navigation actions. Requests arrive through execute
 * by API id. Showing builds or reuses one BMTalosRootContainer, attaches it to panelView and keeps
 * a copy of the shown bundle, while hiding detaches and destroys it. Panel-rect updates feed
 * RecommendViewModel and the map rect. Add-via requests, given either as a map or as a JSON
 * string, both end in addViaPoint, which checks for duplicates and limits before starting a route
 * plan. container, pendingBundle and panelShown are the shared state; hidePanel and release reset
 * all three, and host lifecycle calls are forwarded to the container.
 */
package com.baidu.navisdk.pronavi.ui.recommend.along

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.baidu.mapframework.talos.utils.TalosEventUtil
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.nearbysearch.model.NearbyPoint
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.pronavi.data.model.recommend.along.AlongRecommendModel
import com.baidu.navisdk.pronavi.data.vm.recommend.RecommendViewModel
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.pronavi.talos.TalosComponent
import com.baidu.navisdk.pronavi.talos.TalosEventListener
import com.baidu.navisdk.pronavi.talos.TalosEventListener.TalosEventListenerBuilder
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.vi.VDeviceAPI
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams
import com.baidu.talos.TalosManager
import org.json.JSONObject

/**
 * Implements TalosComponent; this instance is passed to the event listener built in
 * createTalosView, and execute and sendEvent are its overrides.
 */
class RGAlongRecommendTalosComponent<C : UiContext>(context: C) : RGUiComponent<C>(context),
    TalosComponent {

    /**
     * Created lazily by the first successful showList and reused by later calls until hidePanel or
     * release destroys it and sets it back to null.
     */
    private var talosContainer: BMTalosRootContainer? = null
    /**
     * Holds a copy of the bundle last passed to showList; it is non-null only while a shown panel
     * has not been hidden, and onConfigurationChanged uses it to show the panel again.
     */
    private var pendingBundle: Bundle? = null
    /**
     * Tracked separately from panelView visibility; isPanelVisible requires both to agree.
     */
    private var panelShown = false
    override fun getName(): String = "RGAlongRecommendTalosComponent"

    override fun getLayoutId(): Int = R.id.navi_rg_new_energy_charge_list_layout

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "onConfigurationChanged: $newConfig")
        }
        // Re-shows with a copy, Bundle(it), because showList clears pendingBundle before copying
        // its argument into it; passing pendingBundle itself would empty it first and leave
        // nothing to copy. The existing container is reused, so only the layout params are
        // recomputed for the new configuration.
        pendingBundle?.let {
            if (panelShown) {
                showList(
                    Bundle(it),
                    layoutType,
                    true,
                )
                RouteGuideControl.getInstance().updateMapRect()
            }
        }
    }

    /**
     * Returns a result only for ids 10004 and 10005; the other handled ids return null, and
     * unknown ids go to the superclass.
     */
    override fun execute(request: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "execute: $request")
        }
        when (request.getApiId()) {
            // 展示面板
            10001 -> {
                // Any running speech recognition is stopped before the panel opens.
                stopAsr()
                showList(
                    request.getParam("paramA", null) as Bundle?,
                    layoutType, false
                )
            }
            // 隐藏面板
            10002 -> {
                if (isPanelVisible()) {
                    hidePanel(true)
                }
            }

            // 面板区域变化
            10003 -> {
                // An unchecked cast: if paramA is not a map, the exception propagates out of
                // execute.
                val map = request.getParam("paramA") as Map<String, Any>
                handlePanelHeightChange(map)
                // Once the view model and map rect have been updated, the container is told to
                // refresh through the "rgvr_update_map_rect" event; id -1 is ignored by sendEvent.
                sendEvent(-1, "rgvr_update_map_rect", null)
            }

            10004 -> {
                return handleAddViaPoint(request)
            }

            10005 -> {
                return ApiResult.obtain().setResult(isPanelVisible())
            }

            10006 -> {
                // Unlike 10004, the outcome of this add is not returned to the caller.
                handleAddViaPointFromBase(request)
            }

            10007 -> {
                // Sends the same FSM event string that addViaPoint and handleMessage run.
                RouteGuideFSM.getInstance().run("\u9000\u51fa\u52a8\u6001\u56fe\u5c42\u72b6\u6001")
            }

            else -> return super.execute(request)
        }
        return null
    }

    override fun getMessageTypes(): IntArray? {
        // The only message type this component subscribes to; handleMessage logs it as a
        // driving-route change.
        return intArrayOf(4432)
    }

    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        if (msg != null && msg.what == 4432) {
            val logger = NavLogger.PRO_NAV
            if (logger.isDebug()) {
                logger.debug(TAG, "MSG_NAVI_Type_DrivingRouteChange: ")
            }
            // 路线变化时，面板可见则退出动态图层状态
            if (isPanelVisible()) {
                RouteGuideFSM.getInstance().run("\u9000\u51fa\u52a8\u6001\u56fe\u5c42\u72b6\u6001")
            }
        }
    }

    /**
     * Converts only Int, Double and Float; Long, String and null all give 0, and fractions are
     * truncated, so 301.7 becomes 301.
     */
    private fun toIntValue(any: Any?): Int {
        return when (any) {
            is Int -> any
            is Double -> any.toInt()
            is Float -> any.toInt()
            else -> 0
        }
    }

    /**
     * isActive, reason and isFromFe are only logged, and every call does the same work.
     */
    private fun hidePanel(isActive: Boolean = true, reason: String = "", isFromFe: Boolean = false) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "hidePanel = $isActive, reason = $reason, isFromFe = $isFromFe")
        }
        pendingBundle = null
        // The view is hidden and emptied first, and the container is then notified, paused and
        // destroyed, so the next showList must build a fresh one.
        panelView?.visibility = View.GONE
        panelShown = false
        panelView?.removeAllViews()
        talosContainer?.let {
            // 通知隐藏，暂停并销毁容器
            it.getEventListener()?.let { listener ->
                (listener as TalosEventListener).onHide()
            }
            it.onPause(null)
            it.destroy()
        }
        talosContainer = null
        // Whatever the panel state was, each hide ends by sending API 3002 with param 6 to
        // RGBubbleComponent.
        uiContext.getApiCenter().setTarget("RGBubbleComponent")
            .setApiId(3002)
            .addParam(6)
            .send()
    }

    /**
     * Both conditions must hold, so a panel whose view is visible but whose flag was cleared
     * counts as hidden.
     */
    private fun isPanelVisible(): Boolean = panelView?.visibility == View.VISIBLE && panelShown

    private fun showList(alongRecommendBundle: Bundle?, layoutType: Int, hadEntranceBtn: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "showList: $alongRecommendBundle, $layoutType, $hadEntranceBtn")
        }
        // When Talos is disabled or the bundle is null, nothing changes, including pendingBundle.
        if (NaviFlags.isTalosDisabled()) {
            LogUtil.out(TAG, "AlongCommendTalos fail")
            return
        }
        alongRecommendBundle ?: return
        var serviceOriginData = uiContext.getModel(AlongRecommendModel::class.java).getServiceOriginData()
        // The "this is test" placeholder replaces missing data only when logging is loggable and
        // the bundle carries is_test=true; otherwise blank data aborts the show.
        if (logger.isLoggable() && serviceOriginData.isNullOrBlank()
            && alongRecommendBundle.getBoolean("is_test", false)
        ) {
            serviceOriginData = "this is test"
        }
        if (serviceOriginData.isNullOrBlank()) {
            if (logger.isDebug() && logger.isLoggable()) {
                logger.warn(TAG, "showList: serviceOriginData is null")
            }
            return
        }
        // The existing bundle object is cleared and refilled, not replaced.
        val tmpBundle = pendingBundle
        if (tmpBundle == null) {
            pendingBundle = Bundle()
        } else {
            tmpBundle.clear()
        }
        pendingBundle!!.putAll(alongRecommendBundle)
        val uid = pendingBundle!!.getString("uid", null)
        val src = pendingBundle!!.getInt("src", 0)
        // uid and serviceOriginData are baked into the container only when it is created; a later
        // showList with a different uid reuses the old container and changes only the statistics
        // uid.
        if (talosContainer == null) {
            talosContainer = createTalosView(uid, serviceOriginData)
        }
        // A view can have only one parent, so the container is detached before being added to
        // panelView; this also removes any other children of that parent.
        talosContainer?.parent?.let {
            (it as ViewGroup).removeAllViews()
        }
        panelView?.addView(talosContainer, toLayoutParams(layoutType))
        panelView?.visibility = View.VISIBLE
        panelShown = true
        // onResume and onShow run after the view is attached and marked visible, mirroring the
        // order used by hidePanel in reverse.
        talosContainer?.onResume(uiContext.getActivity(), null)
        talosContainer?.getEventListener()?.let {
            (it as TalosEventListener).onShow()
        }
        // 子面板展示统计
        addClickUserOp(uid, src)
    }

    private fun stopAsr() {
        if (AsrStateHelper.getInstance().isAsrEnabled() && AsrStateHelper.getInstance().isAsrRunning()) {
            AsrManager.getInstance()?.stop()
        }
    }

    private fun toLayoutParams(layoutType: Int): ViewGroup.MarginLayoutParams {
        // layoutType 2 gives a narrow panel placed to the right of the map-mode panel plus the
        // left panel offset; any other value spans the full width with no margin. Height is always
        // MATCH_PARENT.
        val width = if (layoutType == 2) {
            RouteGuideUtils.getSmallMapPanelWidth()
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        val leftMargin = if (layoutType == 2) {
            (MapModeSubview.getInstance().getPanelWidth()) +
                    RouteGuideUtils.getLeftPanelOffset(
                        false,
                        naviContext().getPanelOffset()
                    )
        } else 0
        return ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.leftMargin = leftMargin
        }
    }

    private fun createTalosView(uid: String?, serviceOriginData: String?): BMTalosRootContainer? {
        // The package and module names select which Talos page is loaded, and keepLoading is
        // false; the state listener overrides nothing.
        val params = TalosContainerViewInitParams.Builder().apply {
            packageName("bdmap.navi.mainPage")
            moudleName("BMNavTalosRouteRecommender")
            keepLoading(false)
            stateListener(object : Container.StateListener {})
        }.build()
        val bundle = buildParamsBundle(uid, serviceOriginData)
        val logger = NavLogger.TALOS
        if (logger.isDebug()) {
            logger.debug(TAG, "createTalosView: bundle = $bundle")
        }
        // createTalosContainer may return null, in which case no listener is attached and showList
        // adds nothing visible.
        val bmTalosContainer = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(naviContext().getActivity(), params, bundle)
                as BMTalosRootContainer?
        val eventListener = TalosEventListenerBuilder()
            .setTag("rgvr")
            .setContext(naviContext())
            .setComponent(this)
            .build()
        bmTalosContainer?.setEventListener(eventListener)
        return bmTalosContainer
    }

    private fun buildParamsBundle(uid: String?, serviceOriginData: String?): Bundle {
        val bundle = Bundle()
        // A null uid is sent as an empty string, whereas recommend_data is put as given.
        bundle.putString("uid", (uid) ?: "")
        bundle.putString("recommend_data", serviceOriginData)
        // 路程
        bundle.putInt("car_add_dist", BNRouteGuider.getInstance().getAddDist())
        // 途经点
        bundle.putInt(
            "added_via_count",
            NearbySearchModel.INSTANCE.getAddedViaCount()
        )
        // android系统版本
        bundle.putString("osVersion", VDeviceAPI.getOsVersion())
        val roadInfoBundle = Bundle()
        // The native call fills roadInfoBundle; its return value is only logged, and only the
        // "road_info" string is forwarded, as "" when it is absent.
        val roadInfoParam =
            JNIGuidanceControl.getInstance().getRouteInfoParam(roadInfoBundle)
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "getParamsBundle getRouteInfoParam: $roadInfoBundle, $roadInfoParam")
        }
        bundle.putString("road_info", roadInfoBundle.getString("road_info") ?: "")
        return bundle
    }

    override fun sendEvent(id: Int, type: String?, params: Map<String, Any?>?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "sendEvent: $id, $type, $params")
        }
        // container may be null here, for example after hidePanel, and is passed on as null.
        TalosEventUtil.sendEvent(talosContainer as Container?, type, params)
    }

    private fun addClickUserOp(uid: String?, src: Int) {
        // The POI type is looked up only for a non-empty uid; otherwise an empty type is recorded.
        val curPoi = if (!uid.isNullOrEmpty()) {
            uiContext.getModel(AlongRecommendModel::class.java).getPoiByUid(uid)
        } else null
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "addClickUserOp: $curPoi")
        }
        // src comes from the shown bundle and defaults to 0, so bundles without src use the second
        // statistic with the extra "1" argument.
        if (src == 1) {
            UserOpStatistics.getInstance().addOp(
                "54.12.1.1856",
                curPoi?.getType() ?: "",
                uid ?: "",
            )
        } else {
            UserOpStatistics.getInstance().addOp(
                "54.12.26.1855",
                curPoi?.getType() ?: "",
                uid ?: "",
                "1"
            )
        }
    }

    private fun handleAddViaPoint(request: ApiRequest): ApiResult {
        // Any exception, including a ClassCastException when paramA is not a map, becomes a false
        // result instead of propagating.
        return try {
            val data = request.getParam("paramA") as Map<String, Any>
            ApiResult.obtain().setResult(addViaNode(data))
        } catch (ex: Exception) {
            val logger = NavLogger.PRO_NAV
            if (logger.isLoggable()) {
                logger.warn("ADD_VIA err: ${ex.cause}")
                logger.printException("ADD_VIA_POINT_FROM_FE", ex)
            }
            ApiResult.obtain().setResult(false)
        }
    }

    private fun handleAddViaPointFromBase(request: ApiRequest) {
        val data = request.getStringParam("paramA")
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "ADD_VIA_POINT_FROM_BASE: $data")
        }
        if (data.isNullOrEmpty()) {
            return
        }
        try {
            // A missing lat or lng makes optDouble return NaN, which toInt in addViaPoint turns
            // into 0. A missing uid or name becomes an empty string.
            val json = JSONObject(data)
            val uid = json.optString("uid")
            val name = json.optString("name")
            val lat = json.optDouble("lat")
            val lng = json.optDouble("lng")
            addViaPoint(uid, lng, lat, name)
        } catch (e: Exception) {
            if (logger.isLoggable()) {
                logger.printException("ADD_VIA_POINT_FROM_BASE", e)
            }
        }
    }

    private fun addViaNode(data: Map<String, Any>): Boolean {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "addViaNode: $data")
        }
        // Coordinates are parsed only when given as strings: a numeric lng, an unparsable string
        // or a missing key all fall back to GeoPoint.INVALID_VALUE_D.
        val uid = data["uid"] as? String
        val name = data["name"] as? String
        val lng = data["lng"]?.let {
            try {
                (it as? String)?.let { ll -> java.lang.Double.parseDouble(ll) }
            } catch (e: Exception) {
                null
            } ?: GeoPoint.INVALID_VALUE_D
        } ?: GeoPoint.INVALID_VALUE_D
        val lat = data["lat"]?.let {
            try {
                (it as? String)?.let { ll -> java.lang.Double.parseDouble(ll) }
            } catch (e: Exception) {
                null
            } ?: GeoPoint.INVALID_VALUE_D
        } ?: GeoPoint.INVALID_VALUE_D
        return addViaPoint(uid, lng, lat, name)
    }


    private fun addViaPoint(uid: String?, lng: Double, lat: Double, name: String?): Boolean {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(TAG, "addViaPoint: $uid, {$lng, $lat}, $name")
        }
        // Scales degrees to GeoPoint's units of 1e-5 and truncates; for example lng 116.404
        // becomes 11640400.
        val mGeoPoint = GeoPoint((lng * 1e5).toInt(), (lat * 1e5).toInt())
        // The request is rejected as malformed only when uid, name and point are all missing; any
        // one of them is enough to continue.
        if (uid.isNullOrEmpty() && (name.isNullOrEmpty()) && !mGeoPoint.isValid) {
            if (logger.isDebug()) {
                logger.debug(TAG, "addViaPoint: data exception ")
            }
            return false
        }
        // Duplicates are matched by uid when one is present; only uid-less requests are compared
        // by coordinate.
        val isExists = if (!uid.isNullOrEmpty()) {
            NearbySearchModel.INSTANCE.containsUid(uid)
        } else {
            NearbySearchModel.INSTANCE.containsPoint(mGeoPoint)
        }
        if (isExists) {
            TipTool.onCreateToastDialog(
                AppContextHolder.getInstance().getContext(),
                ViewUtils2.getString(R.string.nsdk_string_rg_has_been_add_via)
            )
            return false
        }
        // 尚未经过的途经点
        val viaNodeList =
            NearbySearchModel.INSTANCE.getUnPassedApproachPoiList()
        if (logger.isDebug()) {
            logger.debug(
                TAG,
                "showAroundNeCsPoint --> -->viaNodeList.size = " + viaNodeList.size
            )
        }
        // Either limit counts only via points not yet passed. If the limit is 3 and three unpassed
        // points exist, the add is refused with a toast and false is returned.
        if (NaviFlags.useRouteGuideViaLimit()) {
            val maxViaCount = RouteGuideUtils.getMaxViaPointCount()
            if (viaNodeList.size >= maxViaCount) {
                if (logger.isDebug()) {
                    logger.debug(
                        TAG,
                        "showAroundNeCsPoint --> \u9014\u7ecf\u70b9\u6570\u91cf\u5927\u4e8e" + maxViaCount + " \u4e2a\uff0c\u76f4\u63a5\u8fd4\u56de\uff01\uff01\uff01"
                    )
                }
                TipTool.onCreateToastDialog(
                    AppContextHolder.getInstance().getContext(),
                    ViewUtils2.formatString(
                        R.string.nsdk_string_rg_max_add_via_exceeded,
                        maxViaCount
                    )
                )
                return false
            }
        } else if (viaNodeList.size >= BNSettingManager.getViaPointCount()) {
            if (NavLogger.openSdkLogEnabled) {
                NavLogger.OPEN_SDK.info(
                    TAG,
                    "showAroundNeCsPoint --> " + BNSettingManager.getViaPointCount()
                )
            }
            TipTool.onCreateToastDialog(
                AppContextHolder.getInstance().getContext(),
                ViewUtils2.getString(R.string.nsdk_string_rg_add_via_over)
            )
            return false
        }

        val poi = NearbyPoint()
        poi.setName(name)
        poi.setGeoPoint(mGeoPoint)
        poi.setUID(uid)

        // The plan source and addViaSource are both set to 1 before the POI is recorded and
        // routing starts, so that state is already in place when addViaAndRoutePlan runs.
        BNRoutePlaner.getInstance().setRoutePlanSource(1)
        RouteGuideHolder.addViaSource = 1
        NearbySearchModel.INSTANCE.addApproachPoi(
            poi,
            false
        )
        // 算路补充参数
        val extraBundle = Bundle()
        extraBundle.putBoolean("smart_sort_via", true)
        // If the logic frame or RGRoutePlanFunc is missing, the POI is still added to the model
        // and true is still returned, but no route plan is started.
        RouteGuideManager.getInstance().getLogicFrame()
            ?.let { frame ->
                frame.getFunc("RGRoutePlanFunc")?.let { func ->
                    (func as RGRoutePlanFunc<*>).addViaAndRoutePlan(mGeoPoint, name, uid, 0, extraBundle)
                }
            }
        RouteGuideFSM.getInstance().run("\u9000\u51fa\u52a8\u6001\u56fe\u5c42\u72b6\u6001")
        return true
    }

    private fun handlePanelHeightChange(data: Map<String, Any>): Boolean {
        // Each edge value is halved after integer conversion and then passed through
        // ProNaviUtils.convertSize; for example left 300.0 becomes 300, then 150. A missing key
        // counts as 0.
        val leftOffset = toIntValue(data["left"] ?: 0) / 2
        val rightOffset = toIntValue(data["right"] ?: 0) / 2
        val topOffset = toIntValue(data["top"] ?: 0) / 2
        val bottomOffset = toIntValue(data["bottom"] ?: 0) / 2

        val logger = NavLogger.PRO_NAV
        if (logger.isDebug()) {
            logger.debug(
                TAG,
                "handlePanelHeightChange: $leftOffset-$topOffset, $rightOffset-$bottomOffset"
            )
        }
        uiContext.getViewModel(RecommendViewModel::class.java).updatePanelRect(
            ProNaviUtils.convertSize(leftOffset),
            ProNaviUtils.convertSize(topOffset),
            ProNaviUtils.convertSize(rightOffset),
            ProNaviUtils.convertSize(bottomOffset)
        )
        RouteGuideControl.getInstance().updateMapRect()
        return true
    }

    override fun release() {
        super.release()
        pendingBundle = null
        // Here `it` is the event listener, so the listener is destroyed first and the container
        // after it; the panel view is not touched, unlike in hidePanel.
        talosContainer?.getEventListener()?.let {
            (it as TalosEventListener).onHide()
            it.destroy()
        }
        panelShown = false
        talosContainer?.destroy()
        talosContainer = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing sends onHide, but onResume below only resumes the container and does not send
        // onShow.
        talosContainer?.getEventListener()?.let {
            (it as TalosEventListener).onHide()
        }
        talosContainer?.onPause(null)
    }

    override fun onResume() {
        super.onResume()
        talosContainer?.onResume(naviContext().getActivity(), null)
    }
}
