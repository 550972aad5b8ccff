/*
 * Drives the multi-route tab strip shown during guidance. Visibility flags from
 * MultiRouteViewModel3 feed updateTabState, which subscribes to MultiRouteListModel only while the
 * tab may show. Each route list passes through syncRouteList, which keeps the tab order stable,
 * and then goes to MultiRouteTabView. Tapping a tab asks the route planner to switch routes.
 * Visibility changes all go through setTabVisible, which also records the showing state in the
 * view model, and fades use a 250 ms alpha animation. Layout margins, height, padding and
 * background are recomputed from orientation, iCar mode and plus mode whenever these change.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Observer
import com.baidu.navisdk.api.routeguide.multiroute.data.MultiRouteItem
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteListModel
import com.baidu.navisdk.pronavi.data.vm.CarModeVM
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel3
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.GuideViewController
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.RouteSwitchModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.NavUiUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 导航中多路线3Tab组件，同步多路线数据并控制3Tab的显示
 */
class MultiRoute3TabComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {
    private val routeModel: MultiRouteListModel = context.getDataModel(MultiRouteListModel::class.java)
    private val routeVm: MultiRouteViewModel3 =
        context.getUiModel(MultiRouteViewModel3::class.java)
    /**
     * Created once in createContentView and reused afterwards.
     */
    private var tabView: MultiRouteTabView? = null
    /**
     * Position of the current route within routeList; it is passed to the tab view as the selected
     * tab.
     */
    private var selectedIndex = 0
    /**
     * Route items in the order held by routeIds, which is the order the tabs are displayed in.
     */
    private var routeList = ArrayList<MultiRouteItem>()
    /**
     * Route ids in display order. They are kept across updates of the same size, so tabs do not
     * jump when the current route changes.
     */
    private var routeIds = ArrayList<String>()
    /**
     * Held in a field so the same observer instance can be removed in updateTabState.
     */
    private val routeObserver: Observer<ArrayList<MultiRouteItem>> =
        Observer { routeList -> onRouteDataUpdated(routeList) }

    private fun getTopShadowHeight(): Int {
        return ViewUtils2.getDimensionPixelSize(R.dimen.nsdk_rg_multi_route_tab_top_shadow)
    }

    private fun getEtaRadius(): Int {
        return ViewUtils2.getDimensionPixelSize(R.dimen.nsdk_rg_eta_radius)
    }

    private fun getIcarBottomMargin(): Int {
        // The extra iCar bottom margin applies only when the car mode equals 3; every other mode
        // adds nothing.
        if (getUiContext().getUiModel(CarModeVM::class.java).getCarMode() == 3) {
            return ViewUtils2.getDimensionPixelSize(R.dimen.nsdk_rg_icar_tab_extra_margin_bottom_arc_road)
        }
        return 0
    }

    fun createLayoutParams(index: Int): ViewGroup.LayoutParams {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        return ViewGroup.MarginLayoutParams(width, height)
    }

    override fun createContentView(index: Int, parent: View?): MultiRouteTabView? {
        if (tabView == null) {
            tabView = MultiRouteTabView(mContext.getContext()).apply {
                // The view's mCurOrientation is seeded from the index argument.
                mCurOrientation = index
            }
            tabView?.setTabItemSelectChangeListener { index, item ->
                if (!NavUiUtils.isFastDoubleClick()) {
                    if (NavLogger.PRO_NAV.isOpen()) {
                        NavLogger.PRO_NAV.e(
                            mTag,
                            "${"onSwitchRoute, index:$index, routeId:${item.getRouteId()}, mrsl:${item.getMrsl()}"}"
                        )
                    }
                    // The switch is skipped when the tapped route is already the selected one.
                    // When routeList is too short to index, the tap always goes through.
                    if (routeList.size <= selectedIndex || routeList[selectedIndex].getRouteId() != item.getRouteId()) {
                        UserOpStatistics.getInstance().addOp("11.0.1.1633")
                        // A negative return from selectRoute means no switch happened, so the new
                        // index is read and RouteSwitchModel is told only on success.
                        if (BNRoutePlaner.getInstance().selectRoute(item.getMrsl()) >= 0) {
                            val newIndex = JNIGuidanceControl.getInstance().getSelectRouteIdx()
                            if (RouteSwitchModel.getInstance().isActive()) {
                                RouteSwitchModel.getInstance().onRouteSwitched(mContext.getContext(), newIndex, null)
                            }
                        }
                    }
                }
            }
        }
        return tabView
    }

    override fun onGuideStateChanged(source: String?, event: String?, extras: Bundle?) {
        super.onGuideStateChanged(source, event, extras)
        // The source is handled before the event. If both are NearbySearch, the nearby-searching
        // flag ends up true.
        when (source) {
            "NearbySearch" -> routeVm.setNearbySearching(false)
            "EnlargeRoadmap" -> {
            }
        }
        when (event) {
            "Car3D", "North2D" -> {
            }
            "NearbySearch" -> routeVm.setNearbySearching(true)
            "EnlargeRoadmap" -> {
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        updateLayout()
    }


    override fun initObservers() {
        routeVm.getNewState().observe(this) {
            onNewStateChanged(it)
        }
        routeVm.getOtherHideState().observe(this) {
            onOtherHideChanged(it)
        }
        routeVm.getAnimState().observe(this) {
            onAnimStateChanged(it)
        }
        routeVm.getViewState().observe(this) {
            onTabViewStateChanged(it)
        }
        // The car-mode observer is registered only on a car screen. Any mode change there reruns
        // updateLayout.
        if (isCarScreen()) {
            // 监听iCar模式改变
            getUiContext().getUiModel(CarModeVM::class.java).getCarModeData().observe(this) {
                onIndexChanged(it)
            }
        }
    }

    private fun onIndexChanged(newMode: Int) {
        updateLayout()
    }

    private fun onOtherHideChanged(isHide: Boolean) {
        val isShow = routeVm.isMultiRouteTabCanShow()
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(
                mTag,
                "${"otherHideMultiTab change, hide:$isHide, isMultiRouteTabCanShow:$isShow"}"
            )
        }
        updateTabState(isShow)
    }

    private fun onNewStateChanged(inShow: Boolean) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(
                mTag,
                "${"multiRouteTab new state is $inShow "}"
            )
        }
        // A new show state also clears the stored ids when the tab cannot show, so the next sync
        // rebuilds the tab order from fresh data.
        updateTabState(routeVm.isMultiRouteTabCanShow(), true)
    }

    /**
     * 根据是否可显示切换Tab状态及数据监听
     */
    private fun updateTabState(canShow: Boolean, clearData: Boolean = false) {
        // When the tab may show, the current model value is applied at once and the observer is
        // then attached to pick up later updates. When it may not, the observer is detached so
        // hidden tabs ignore route data.
        if (canShow) {
            val value: ArrayList<MultiRouteItem>? = routeModel.getRouteListData().value
            if (value != null && value.size != 0) {
                syncRouteList(value)
                tabView?.updateData(routeList, selectedIndex)
                setTabVisible(true)
            } else {
                clearRoutes()
            }
            routeModel.getRouteListData().observe(this, routeObserver)
            return
        }
        routeModel.getRouteListData().removeObserver(routeObserver)
        setTabVisible(false)
        if (clearData) {
            routeIds.clear()
            routeList.clear()
        }
    }

    private fun onAnimStateChanged(anim: Boolean) {
        val showNow: Boolean = routeVm.isMultiRouteTabCanShow()
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(mTag, "${"multiTabAnimState change, anim:$anim, isMultiRouteTabShow:$showNow"}")
        }
        // Animation requests are ignored while the tab is not allowed to show.
        if (showNow) {
            // The running fade is cancelled first, so the visibility checks below work on a
            // container that is no longer animating.
            mContainerView?.animate()?.cancel()
            val containerView = mContainerView
            if (containerView != null && containerView.visibility != View.VISIBLE && anim) {
                // 出现动画前重置状态
                setTabVisible(true)
                mContainerView?.alpha = 0f
                createAlphaAnimator(true)?.start()
                return
            }
            // A fade-out only starts from a visible container. Its end listener then calls
            // setTabVisible(false), which sets the container to GONE.
            if (mContainerView?.visibility == View.VISIBLE && !anim) {
                // 消失动画
                createAlphaAnimator(false)?.start()
            }
        }
    }

    private fun onTabViewStateChanged(inteact: Boolean) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(mTag, "${"multiRouteTab view state change: $inteact "}")
        }
        // Only plus mode needs the whole guidance layout refreshed when the tab's view state
        // changes.
        if (mContext.isPlusMode()) {
            GuideViewController.getInstance().refreshLayout()
        }
    }

    override fun onDayNightChanged(isDay: Boolean) {
        super.onDayNightChanged(isDay)
        updateTabBackground()
        tabView?.onDayNightChanged(isDay)
    }

    override fun onDestroy() {
        super.onDestroy()
        routeList.clear()
        tabView?.destroy()
    }

    private fun onRouteDataUpdated(result: ArrayList<MultiRouteItem>?) {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.printList(
                mTag,
                "${"multiRouteTab data update"}",
                "3tab",
                result
            )
            NavLogger.PRO_NAV.printList(mTag, "${"multiRouteTab old routeIds"}", "routeIds", routeIds)
        }
        // An empty or null list, or a disabled 3-tab function, clears the routes and hides the
        // tab.
        if (result == null || result.size == 0 || !NaviFunction.FUNC_NAVI_3TAB.isEnabled()) {
            clearRoutes()
            return
        }
        syncRouteList(result)
        tabView?.updateData(routeList, selectedIndex)
        // The tab is made visible here only if it is allowed to show and is not already showing,
        // which avoids resetting alpha during a fade.
        if (routeVm.isMultiRouteTabCanShow() && !routeVm.isTabShowing()) {
            setTabVisible(true)
        }
    }

    /**
     * 同步多路线数据
     * @param result 多路线数据，第一条为当前路线
     */
    private fun syncRouteList(result: ArrayList<MultiRouteItem>?) {
        if (result == null || result.size == 0) {
            clearRoutes()
            return
        }

        // The stored order is rebuilt only when the number of routes changes. With the same count,
        // the old order is kept even though result[0] may be a different route.
        var isChange = routeIds.size != result.size
        val selectedId = result[0].getRouteId()
        selectedIndex = 0
        if (isChange) {
            routeIds.clear()
            result.forEach {
                routeIds.add(it.getRouteId())
            }
        }
        routeList.clear()
        // Each stored id is looked up in result, and selectedIndex becomes that id's position in
        // the stored order. For example, stored [A,B,C] and result [B,A,C] give routeList [A,B,C]
        // with selectedIndex 1.
        routeIds.forEachIndexed { index, string ->
            result.find { string == it.getRouteId() }?.let {
                routeList.add(it)
            }
            if (string == selectedId) {
                selectedIndex = index
            }
        }
        // An id missing from result, for example stored [A,B,C] against result [B,A,D], leaves
        // routeList shorter than result. Both lists are then rebuilt in result's order.
        if (routeList.isEmpty() || routeList.size != result.size) {
            // 异常保护
            routeIds.clear()
            routeList.clear()
            selectedIndex = 0
            result.forEach {
                routeIds.add(it.getRouteId())
            }
            routeList.addAll(result)
        }
    }

    private fun clearRoutes() {
        routeIds.clear()
        routeList.clear()
        selectedIndex = 0
        setTabVisible(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (routeVm.isTabShowing()) {
            val list: ArrayList<MultiRouteItem>? = routeModel.getRouteListData().value
            // When the tab counts as showing, it stays visible only if the model still holds
            // routes; otherwise it is hidden outright.
            mContainerView?.visibility = if ((list?.size ?: 0) > 0) View.VISIBLE else View.GONE
        } else {
            mContainerView?.visibility = View.GONE
        }
        tabView?.onOrientationChanged(mOrientation)
        updateLayout()
    }

    private fun updateLayout() {
        val params = mContainerView?.layoutParams
        val mp = params as? ViewGroup.MarginLayoutParams
        // The margin is set on the existing layout params, so it has effect only if the
        // container's params are MarginLayoutParams.
        mp?.bottomMargin = getBottomMargin(mOrientation)
        mp?.height = getTabHeight(mOrientation)
        val shadowLength: Int =
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
        //当前是iCar模式且Design中不是plus模式，才会使用shadow params
        val isIcar = mContext.isICarMode()
        // iCar mode outside plus mode gets the same shadow padding on all four sides. Every other
        // case pads the top by the shadow height and the bottom by the ETA radius.
        if (isIcar && !mContext.isPlusMode()) {
            mContainerView?.setPadding(
                shadowLength, shadowLength, shadowLength, shadowLength
            )
        } else {
            mContainerView?.setPadding(
                0, getTopShadowHeight(), 0, getEtaRadius()
            )
        }
        updateTabBackground()
        mContainerView?.requestLayout()
    }

    private fun updateTabBackground() {
        // The iCar background is used only on a car screen in landscape.
        if (isCarScreen() && mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils2.setBackgroundResource(
                mContainerView, R.drawable.nsdk_rg_icar_3tab_bg
            )
        } else {
            ViewUtils2.setBackgroundResource(
                mContainerView, R.drawable.nsdk_navi_3tab_bg
            )
        }
    }

    private fun getTabHeight(mode: Int): Int {
        val height: Int
        val resultHeight = RouteGuideUtils.getMultiRouteTabHeight(mContext.isPlusMode(), mContext.isICarMode())
        val isIcar = mContext.isICarMode()
        // Outside iCar landscape, the ETA radius and top shadow are added to make room for the
        // padding set in updateLayout. For example, a base height of 100 with radius 10 and shadow
        // 6 gives 116.
        if (isIcar && mode == Configuration.ORIENTATION_LANDSCAPE) {
            height = resultHeight
        } else {
            height = resultHeight + getEtaRadius() + getTopShadowHeight()
        }
        return height
    }

    private fun getBottomMargin(mode: Int): Int {
        val bottomMargin: Int
        // Portrait: the ETA bar height minus the ETA radius, plus the map's bottom offset. For
        // example, 120 − 10 + 0 gives 110.
        if (mode == Configuration.ORIENTATION_PORTRAIT) {
            bottomMargin =
                ViewUtils2.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height) -
                        getEtaRadius() +
                        MapModeController.getInstance().getBottomOffset()
        } else {
            if (mode == Configuration.ORIENTATION_LANDSCAPE &&
                !mContext.isICarMode()
            ) {
                bottomMargin =
                    ViewUtils2.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land) -
                            getEtaRadius() +
                            MapModeController.getInstance().getBottomOffset()
            } else {
                // Used for iCar landscape and for any orientation value that is neither portrait
                // nor landscape.
                bottomMargin = ViewUtils2.getDimensionPixelSize(
                    R.dimen.nsdk_rg_icar_multi_route_tab_margin_bottom
                ) + getIcarBottomMargin() +
                        MapModeController.getInstance().getBottomOffset()
            }
        }

        return bottomMargin
    }

    private fun setTabVisible(show: Boolean) {
        if (show) {
            // Alpha is restored to 1 when showing, because a finished fade-out leaves it at 0.
            mContainerView?.alpha = 1f
        }
        mContainerView?.visibility = if (show) View.VISIBLE else View.GONE
        // The showing state is mirrored into the view model, where onRouteDataUpdated and
        // onConfigurationChanged read it.
        routeVm.setTabShowing(show)
    }

    private fun createAlphaAnimator(alphaTo: Boolean): ViewPropertyAnimator? {
        val targetAlpha = if (alphaTo) 1F else 0F
        return mContainerView?.animate()?.alpha(targetAlpha)?.apply {
            duration = 250L
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    if (NavLogger.PRO_NAV.isOpen()) {
                        NavLogger.PRO_NAV.e(mTag, "${"multiTabAnimState onAnimationCancel"}")
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (NavLogger.PRO_NAV.isOpen()) {
                        NavLogger.PRO_NAV.e(mTag, "${"multiTabAnimState onAnimationEnd"}")
                    }
                    // The final visibility is applied only when the fade ends, so a fade-out stays
                    // visible while its alpha drops.
                    setTabVisible(alphaTo)
                }

                override fun onAnimationStart(animation: Animator) {
                    if (NavLogger.PRO_NAV.isOpen()) {
                        NavLogger.PRO_NAV.e(mTag, "${"multiTabAnimState onAnimationStart"}")
                    }
                }
            })
        }
    }

    override fun handlerReRouteComplete() {
        super.handlerReRouteComplete()
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(mTag, "handlerReRouteComplete-----")
        }
        // After a reroute the view-model state is reset, and the tab state follows through its
        // observers.
        routeVm.resetState()
    }

    override fun handlerYawing() {
        if (NavLogger.PRO_NAV.isOpen()) {
            NavLogger.PRO_NAV.e(mTag, "handlerYawing-----")
        }
        // Yawing resets the view-model state the same way a finished reroute does.
        routeVm.resetState()
    }

    override fun getComponentName(): String {
        return "MultiRoute3Tab"
    }

    override fun getContainerViewId(): Int {
        return R.id.bnav_3tab_container
    }


}
