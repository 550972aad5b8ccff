/*
 * Shows and lays out a second map container and its close button on the route guidance screen,
 * driven by map-type state from MapModeViewModel. onCreate registers three LiveData observers.
 * Map-type changes go through onMultiMapTypeStateChange, which compares the target with the
 * locally kept lastUiState and asks the view model to switch maps, passing container params built
 * from a lazily inflated view stub. Close-visibility changes bind the close button on first use,
 * and overheat tips show a notification at most twice. Subclasses must set secondMapSize before
 * onCreate and supply the landscape layout; orientation changes re-lay out the container and
 * button and push fresh params to the view model.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.res.Configuration
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.data.model.global.GlobalModel
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdOverheatCallback
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pronavi.data.model.MapTypeModel
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviController
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.MapSwitchParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.MultiMapParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.`interface`.SecondMapSize
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.util.ClickUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.navimageloader.ImageLoadOptions

/**
 * Subclasses must assign secondMapSize before onCreate runs, because onCreate reads it at once and
 * an unset lateinit property throws.
 */
abstract class RGMultiMapComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {
    private var viewModel: MapModeViewModel? = null

    /**
     * Counts tips that were actually shown; calls skipped because the UGC panel is visible do not
     * count.
     */
    private var notificationCount: Int = 0 // 最多显示2次
    /**
     * Cleared by the hide listeners of both notification variants built in showNotification.
     */
    private var notifyCooldown: Boolean = false
    /**
     * A getter, so it re-reads cloud config on every switch: 500 when delaySwitch is on, otherwise
     * 0. It is passed only when the state reports needDelay().
     */
    private val mapSwitchDelay
        get() = if (CloudConfigManager2.getInstance().hdConfig.delaySwitch) 500 else 0
    /**
     * Null until initSecondMapContainer inflates the stub, so onCreate normally passes null
     * container params.
     */
    private var secondContainer: ViewGroup? = null
    lateinit var secondMapSize: SecondMapSize
    /**
     * Bound from the root view the first time the view model asks for the button to be visible.
     */
    private var closeView: TextView? = null

    private var hdMapCallback: HdOverheatCallback? = null
    private var hdNaviController: HdNaviController? = null
    /**
     * canShow allows the overheat prompt only while this is below 1, so it can show once per
     * component instance.
     */
    private var overheatCount: Int = 0
    private var overheated: Boolean = false
    /**
     * The map type last applied to the UI, starting at D2. It decides whether a state change
     * enters or leaves the 3D or split modes; the state's own lastType() is only compared for a
     * debug warning.
     */
    private var lastUiState = MapTypeEnum.D2

    override fun getComponentName(): String {
        return "RGMultiMapComponent"
    }

    override fun onCreate() {
        super.onCreate()
        viewModel = getContext().getViewModel(MapModeViewModel::class.java)
        getContext().getDataModel(MapTypeModel::class.java)

        // Sizes go to the view model before the first container update so that it can use them.
        viewModel?.setSecondMapSize(secondMapSize)
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        // Only this call passes the trailing false; the configuration-change path uses the
        // parameter's default.
        viewModel?.updateContainer(
            orientation,
            secondContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getHeight(isPortrait),
                    secondMapSize.getWidth(isPortrait),
                    secondMapSize.getMarginSize(isPortrait),
                    getSecondMapParams()
                )
            },
            false
        )


        // Observers are tied to this component's lifecycle, so callbacks stop with it.
        viewModel?.mapTypeStateData()?.observe(this, this::onMultiMapTypeChangedHandler)
        viewModel?.closeVisibilityData()?.observe(this, this::onCloseVisibilityChanged)
        viewModel?.hdTipData()?.observe(this, this::onOverheatChanged)
        initHdNaviCallback()
    }

    open fun getSecondMapParams(): MultiMapParams {
        return MultiMapParams(secondMapSize.getMapParam())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Layout params are rewritten first, so the container already has the new orientation's
        // size when the view model receives the matching params.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            applyLandscapeLayout()
        }else{
            applyPortraitLayout()
        }
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        viewModel?.updateContainer(
            orientation,
            secondContainer?.let {
                ContainerParams(
                    it,
                    secondMapSize.getHeight(isPortrait),
                    secondMapSize.getWidth(isPortrait),
                    secondMapSize.getMarginSize(isPortrait),
                    getSecondMapParams()
                )
            }
        )
        setCloseViewLayout(orientation)
    }

    override fun onNightModeChanged(isNight: Boolean) {
        super.onNightModeChanged(isNight)
        viewModel?.setNightMode(isNight)
    }

    abstract fun applyLandscapeLayout()

    /**
     * Anchors the container at bottom-start with portrait sizes. Nothing happens, including the
     * background change and relayout, when the container is not inflated yet or its params are not
     * FrameLayout ones.
     */
    private fun applyPortraitLayout() {
        val layoutParams = secondContainer?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.apply {
            width = secondMapSize.getWidth(true)
            height = secondMapSize.getHeight(true)
            gravity = Gravity.START or Gravity.BOTTOM
            bottomMargin = secondMapSize.getBottomMargin()
            topMargin = 0
            leftMargin = 0
            secondContainer?.setBackgroundResource(secondMapSize.getBackgroundRes(true))
            secondContainer?.requestLayout()
        }
    }

    private fun onCloseVisibilityChanged(visibility: Int) {
        setCloseViewVisibility(visibility)
    }

    private fun onMultiMapTypeChangedHandler(mapTypeModel: MapTypeModel.MapTypeState) {
        onMultiMapTypeStateChange(mapTypeModel)
    }

    /**
     * A null or false value is ignored; only true raises the tip.
     */
    private fun onOverheatChanged(overheat: Boolean?) {
        overheat?.apply {
            if (this) {
                showNotification()
            }
        }
    }

    /**
     * Example: lastUiState SPLIT with target D2 exits browse map, switches with container params,
     * hides notification 130 unless the user closed the map, calls onExit, removes 135 and stores
     * D2. D2 to SPLIT calls onEnter and restoreMapState before switching. D3 to SPLIT only
     * switches, and D2 to D2 only reassigns the state.
     */
    private fun onMultiMapTypeStateChange(mapTypeModel: MapTypeModel.MapTypeState) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "onMultiMapTypeStateChange: $mapTypeModel,mLastUiState: $lastUiState")
            // A mismatch is only logged; the local lastUiState still drives the decision below.
            if (lastUiState != mapTypeModel.lastType()) {
                logger.warn(logTag, "onMultiMapTypeStateChange: last state not same")
            }
        }
        when (mapTypeModel.targetType()) {
            MapTypeEnum.D2, MapTypeEnum.INVALID -> {
                if (lastUiState == MapTypeEnum.D3 || lastUiState == MapTypeEnum.SPLIT) {
                    exitBrowseMap()
                    viewModel?.switchMapType(
                        orientation,
                        mapTypeModel,
                        createContainerParams(MapTypeEnum.D2, lastUiState),
                        MapSwitchParams(mapSwitchDelay).takeIf { mapTypeModel.needDelay() })
                    // When the close button caused the switch, its notification 130 stays up;
                    // otherwise a showing 130 is hidden.
                    if (!getContext().getDataModel(MapTypeModel::class.java).isClosedByUser()) {
                        if (RouteGuideControl2.getInstance().isNotificationShowing(130)) {
                            RouteGuideControl2.getInstance().hideNotification(130)
                        }
                    }
                    hdNaviController?.onExit()
                    RouteGuideControl2.getInstance().removeNotification(135)
                }
                lastUiState = MapTypeEnum.D2
            }
            MapTypeEnum.D3, MapTypeEnum.SPLIT -> {
                if (lastUiState == MapTypeEnum.D2 || lastUiState == MapTypeEnum.INVALID) {
                    hdNaviController?.onEnter()
                    restoreMapState()
                }
                viewModel?.switchMapType(
                    orientation,
                    mapTypeModel,
                    createContainerParams(mapTypeModel.targetType(), lastUiState),
                    MapSwitchParams(mapSwitchDelay).takeIf { mapTypeModel.needDelay() })
                lastUiState = mapTypeModel.targetType()
            }
            else -> {
            }
        }
    }

    /**
     * Returns params when the target is SPLIT or when leaving SPLIT, so that the view model can
     * size or tear down the second map, and returns null otherwise. Example: D3 to D2 gives null,
     * and SPLIT to D3 gives params. The non-null assertion requires initSecondMapContainer to have
     * found a container.
     */
    private fun createContainerParams(mapType: MapTypeEnum, lastUiState: MapTypeEnum): ContainerParams? {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "createContainerParams: $lastUiState -> $mapType ")
        }
        return when (mapType) {
            MapTypeEnum.SPLIT -> {
                initSecondMapContainer()
                val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
                ContainerParams(
                    secondContainer!!,
                    secondMapSize.getHeight(isPortrait),
                    secondMapSize.getWidth(isPortrait),
                    secondMapSize.getMarginSize(isPortrait),
                    getSecondMapParams()
                )
            }

            else -> {
                if(lastUiState == MapTypeEnum.SPLIT){
                    val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
                    initSecondMapContainer()
                    ContainerParams(
                        secondContainer!!,
                        secondMapSize.getHeight(isPortrait),
                        secondMapSize.getWidth(isPortrait),
                        secondMapSize.getMarginSize(isPortrait),
                        getSecondMapParams()
                    )
                }else{
                    null
                }
            }
        }
    }

    /**
     * Cancels browse map if active. In full view it runs the FSM back to the last stored 2D or 3D
     * state; the user full-view flag is cleared in both branches.
     */
    private fun restoreMapState() {
        if (getContext().isCurrentStateIn("BrowseMap")) {
            CommonNotifyBuilder.getInstance().cancelBrowseMap()
        }
        if (getContext().isStateIn("Fullview")) {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
            RouteGuideFSM.getInstance().run(
                RouteGuideFSM.getInstance().lastestMap2DOr3DStateFromLocal
            )
        } else {
            RouteGuideFSM.getInstance().setFullViewByUser(false)
        }
    }

    private fun exitBrowseMap() {
        if (getContext().isCurrentStateIn("BrowseMap")) {
            CommonNotifyBuilder.getInstance().cancelBrowseMap()
        }
    }

    /**
     * Runs its body only on the first visible request; later orientation changes re-lay out the
     * button through onConfigurationChanged.
     */
    private fun initCloseButton() {
        if (closeView == null) {
            val rootView = uiContext.getRootView()
            closeView = rootView?.findViewById(R.id.bnav_close_hd_map_btn)
            closeView?.setOnClickListener {
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(logTag, "mCloseHDMapView: onclick")
                }
                // Rapid repeat taps are ignored, so the notification and the close request fire
                // once per deliberate tap.
                if (!ClickUtils.isFastClick()) {
                    CommonNotifyBuilder.getInstance()
                        .newNotification(130)
                        .setContent("点击左侧模式切换按钮，再次开启车道级")
                        .setPriority(100)
                        .setIcon(ViewUtils2.getDrawable(R.drawable.nsdk_rg_hd_navi_icon))
                        .setBackgroundRes(R.drawable.nsdk_common_notification_beidou_bg)
                        .setShowTime(5000)
                        .show()
                    viewModel?.onCloseClick(orientation)
                }
            }
            setCloseViewLayout(orientation)
        }
    }

    /**
     * The callback is created once. The controller is created only when cloud config enables HD
     * navigation; otherwise it stays null, and the onEnter, onExit and release calls are skipped
     * by safe calls.
     */
    private fun initHdNaviCallback() {
        if (hdMapCallback == null) {
            hdMapCallback = object : HdOverheatCallback {
                override fun onConfirmClick() {
                    overheated = true
                    val logger = NavLogger.PRO_NAV
                    if (logger.isDebugEnabled()) {
                        logger.debug(logTag, "onConfirmClick: overheat")
                    }
                    // Forcing D2 comes back through the map-type observer, which runs the normal
                    // exit path.
                    viewModel?.changeMapType(MapTypeEnum.D2)
                }

                override fun canShow(): Boolean {
                    return overheatCount < 1
                }

                override fun onShown() {
                    overheatCount++
                }
            }
        }
        if (CloudConfigManager2.getInstance().hdConfig.hdNaviEnabled && hdNaviController == null) {
            hdNaviController = HdNaviController()
            hdNaviController?.setCallback(hdMapCallback!!)
        }
    }

    /**
     * Inflates the stub only once. After inflation the stub is gone from the hierarchy, so a
     * lookup by container id serves as the fallback, also when inflation throws. The orientation
     * layout is applied on every call, even when the container already exists.
     */
    private fun initSecondMapContainer() {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "initSecondMapContainerView: ")
        }
        if (secondContainer == null) {
            val rootView = uiContext.getRootView()
            if (rootView == null) {
                if (logger.isWarnEnabled()) {
                    logger.warn(logTag, "initSecondMapContainerView: rootView is null")
                }
                return
            }

            val stubView = rootView.findViewById<View>(R.id.bnav_rg_hd_map_stub)
            val stub = (stubView as? ViewStub)
            try {
                val inflated: View = stub?.inflate() ?: rootView.findViewById(R.id.bnav_rg_hd_map_container)
                secondContainer = inflated as? ViewGroup
            } catch (e: Exception) {
                if (logger.isWarnEnabled()) {
                    logger.warn(logTag, "initSecondMapContainerView: $e")
                }
                secondContainer = rootView.findViewById(R.id.bnav_rg_hd_map_container)
            }

            // A click listener makes the container clickable, so taps on it are consumed rather
            // than passed to views beneath.
            secondContainer?.setOnClickListener {
                if (logger.isDebugEnabled()) {
                    logger.debug(logTag, "initSecondMapContainerView mParentView: click")
                }
            }
        }
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            applyLandscapeLayout()
        }else{
            applyPortraitLayout()
        }
    }

    /**
     * Shows at most two tips. It asks RGUgcGroupComponent through the API center, action 10001,
     * and skips the tip while that panel reports visible. Beidou mode uses cloud-configured text
     * and icon; otherwise a fixed tip is shown. Both use notification id 124 for 3 seconds.
     */
    private fun showNotification() {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "showNotification: $notificationCount")
        }
        if (notificationCount < 2) {
            val apiResult = uiContext.getApiCenter().target("RGUgcGroupComponent").action(10001).call()
            // A missing result or a missing key counts as not visible.
            val ugcReportVisible = apiResult?.getResult("resultA", false) ?: false
            if (ugcReportVisible) {
                if (logger.isDebugEnabled()) {
                    logger.debug(logTag, "showNotification: isUgcReportVisible")
                }
                return
            }

            if (uiContext.getGlobalModel(GlobalModel::class.java).isBeidouEnabled()
                && CloudConfigManager.getInstance().getBoolean("open_bei_dou_tag", true)) {
                val notification = CommonNotifyBuilder.getInstance()
                    .newNotification(124)
                    .setPriority(100)
                    .setShowTime(3000)
                    .setOnHideListener { resetCooldownOnTimeout() }
                // Null or empty cloud text falls back to the bundled string resource.
                val text = CloudConfigManager.getInstance().getString("bei_dou_hd_tx", null)
                notification.setContent(
                    if (TextUtils.isEmpty(text)) ViewUtils2.getString(R.string.bnav_rg_preload_hd_navi_bei_dou) else text
                )
                val imageLoaderOptions = ImageLoadOptions.Builder()
                    .setDefaultRes(R.drawable.bnav_ic_beidou_enter_guide)
                    .build()
                // An empty URL uses the local drawable; a URL loads remotely with that same
                // drawable as the default image.
                val iconUrl = CloudConfigManager.getInstance().getString("bei_dou_hd_icon", null)
                if (TextUtils.isEmpty(iconUrl)) {
                    notification.setIcon(ViewUtils2.getDrawable(R.drawable.bnav_ic_beidou_enter_guide))
                } else {
                    notification.setIconUrl(iconUrl, imageLoaderOptions, null)
                }
                notification.show()
            } else {
                CommonNotifyBuilder.getInstance()
                    .newNotification(124)
                    .setPriority(100)
                    .setIcon(ViewUtils2.getDrawable(R.drawable.bnav_ic_hd_tip))
                    .setContent(ViewUtils2.getString(R.string.bnav_rg_preload_hd_navi))
                    .setShowTime(3000)
                    .setOnHideListener { resetCooldownOnDismiss() }
                    .show()
            }
            // Incremented only after one of the two branches has shown a tip.
            notificationCount++
        }
    }

    private fun resetCooldownOnTimeout() {
        notifyCooldown = false
    }

    private fun resetCooldownOnDismiss() {
        notifyCooldown = false
    }

    /**
     * Landscape puts the button top-right,
     * clear of the map mode subview's right margin and below the status bar. Portrait puts it
     * bottom-left, 10dp above the height given by getCloseViewBottom. The cast throws if the
     * button's params are not FrameLayout ones.
     */
    private fun setCloseViewLayout(orientation: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "setCloseViewLayout: $orientation")
        }
        closeView?.let {
            val layoutParams = it.getLayoutParams() as FrameLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_90dp)
                layoutParams.height = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
                layoutParams.gravity = Gravity.RIGHT or Gravity.TOP
                layoutParams.bottomMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin =
                    (JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp) + MapModeSubview.getInstance().getRightMargin())
                layoutParams.topMargin = ScreenUtil.getInstance()
                    .getStatusBarHeightFullScreen(it.getContext().getApplicationContext())
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_12dp).toFloat())
            } else {
                layoutParams.width = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_100dp)
                layoutParams.height = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_29dp)
                layoutParams.gravity = Gravity.LEFT or Gravity.BOTTOM
                layoutParams.topMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.bottomMargin =
                    secondMapSize.getCloseViewBottom() + JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                layoutParams.leftMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_14dp).toFloat())
            }

            it.requestLayout()
        }
    }

    /**
     * Only a VISIBLE request binds the button, so hiding before first use has no effect.
     */
    private fun setCloseViewVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            initCloseButton()
            closeView?.visibility = View.VISIBLE
        } else {
            closeView?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel?.stop()
    }

    /**
     * Nulling the controller after release makes later onEnter and onExit calls no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        hdNaviController?.release()
        hdNaviController = null
    }

    /**
     * Null until the first split-related switch inflates the container.
     */
    val secondMapContainer: ViewGroup? get() {
        return secondContainer
    }
}
