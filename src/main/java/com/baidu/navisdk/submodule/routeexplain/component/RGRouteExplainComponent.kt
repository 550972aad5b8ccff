/*
 * Handles route-guide UI requests for local avoidance notifications and route explanation bubbles.
 * handleApi maps ids 10001, 10002 and 10003 to showing the notification, hiding it and focusing a
 * map item, returning null for each and passing other ids to the base class. showNotification runs
 * a chain of guards, fills a Bundle through BNRouteGuider, and hands the panel texts plus click
 * and show/hide listeners to RouteGuideControl2; the tap and hide paths both end in
 * dismissNotification, which clears the overlay focus. onCreate registers the view model observers
 * and a road change listener that onDestroy removes, while onStateChanged clears bubbles or hides
 * the notification for certain states.
 */
package com.baidu.navisdk.submodule.routeexplain.component

import android.os.Bundle
import android.view.View
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.multiroute.data.MultiRouteItem
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.poisearch.model.PoiSearchModel
import com.baidu.navisdk.pronavi.data.model.ExplainFlagModel
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteListModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.submodule.routeexplain.vm.RouteExplainViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.nplatform.comapi.MapItem

class RGRouteExplainComponent<C : UiContext>(uiContext: C) : RGUiComponent<C>(uiContext) {

    private val tag: String = "RGRouteExplainComponent"

    /**
     * Resolved on first use, in registerObservers; the !! requires the UiContext to hold a
     * RouteExplainViewModel.
     */
    private val explainViewModelLazy =
        lazy { uiContext.getViewModel(RouteExplainViewModel::class.java)!! }

    /**
     * One listener instance is kept, so onDestroy removes the same object that registerObservers
     * added.
     */
    private val roadChangeListenerLazy = lazy { RouteExplainRoadChangeListener(this, uiContext) }

    override fun getName(): String = "RGRouteExplainComponent"

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getApiId()) {
            // 展示局部避让通知
            10001 -> {
                // Arguments arrive by position: paramA is the event id (0 when absent), paramB the
                // bzid, and paramC an optional Bundle that becomes null if it has another type.
                val eventId = api.getLong("paramA", 0L)
                val mBzid = api.getInt("paramB")
                val bundle = api.getParam<Any>("paramC")
                showNotification(eventId, mBzid, bundle as? Bundle)
                return null
            }

            // 隐藏局部避让通知
            10002 -> {
                hideNotificationPartAvoidance()
                return null
            }

            // 聚焦地图元素
            10003 -> {
                // A value that is not a MapItem becomes null.
                val value = api.getParam<Any>("paramA")
                focusMapItem(value as? MapItem)
                return null
            }

            else -> super.handleApi(api)
        }
    }

    private fun focusMapItem(focusItem: MapItem?) {
        // Only an item with a route MD5 can switch routes; without one, control falls through to
        // focusing the item on the dynamic overlay.
        val focusRouteMD5 = focusItem?.routeMD5
        if (focusRouteMD5 != null) {
            val multiRouteListModel: MultiRouteListModel =
                getUiContext().getModel(MultiRouteListModel::class.java)
            val multiRouteItemList = multiRouteListModel.getRouteList().value
            if (multiRouteItemList != null) {
                // The first entry of the route list is treated as the main route.
                val mainRouteItem: MultiRouteItem? = multiRouteItemList.getOrNull(0)
                // 聚焦的不是主路线时切换到对应路线
                if (mainRouteItem != null && focusRouteMD5 != mainRouteItem.getRouteMd5()) {
                    // Every entry whose MD5 matches is selected in the guidance engine, and the
                    // method then returns without focusing the overlay, even if no entry matched.
                    for (multiRouteItem in multiRouteItemList) {
                        if (focusRouteMD5 == multiRouteItem.getRouteMd5()) {
                            var jniGuidanceControl = JNIGuidanceControl.getInstance()
                            jniGuidanceControl.selectRouteWithMd5(focusRouteMD5)
                        }
                    }
                    return
                }
            }
        }

        // Reached when the item has no MD5, the route list is null or empty, or the item is already
        // on the main route. The overlay is focused on the item's bzid with its single event id, then
        // layer 0 is updated.
        if (focusItem == null) return
        val eventId =
            if (focusItem != null) longArrayOf(focusItem.mEventId) else null
        BNMapController.getDynamicOverlay().focus(focusItem?.mBzid!!, 3, eventId, null)
        BNMapController.getInstance().updateLayer(0)
    }

    private fun showNotification(
        eventId: Long?,
        mBzid: Int,
        bundle: Bundle?
    ) {
        val navLogger: NavLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.e(tag, "showNotificationPartAvoidance eventID; $eventId" +
                    "  mBzid; $mBzid" +
                    "  bundle; $bundle")
        }

        // Each guard below logs its reason and returns. The notification shows only when there is
        // an event id and none of these applies: route search mode, yawing, the enlarged map view,
        // an ASR wake-up or an avoidance notification already showing.
        if (eventId == null) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return eventID == null")
            }
            return
        }

        if (PoiSearchModel.getInstance().isRouteSearchMode()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return by isRouteSearchMode")
            }
            return
        }

        if (getUiContext().isYawing()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return isYawing")
            }
            return
        }

        if (getUiContext().isShowEnlargeMapView()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return isShowEnlargeMapView")
            }
            return
        }

        if (AsrManager.getInstance().isWakeUp()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return isWakeUp")
            }
            return
        }

        if (RouteGuideControl2.getInstance().isPartAvoidanceNotificationShowing()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance return isPartAvoidanceNotificationShowing")
            }
            return
        }

        // The event id is encoded with uidCodecEncode and placed in the Bundle; the panel texts
        // are then read back from the same Bundle, and a false result from getRouteInfoInUniform
        // stops here.
        var data = Bundle()
        data.putString("eventId", JNIGuidanceControl.getInstance().uidCodecEncode(eventId))
        data.putBoolean("onRoute", false)
        val uniform = BNRouteGuider.getInstance().getRouteInfoInUniform(30, 1, data)
        if (navLogger.isEnabled()) {
            navLogger.e(
                tag,
                "showNotificationPartAvoidance Bundle--->$uniform ; $data"
            )
        }
        if (!uniform) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance uniform == false")
            }
            return
        }

        // Missing keys default to empty strings, and any empty text ends the method, so all three
        // texts must be present.
        val panelTitle = data.getString("panelTitle", "")
        val panelRoad = data.getString("panelRoad", "")
        val panelContent = data.getString("panelContent", "")


        if (panelTitle == null || panelTitle.isEmpty()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance content empty return")
            }
            return
        }
        if (panelRoad == null || panelRoad.isEmpty()) {

            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance content empty return")
            }
            return
        }
        if (panelContent == null || panelContent.isEmpty()) {
            if (navLogger.isEnabled()) {
                navLogger.e(tag, "showNotificationPartAvoidance content empty return")
            }
            return
        }

        var showListener: MapModeSubview2.SubviewShowListener =
            object : MapModeSubview2.SubviewShowListener() {
                // On show, the overlay is focused on this event, and the view controller is told a
                // notification is showing only in portrait.
                override fun onShow(withAnim: Boolean) {
                    super.onShow(withAnim)
                    NavLogger.PRO_NAV.e(tag, "showNotificationPartAvoidance onShow")
                    // The outer eventId is already known to be non-null after the first guard, so
                    // it can be wrapped directly into the array that focus takes.
                    val eventId = longArrayOf(eventId)
                    BNMapController.getDynamicOverlay().focus(mBzid, 3, eventId, null)
                    val isOrientationLandscape: Boolean =
                        this@RGRouteExplainComponent.getUiContext().isOrientationLandscape()
                    val logger = NavLogger.PRO_NAV
                    if (logger.isEnabled()) {
                        logger.e(
                            tag,
                            "onShow: $isOrientationLandscape"
                        )
                    }
                    if (!isOrientationLandscape) {
                        RouteGuideManager.getInstance().getViewController().setNotificationShowing(true)
                    }
                }

                // Every hide, animated or not, runs the same cleanup as a tap.
                override fun onHide(withAnim: Boolean) {
                    super.onHide(withAnim)
                    dismissNotification(eventId, mBzid)
                }
            }
        // A tap runs dismissNotification directly, the same cleanup as onHide.
        var clickListener = View.OnClickListener {
            dismissNotification(eventId,  mBzid)
        }

        RouteGuideControl2.getInstance().showPartAvoidanceNotification(
            panelTitle,
            panelRoad,
            panelContent,
            clickListener,
            showListener
        )


    }

    private fun dismissNotification(eventId: Long?, mBzid: Int) {
        val navLogger = NavLogger.PRO_NAV
        navLogger.e(tag, "showNotificationPartAvoidance onHide")
        // In the BrowseMap state, an event is sent to RouteGuideFSM before the focus is cleared.
        if (this@RGRouteExplainComponent.getUiContext().isInState("BrowseMap")) {
            RouteGuideFSM.getInstance().run("退出游览态")
        }



        val dynamicOverlay: BNDynamicOverlay = BNMapController.getDynamicOverlay()
        // A null event id is cancelled as 0.
        dynamicOverlay.cancelFocusIds(mBzid, eventId ?: 0L)

        val isOrientationLandscape: Boolean =
            getUiContext().isOrientationLandscape()
        if (navLogger.isEnabled()) {
            navLogger.e(
                tag,
                "dismissNotification: $isOrientationLandscape"
            )
        }
        // The view controller hears of the dismissal only in landscape, whereas onShow marks the
        // notification as showing only in portrait.
        if (isOrientationLandscape) {
            RouteGuideManager.getInstance().getViewController().onNotificationDismissed()
        }
    }

    private fun registerObservers() {
        // When showExplain turns true, the current explain data, if any, is passed back to the
        // view model to display; a false value does nothing here.
        getExplainViewModel().getShowExplain().observe(this) {
            if (it) {
                val explainData = getExplainViewModel().getExplainData()?.value
                if (explainData != null) {
                    getExplainViewModel().showRouteExplain(explainData)
                }
            }
        }

        // Turning the bubble flag off clears the bubbles. Turning it on shows nothing until the
        // next road change, when the listener checks the flag.
        getUiContext().getModel(ExplainFlagModel::class.java)
            .getShowExplainBubbles().observe(this) { show ->
                if (!show) {
                    clearRouteExplainBubble()
                }
            }

        // Paired with the removal in onDestroy.
        RouteGuideApi.getInstance().addRoadChangeListener(getRoadChangeListener())
    }

    // 958 为路线解释气泡所在的图层
    private fun clearRouteExplainBubble() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "clearRouteExplainBubble")
        }
        // Both focus and show receive a zero argument and null data for the bubble layer; the road
        // change listener later calls show with 1 when bubbles are enabled.
        BNMapController.getDynamicOverlay().focus(958, 0, null, null)
        BNMapController.getDynamicOverlay().show(958, 0, null, null)
    }

    private fun getRoadChangeListener() = roadChangeListenerLazy.value
    private fun getExplainViewModel() = explainViewModelLazy.value

    private fun hideNotificationPartAvoidance() {
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled()) {
            navLogger.e(tag, "hideNotificationPartAvoidance")
        }
        // Only asks RouteGuideControl2 to hide; overlay focus is cleared only in
        // dismissNotification.
        RouteGuideControl2.getInstance().hidePartAvoidanceNotification()
    }

    override fun onStateChanged(event: String?, state: String?, bundle: Bundle?) {
        super.onStateChanged(event, state, bundle)
        // Entering NearbySearch clears the explain bubbles, entering any of the five listed states
        // hides the avoidance notification, and other states change nothing here.
        when (state) {
            "NearbySearch" -> {
                clearRouteExplainBubble()
            }

            "IndoorPark", "ArriveDest", "Voice", "Colladamap", "EnlargeRoadmap" -> {
                hideNotificationPartAvoidance()
            }
        }
    }


    /**
     * registerObservers runs once per creation; the road change listener it adds is removed in
     * onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        registerObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        RouteGuideApi.getInstance().removeRoadChangeListener(getRoadChangeListener())
    }

    /**
     * Holds the component and UiContext so it can call their members from outside the component's
     * scope.
     */
    private class RouteExplainRoadChangeListener(
        private val component: RGRouteExplainComponent<*>,
        private val uiContext: UiContext
    ) : RoadChangeListener {

        override fun onDrivingRoadChanged(onRoadWayID: Int) {
            val navLogger = NavLogger.PRO_NAV
            if (navLogger.isEnabled()) {
                navLogger.e(component.tag, "onDrivingRoadChanged")
            }
            // On every road change the bubbles are cleared and shown again only if the flag is
            // exactly true; a null flag counts as false.
            component.clearRouteExplainBubble()
            val showExplainBubbles =
                uiContext.getModel(ExplainFlagModel::class.java)
                    .getShowExplainBubbles().value
            if (showExplainBubbles == true) {
                BNMapController.getDynamicOverlay().show(958, 1, null, null)
            }
        }
    }

}
