/*
 * Drives the enlarged road map overlay during route guidance by turning view-model events, scene
 * changes and API requests into calls on one lazily created RGMMEnlargeRoadMapView and into
 * RouteGuideFSM transitions. Observers registered in onBind feed enlarge-show data and accident
 * data into the handle methods. Each show event passes a CommonNotifyBuilder permission check,
 * fills the view, and then enters the enlarge state through enterEnlargeState, while hide events
 * hide the guide view and run the FSM. Scene callbacks and configuration changes decide whether
 * the view is shown, exited or redrawn. The view exists only after initEnlargeView has run, so
 * almost every call on it is null-safe.
 */
package com.baidu.navisdk.pronavi.ui.enlarge

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeShowData
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.comapi.statistics.NaviStatistics
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.framework.interfaces.NaviOptions
import com.baidu.navisdk.module.newguide.NewGuideFactory
import com.baidu.navisdk.pronavi.data.model.MapTypeModel
import com.baidu.navisdk.pronavi.data.vm.EnlargeMapVm
import com.baidu.navisdk.pronavi.data.vm.QuitStateViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGFollowGuideVM
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.AccidentData
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.recommend.accident.AccidentViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.routeguide.utils.RouteStatUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtils
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.statistic.StatsManager
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Generic over the UI context so the base component can supply uiContext, the component hub and
 * the view models used throughout.
 */
class RGEnlargeRoadMapComponent<C : UiContext> constructor(context: C) : RGUiComponent<C>(context) {

    /**
     * Branches on the scene being entered, and the first two branches return at once. Scenes not
     * listed here, and the listed ones when not coming from the enlarge scene, leave the view as
     * it is.
     */
    override fun onPageEnter(previousScene: String?, currentScene: String?, bundle: Bundle?) {
        super.onPageEnter(previousScene, currentScene, bundle)
        when (currentScene) {
            "ArriveDest" -> {
                // Arrival tears everything down in this order: dismiss the view, reset the enlarge
                // view model so stale show flags are dropped, then hide.
                enlargeMapView?.dismiss()
                getDataViewModel()?.reset()
                enlargeMapView?.hide()
                return
            }
            "EnlargeRoadmap" -> {
                showEnlargeRoadMap()
                return
            }
            "Highway", "IndoorPark", "Voice", "NearbySearch", "SimpleGuide", "DynamicLayer", "BrowseMap" -> {
                // Only a move out of the enlarge scene into one of these scenes dismisses the
                // view; entering them from any other scene does nothing here.
                if (!previousScene.isNullOrEmpty() && previousScene == "EnlargeRoadmap") {
                    enlargeMapView?.dismiss()
                    uiContext.getComponentHub().getComponent("RGBucketGroupComponent")
                            .createRequest(1025)
                            .setFirstArg(false)
                            .setSecondArg(false)
                            .send()
                    // Indoor parking additionally hides the view, while the other listed scenes
                    // only dismiss it.
                    if (currentScene == "IndoorPark") {
                        enlargeMapView?.hide()
                    }
                }
            }
        }
    }

    /**
     * Re-applies layout and chooses what to redisplay after a rotation or resize.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "onConfigurationChanged: " + newConfig?.orientation)
        }
        // A null configuration counts as portrait, so the split-screen exit still runs in that
        // case.
        exitOnPortraitAndSplitMode(newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
        enlargeMapView?.adjustLayout(uiContext.getContainer(), newConfig!!.orientation)
        // Inside the enlarge state the normal enlarge message wins. Next comes valid accident data
        // whose code is not the hide code 4370, and in any other case the view is simply re-shown.
        // For example, valid accident data with code 4369 and the message flag false redraws the
        // accident map.
        if (uiContext.getCurrentState() == "EnlargeRoadmap") {
            if (getDataViewModel()?.getShowEnlargeMapMessage()?.value == true) {
                if (logger.isEnabled()) {
                    logger.log(tag, "onConfigurationChanged: showEnlargeRoadMap")
                }
                showEnlargeRoadMap()
            } else {
                val accidentData = getAccidentViewModel()?.accidentData?.value
                if (accidentData != null && accidentData.isValid() && accidentData.code != 4370) {
                    if (logger.isEnabled()) {
                        logger.log(tag, "onConfigurationChanged: showAccidentEnlargeMap")
                    }
                    // The page falls back to "accident_window", but initEnlargeView uses it only
                    // if the view does not exist yet.
                    initEnlargeView(accidentData.page ?: "accident_window")
                    enlargeMapView?.showAccidentData(accidentData)
                } else {
                    enlargeMapView?.show()
                }
            }
        } else {
            if (logger.isEnabled()) {
                logger.log(tag, "onConfigurationChanged: hideAccidentEnlargeMap")
            }
            // Outside the enlarge state the view is only re-shown, with no data refresh.
            enlargeMapView?.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards only if the view already exists; it stays null until initEnlargeView has run.
        enlargeMapView?.onCreate()
    }


    /**
     * Looked up on first use and cached; it may be null, so every caller goes through safe calls.
     */
    private val dataViewModel: EnlargeMapVm? by lazy {
        context.getUiModel(EnlargeMapVm::class.java)
    }
    private val accidentViewModel: AccidentViewModel? by lazy {
        context.getUiModel(AccidentViewModel::class.java)
    }

    /**
     * Read once when the component is built; handleEnlargeRoadMap pushes the view's spannable text
     * to it after each enlarge message.
     */
    private val mapListener: NaviOptions? = NaviInterfaceProvider.getInstance().getNaviOptions()


    /**
     * Created on demand by initEnlargeView and kept for the component's lifetime; onDestroy
     * releases it but does not clear the reference.
     */
    private var enlargeMapView: RGMMEnlargeRoadMapView? = null
    /**
     * Counts 10001 requests that arrive while the show-message flag is true; onReset sets it back
     * to zero.
     */
    private var enlargeShowCount = 0
    /**
     * Latest enlarge-show data from the view model, cached so the 10006 request can check
     * permission against its page name.
     */
    private var enlargeShowData: EnlargeShowData? = null

    /**
     * Creates the view only once. The page name is applied only at creation, so later calls with
     * another name do not rename it: a view first built as "common_window" keeps that name when
     * called later with "accident_window".
     */
    private fun initEnlargeView(pageName: String?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "initEnlargeView start")
        }
        if (enlargeMapView == null) {
            if (logger.isEnabled()) {
                logger.log(tag, "initEnlargeView createView")
            }
            enlargeMapView = NewGuideFactory.getInstance().createEnlargeView(uiContext.getContext(), uiContext.getContainer(), null)
            enlargeMapView?.init()
            enlargeMapView?.setPageName(pageName)
        }
    }

    /**
     * Registers all observers with this component as lifecycle owner, so they stop together with
     * it.
     */
    override fun onBind() {
        super.onBind()
        // 观察地图状态变化
        getUiContext().getModel(MapTypeModel::class.java).getStateLiveData().observe(this) {
            // Any map-type state change repeats the portrait split-screen exit check with the
            // component's current orientation.
            exitOnPortraitAndSplitMode(orientation)
        }
        // 观察放大图事件数据
        getDataViewModel()?.getEnlargeShowDataLiveData()?.observe(this) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log(tag, "initLiveData getRGEnlargeShowData: " + it?.toString())
            }
            // Cached before handling so later API requests see the same data the view was given.
            enlargeShowData = it
            handleEnlargeRoadMap(it)
        }
        // 观察放大图显示隐藏事件
        getDataViewModel()?.getShowEnlargeMapMessage()?.observe(this) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log(tag, "initLiveData getIsShowEnlargeMapMessage: $it")
            }
            // Only a true flag acts; false or null leaves the view alone.
            if (it == true) {
                enlargeMapView?.show()
            }
        }
        getAccidentViewModel()?.accidentData?.observe(this) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log(tag, "initLiveData getRGEnlargeShowData: " + it?.toString())
            }
            // A pending normal enlarge message takes priority over accident data. Accident data
            // that is null or invalid exits the enlarge view and then shows it again.
            if (getDataViewModel()?.getShowEnlargeMapMessage()?.value == true) {
                if (logger.isEnabled()) {
                    logger.log(tag, "initLiveData getIsShowEnlargeMapMessage true")
                }
                enlargeMapView?.show()
            } else if (it != null && it.isValid()) {
                handleAccidentEnlargeRoadMap(it)
            } else {
                enlargeMapView?.exit()
                enlargeMapView?.show()
            }
        }
        val followGuideVm = getUiContext().getUiModel(RGFollowGuideVM::class.java)
        followGuideVm.getIsShowFollowView().observe(this) { isShow ->
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log(tag, "getIsShowFollowView: $isShow")
            }
            // The follow view is hidden only when the view model says it is currently shown, so a
            // hide event never hides a view that is not up.
            if (isShow) {
                enlargeMapView?.setFollowViewVisibility(View.VISIBLE)
            } else {
                if (getDataViewModel()?.isFollowViewShow() == true) {
                    enlargeMapView?.setFollowViewVisibility(View.GONE)
                }
            }
        }
        followGuideVm.getRouteData().observe(this) {
            // Forwards the route name as is, including null.
            enlargeMapView?.setRouteName(it?.routeName)
        }
    }

    @JvmName("accidentVm") private fun getAccidentViewModel(): AccidentViewModel? {
        return accidentViewModel
    }

    @JvmName("dataVm") private fun getDataViewModel(): EnlargeMapVm? {
        return dataViewModel
    }

    /**
     * Cases that do not return fall through to the final null result, and unknown ids are passed
     * to the base component.
     */
    override fun handleApi(request: ApiRequest): ApiResult? {

        when (request.getApiId()) {
            // The count grows only while the show flag is true, but the check below runs on every
            // call. The first counted call gives 1 and no dialog, the second gives 2 and shows it,
            // and every later call shows it again until onReset.
            10001 -> {
                if (getDataViewModel()?.getShowEnlargeMapMessage()?.value == true) {
                    enlargeShowCount += 1
                }
                if (enlargeShowCount > 1) {
                    showCloseConfirmDialog()
                }
            }
            10002 -> {
                enlargeMapView?.refresh()
            }
            10003 -> {
                // Every answering case stores its value under the key "resultA".
                return ApiResult.getInstance().setResult("resultA", getEnlargeType())
            }
            10004 -> {
                val logger = NavLogger.PRO_NAV
                if (logger.isEnabled()) {
                    logger.log(tag, "RGUI.Component.EnlargeRoadMapComponent.Api.EXIT_ENLARGE")
                }
                enlargeMapView?.exit()
            }
            10005 -> {
                val logger = NavLogger.PRO_NAV
                if (logger.isEnabled()) {
                    logger.log(tag, "RGUI.Component.EnlargeRoadMapComponent.Api.DESTROY_DYNAMIC")
                }
                enlargeMapView?.destroyDynamic()
            }
            10006 -> {
                val vm = getUiContext()?.getUiModel(EnlargeMapVm::class.java)
                // The page name comes from the view model's data and falls back to "common_window"
                // when that data or its name is null.
                val pageName = vm?.getEnlargeShowData()?.pageName ?: "common_window"
                initEnlargeView(pageName)
                // Re-executes the enlarge state only when it is already the FSM top state and the
                // cached data's page is allowed. That page name can be null if no data has arrived
                // yet.
                val isEnlargeMap = ("EnlargeRoadmap" == RouteGuideFSM.getInstance().getTopState())
                val view = enlargeMapView
                if (view != null) {
                    view.setFullscreen(false)
                    if (isEnlargeMap) {
                        val builder = CommonNotifyBuilder.getInstance()
                        if (builder.isAllowEnlargeMapShow(enlargeShowData?.pageName)) {
                            RouteGuideFSM.getInstance().getState("EnlargeRoadmap").excute()
                        }
                    }
                }
            }

            10007 -> {
                // The fullscreen flag is cleared before the view is told to exit.
                enlargeMapView?.setFullscreen(true)
                enlargeMapView?.exit()
            }
            10008 -> {
                return ApiResult.getInstance().setResult("resultA", enlargeMapView?.isEnlargeShown())
            }
            10009 -> {
                return ApiResult.getInstance().setResult("resultA", enlargeMapView?.getEnlargeData())
            }
            10010 -> {
                // Without a view, the static MapModeSubview2 defaults answer instead.
                val type = enlargeMapView?.getPortraitType() ?: MapModeSubview2.getPortraitType()
                return ApiResult.getInstance().setResult("resultA", type)
            }
            10011 -> {
                val type = enlargeMapView?.getCurrentType() ?: MapModeSubview2.getDefaultType()
                return ApiResult.getInstance().setResult("resultA", type)
            }
            else -> return super.handleApi(request)
        }
        return null
    }

    /**
     * 根据横竖屏返回放大图类型
     */
    fun getEnlargeType(): Int {
        // Orientation is read from ScreenUtils at call time, not from the last configuration
        // change.
        val view = enlargeMapView
        val type = if (view != null) {
            if (ScreenUtils.isLandscape()) {
                view.getLandscapeType()
            } else {
                view.getPortraitType()
            }
        } else {
            if (ScreenUtils.isLandscape()) {
                MapModeSubview2.getLandscapeType()
            } else {
                MapModeSubview2.getPortraitType()
            }
        }
        return type
    }

    /**
     * Only confirmation has an effect: it turns off the stored enlargement preference and shows a
     * follow-up tip. Dismiss and cancel do nothing.
     */
    private fun showCloseConfirmDialog() {
        CommonNotifyBuilder.getInstance()
                .setType(148)
                .setPriority(100)
                .setText(ViewUtils.getString(R.string.nsdk_notification_confirm))
                .setCancelText(ViewUtils.getString(R.string.nsdk_notification_cancle))
                .setListener(object : MapModeSubview3.NotificationListener {
                    override fun onDismiss() {
                    }

                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        // Persists the preference; this component never reads it back.
                        BNCommSettingManager.getInstance().setPrefRealEnlargementNavi(false)
                        showOpenPathTips()
                    }
                })
                .setContent(ViewUtils.getString(R.string.nsdk_close_enlarge_view_content))
                .setLayout(2)
                .setId(20000)
                .show()
    }

    /**
     * Shows a transient success notice with duration 5000 that points to the way the enlarge view
     * can be turned back on.
     */
    private fun showOpenPathTips() {
        CommonNotifyBuilder.getInstance()
                .setId(131)
                .setIcon(ViewUtils.getDrawable(R.drawable.nsdk_notification_success))
                .setOrder(100)
                .setText(ViewUtils.getString(R.string.nsdk_open_enlarge_view_path_tips))
                .setDuration(5000)
                .show()
    }

    /**
     * Makes sure the view exists, then calls showData when isShowMsg is true, which happens only
     * on the 4101 path, and updateData in every other case.
     */
    private fun updateEnlargeRoadMap(data: EnlargeShowData?, isShowMsg: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "updateEnlargeRoadMap data: " + data?.toString())
        }
        val pageName = data?.pageName ?: "common_window"
        initEnlargeView(pageName)
        enlargeMapView?.let {
            if (logger.isEnabled()) {
                logger.log(tag, "updateEnlargeRoadMap isShowMsg: $isShowMsg ")
            }
            if (isShowMsg) {
                it.showData(data)
            } else {
                it.updateData(data)
            }
        }
    }

    /**
     * Dispatches on the message type. Null data or an unknown type goes straight to the
     * spannable-text push at the end.
     */
    private fun handleEnlargeRoadMap(data: EnlargeShowData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "handleEnlargeRoadMap data: " + data?.toString())
        }
        when (data?.type) {
            // MSG_NAVI_RASTER_EXP_MAP_SHOW
            4101 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_RASTER_EXP_MAP_SHOW")
                }
                // Hidden before the permission check, so a refused raster map leaves the view
                // hidden.
                enlargeMapView?.hide()
                // A refusal records the statistic and returns early, which also skips the
                // spannable-text push at the end.
                if (!CommonNotifyBuilder.getInstance().isAllowEnlargeMapShow("raster_grid")) {
                    if (logger.isEnabled()) {
                        logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_RASTER_EXP_MAP_SHOW isAllowEnlargeMapShow: false")
                    }
                    UserOpStatistics.getInstance().record("3.q.1.1", "3")
                    return
                }

                // String concatenation turns a null title into "null|s".
                StatsManager.getInstance().record("3.3", data?.detail?.title + "|s")
                NaviStatistics.getInstance().record(AppContextHolder.getInstance().context, "410382", "410382")
                updateEnlargeRoadMap(data, true)

                // Defaults to 0. The view model maps it for the FSM statistics, while the raw
                // value is the one stored as the enlarge type.
                val enlargeType = data?.detail?.enlargeType ?: 0
                getDataViewModel()?.let {
                    enterEnlargeState(it.getEnlargeTypeOf(enlargeType))
                }
                ProNaviStatItem.getInstance().send()
                getDataViewModel()?.setEnlargeType(enlargeType)
                UserOpStatistics.getInstance().record("3.q", enlargeType.toString())

                // 语音停掉
                stopAsr()
            }
            // MSG_NAVI_RASTER_EXP_MAP_UPDATE
            4102 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_RASTER_EXP_MAP_UPDATE")
                }
                updateEnlargeRoadMap(data, false)
            }

            // MSG_NAVI_RASTER_EXP_MAP_HIDE
            4103 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_RASTER_EXP_MAP_HIDE")
                }
                StatsManager.getInstance().record("3.3", data?.detail?.title + "|h")

                // Map visibility follows the detail flag and is false when the flag is missing.
                val isAllowed = data?.detail?.isAllowed ?: false
                enlargeMapView?.setMapVisible(isAllowed)

                // Hides the guide view before the FSM runs the hide event.
                RouteGuideManager.getInstance().hide()
                RouteGuideFSM.getInstance().run("收到放大图隐藏消息")

                UserOpStatistics.getInstance().record("3.q", null, null, data?.detail?.enlargeType?.toString())
            }
            // MSG_NAVI_TYPE_COMMON_WINDOW_SHOW
            4617 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_TYPE_COMMON_WINDOW_SHOW")
                }

                if (!CommonNotifyBuilder.getInstance().isAllowEnlargeMapShow("common_window")) {
                    if (logger.isEnabled()) {
                        logger.log(tag, "handleEnlargeRoadMap COMMON_WINDOW isAllowEnlargeMapShow: false")
                    }
                    UserOpStatistics.getInstance().record("3.q.1.1", "6")
                    return
                }

                // Creates the view with this message's page name and prepares it before the data
                // update, because updateEnlargeRoadMap would fall back to "common_window" only
                // when the name is null.
                initEnlargeView(data?.pageName)
                enlargeMapView?.prepare()

                updateEnlargeRoadMap(data, false)
                // This window enters the state with statistics type 5 and stores 99 as its enlarge
                // type. It also switches the map to fullscreen, which the 4619 case reverses.
                enterEnlargeState(5)
                getDataViewModel()?.setEnlargeType(99)
                MapModeController.getInstance().setFullScreen(true)
                stopAsr()
                UserOpStatistics.getInstance().record("3.q", "99", null, null)
            }

            // MSG_NAVI_TYPE_COMMON_WINDOW_UPDATE
            4618 -> {
                updateEnlargeRoadMap(data, false)
            }

            // MSG_NAVI_TYPE_COMMON_WINDOW_HIDE
            4619 -> {
                RouteGuideManager.getInstance().hide()
                MapModeController.getInstance().setFullScreen(false)
                RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
                UserOpStatistics.getInstance().record("3.q", null, null, "99")
            }
            // MSG_NAVI_DEST_STREET_VIEW_SHOW
            4179 -> {
                // The street-view path hides the view and records its statistic before the
                // permission check, so both happen even when showing is refused.
                enlargeMapView?.hide()
                NaviStatistics.getInstance().record(uiContext.getContext(), "410338", "410338")
                if (!CommonNotifyBuilder.getInstance().isAllowEnlargeMapShow("raster_street")) {
                    if (logger.isEnabled()) {
                        logger.log(tag, "handleEnlargeRoadMap MSG_NAVI_DEST_STREET_VIEW_SHOW isAllowEnlargeMapShow: false")
                    }
                    UserOpStatistics.getInstance().record("3.q.1.1", "7")
                    return
                }

                updateEnlargeRoadMap(data, false)
                enterEnlargeState(3)
                getDataViewModel()?.setEnlargeType(98)
                UserOpStatistics.getInstance().record("3.q", "98", null, null)
                val subType = data?.detail?.subType
                // Entrance is "0" for a null subType or any nonzero value other than 2, and "1"
                // for 2. A subType of 0 records nothing, so 2 gives "1" and 5 gives "0".
                if (subType == null || subType != 0) {
                    val entrance = if (subType == null || subType != 2) "0" else "1"
                    UserOpStatistics.getInstance().record("3.p.5", entrance, null, null)
                }
                // 语音停掉
                stopAsr()
            }
            // MSG_NAVI_DEST_STREET_VIEW_UPDATE
            4180 -> {
                updateEnlargeRoadMap(data, false)
            }
            // MSG_NAVI_DEST_STREET_VIEW_HIDE
            4181 -> {
                RouteGuideManager.getInstance().hide()
                RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
                UserOpStatistics.getInstance().record("3.q", null, null, "98")
            }
        }

        // Pushes the view's current text after every case that did not return early; a missing
        // view pushes null.
        mapListener?.setSpannableText(enlargeMapView?.getSpannableText())
    }


    /**
     * Stops speech recognition only when it is running, but always stops RouteGuideControl.
     */
    private fun stopAsr() {
        if (AsrManager.getInstance().isRunning) {
            AsrManager.getInstance().stop()
        }
        RouteGuideControl.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view's resources, if the view was ever created.
        enlargeMapView?.release()
    }

    /**
     * Handles accident data by code: 4369 shows, 4370 exits and re-shows, and any other code is
     * ignored.
     */
    private fun handleAccidentEnlargeRoadMap(data: AccidentData?) {
        val logger = NavLogger.PRO_NAV
        if (data == null) {
            if (logger.isEnabled()) {
                logger.log(tag, "handleAccidentEnlargeRoadMap data is null")
            }
            return
        }
        if (logger.isEnabled()) {
            logger.log(tag, "handleAccidentEnlargeRoadMap data: $data")
        }
        when (data.code) {
            // BNAccidentConst.SHOW_MESSAGE
            4369 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "BNAccidentConst.SHOW_MESSAGE")
                }
                // Permission is checked with the raw page before its emptiness is tested below.
                if (!CommonNotifyBuilder.getInstance().isAllowEnlargeMapShow(data.page)) {
                    if (logger.isEnabled()) {
                        logger.log(tag, "handleAccidentEnlargeRoadMap SHOW_MESSAGE isAllowEnlargeMapShow: false")
                    }
                    return
                }
                if (!TextUtils.isEmpty(data.page) && data.isValid()) {
                    initEnlargeView(data.page)
                    enlargeMapView?.showAccidentData(data)
                    // The accident show code itself is passed as the statistics type.
                    enterEnlargeState(4369)
                }

            }
            // BNAccidentConst.HIDE_MESSAGE
            4370 -> {
                if (logger.isEnabled()) {
                    logger.log(tag, "BNAccidentConst.HIDE_MESSAGE")
                }
                // Exits the accident map first, then re-shows the view so the normal content
                // returns.
                enlargeMapView?.exit()
                enlargeMapView?.show()
            }
        }
    }

    /**
     * Runs the FSM show event. Statistics are reported with the given type only when the
     * transition succeeds, so a refused transition records nothing; the common window path passes
     * 5, for example.
     */
    private fun enterEnlargeState(enlargeType: Int) {
        val process = RouteGuideFSM.getInstance().run("收到放大图显示消息")
        if (LogUtil.LOGGABLE) {
            LogUtil.e(tag, "enterEnlargeState-> enlargeType=$enlargeType, enterResult=$process")
        }
        if (process) {
            BNRouteGuider.getInstance().setExpandMapStatics(true, enlargeType)
        }
    }

    /**
     * Leaving the enlarge scene records the route stat, sends the bucket-group request with
     * arguments false and true, and then stops the view.
     */
    override fun onPageExit(previousScene: String?, currentScene: String?, bundle: Bundle?) {
        super.onPageExit(previousScene, currentScene, bundle)
        if (previousScene == "EnlargeRoadmap") {
            RouteStatUtils.record(RouteGuideManager.getInstance().getRouteGuideView(), "RGJEnlargeMapService", 7340033)
            uiContext.getComponentHub().getComponent("RGBucketGroupComponent")
                    .createRequest(1025)
                    .setFirstArg(false)
                    .setSecondArg(true)
                    .send()
            enlargeMapView?.stop()
        }
    }

    override fun getComponentName(): String {
        return "RGEnlargeRoadMapComponent"
    }


    override fun onReset() {
        super.onReset()
        // Only the 10001 counter is cleared here, so the close dialog needs two counted requests
        // again.
        enlargeShowCount = 0
    }


    override fun onPause() {
        super.onPause()
        enlargeMapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        enlargeMapView?.onResume()
    }


    /**
     * Reads the map-type model on every call, so the answer follows the current split-screen mode.
     */
    fun isSplitScreen(): Boolean {
        return getUiContext().getModel(MapTypeModel::class.java).isSplitScreenMode()
    }

    /**
     * Exits only in portrait while split-screen is on; landscape or full-screen calls do nothing.
     */
    private fun exitOnPortraitAndSplitMode(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT && isSplitScreen()) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log("RGMMEnlargeRoadMapView", "exitOnPortraitAndSplitMode->exitEnlargeMapState true")
            }
            enlargeMapView?.exit()
        }
    }

    /**
     * Ensures the view exists and returns early when it reports it cannot show. Otherwise it moves
     * rendering into the enlarge layer bucket and sets the quit state.
     */
    private fun showEnlargeRoadMap() {
        val pageName = getUiContext()?.getUiModel(EnlargeMapVm::class.java)?.getEnlargeShowData()?.pageName ?: "common_window"
        initEnlargeView(pageName)
        val view = enlargeMapView
        if (view != null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("RGLaneInfoNewModel", "showEnlargeRoadMap()")
            }
            if (!view.canShow()) {
                val logger = NavLogger.PRO_NAV
                if (logger.isEnabled()) {
                    logger.log(tag, "showEnlargeRoadMap mEnlargeRoadMapView is show")
                }
                return
            }
            // 进入放大图的图层桶
            getUiContext().getComponentHub().getComponent("RGBucketGroupComponent")
                    .createRequest(1025)
                    .setFirstArg(true)
                    .setSecondArg(true)
                    .send()
            // The quit state is set only after the bucket request has been sent.
            getUiContext().getUiModel(QuitStateViewModel::class.java)?.setState(8)
        } else {
            // Reached only if the factory produced no view; it logs an error and, when logging is
            // enabled, a stack trace.
            NavLogger.PRO_NAV.error("showEnlargeRoadMap fail view is null")
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("showEnlargeRoadMap", Throwable())
            }
        }
    }
}
