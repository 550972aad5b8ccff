/*
 * Bridges the route-guide engine to GuideModel, the shared state behind the guide panel. onCreate
 * registers GuideInfoListener and RoadChangeHandler with the engine and observes the
 * route-progress and service-area view models. onDestroy removes the same listeners and releases
 * the model, so the two calls must pair. Numbered API requests in execute, yawing messages routed
 * from RouteGuideMessageHandler and first-guide snapshots all end in model setters. They then call
 * notifyModeChanged or notifyDataChanged so observers redraw.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.graphics.drawable.Drawable
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.api.commonresource.CommonResourceApi
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.guidance.data.FirstGuideData
import com.baidu.navisdk.api.routeguide.guidance.data.GuideMode
import com.baidu.navisdk.api.routeguide.guidance.interfaces.GuidanceListener
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.pronavi.data.model.GuideModel
import com.baidu.navisdk.pronavi.data.model.RouteInfoViewModel
import com.baidu.navisdk.pronavi.data.model.ServiceAreaViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.subview.util.GuideDrawableUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGRouteGuideService(context: LogicContext) : RGBaseLogicService<LogicContext>(context) {

    /**
     * Fetched once from the context and shared by reference with the listener and handler classes
     * of this package, which write to it directly.
     */
    internal val guideModel = context.getModel(GuideModel::class.java)
    /**
     * Lazily built on first use, which happens in onCreate or getGuideCallback; each of these
     * objects holds a reference back to this service.
     */
    private val roadChangeListener: RoadChangeListener by lazy { RoadChangeHandler(this) }
    private val guideInfoListener: GuidanceListener by lazy { GuideInfoListener(this) }
    private val logic: LogicBase by lazy { RouteGuideMessageHandler(this) }

    /**
     * 供同包监听器使用的日志标签
     */
    internal val tag: String
        get() = logTag

    /**
     * 获取道路图标
     */
    fun getGuideDrawable(iconId: Int): Drawable? {

        // An id of -1 yields null. Any other id is loaded from jar resources or from
        // GuideDrawableUtil, depending on isUseJarResource, so the id must belong to whichever
        // resource set is active.
        return if (iconId != -1) {
            if (GuideDrawableUtil.isUseJarResource()) {
                JarUtils.getResources().getDrawable(iconId)
            }else {
                GuideDrawableUtil.getDrawable(iconId)
            }

        }else null

    }

    /**
     * Always returns null; ids not listed in the when are logged and otherwise ignored.
     */
    override fun execute(api: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(logTag, "execute: $api")
        }
        when (api.apiId()) {
            600001 -> {
                guideModel.setAnimating(false)
                guideModel.setGuideEnabled(true)
            }
            600006 -> {
                // switchMode reports a change as a Boolean, and observers are notified only when
                // it returns true; the 600010 and 600012 branches behave the same way.
                if (guideModel.switchMode(GuideMode.HIDE_GUIDE)) {
                    guideModel.notifyModeChanged()
                }
            }
            600009 -> {
                // Unlike the neighbouring branches, this one notifies whatever switchMode returns,
                // after also setting the hide board visible.
                guideModel.switchMode(GuideMode.HIDE_GUIDE)
                guideModel.setHideBoardVisible(true, false)
                guideModel.notifyModeChanged()
            }
            600010 -> {
                if (guideModel.switchMode(GuideMode.HIDE_GUIDE)) {
                    guideModel.notifyModeChanged()
                }
            }
            600012 -> {
                if (guideModel.switchMode(GuideMode.HIDE_GUIDE)) {
                    guideModel.notifyModeChanged()
                }
            }
            600015 -> {
                if (logger.isInfoEnabled()) {
                    logger.info(logTag, "updateFirstGuideData: isFirstDataOk")
                }
                // The cast accepts null, which skips both data sections and only triggers
                // notifyDataChanged; a value of another type would throw ClassCastException.
                updateFirstGuideData(api.getParam("paramA") as FirstGuideData?)
            }
            600016 -> {
                guideModel.reset()
            }
            600017 -> {
                guideModel.panelData().turnData().setVisible(false)
                guideModel.setHideBoardVisible(false)
            }
        }
        return null
    }

    /**
     * 处理yawing消息，用于更新引导信息
     * @param msg yawing回调中的消息体
     */
    internal fun applyYawingState(msg: Message?, isFake: Boolean) {
        // A null message gives a null naviSight, so the decision below rests on the indoor-park
        // check alone.
        val naviSight = msg?.arg2
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag, "onStartYawing naviSight=" + naviSight + "，isFake" + isFake)
        }

        // isFake is true only for yawing start, which shows the simple board; end and fail hide
        // it. The guide distance is reset to 0 in every case.
        guideModel.setSimpleBoardVisible(isFake)
        guideModel.setLaneVisible(true)
        guideModel.updateGuideDistance(0)

        // Guidance stays enabled when naviSight is 7 or the current route-guide state is inside an
        // indoor park; otherwise it is disabled and animation stops.
        if (naviSight != null && naviSight == 7 || IndoorParkHelper.isInPark(RouteGuideManager.getInstance().currentState())) {
            // Do nothing
        } else {
            guideModel.setGuideEnabled(false)
            guideModel.setAnimating(false)
            // Only the end and fail paths, with isFake false, push a mode notification; the start
            // path changes the flags silently.
            if (!isFake) {
                guideModel.notifyModeChanged()
            }
        }
    }

    /**
     * Applies the fuzzy section and then the guide-info section, in that order. Because guide info
     * always exits FUZZY, a snapshot carrying non-empty fuzzy content and guide info ends outside
     * fuzzy mode: enterMode(FUZZY) runs first and exitMode(FUZZY) second.
     */
    internal fun updateFirstGuideData(firstData: FirstGuideData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(logTag, "updateFirstGuideData: $firstData")
        }
        if (firstData != null) {
            firstData.fuzzyGuide()?.let {
                guideModel.panelData().update(it)
                // Fuzzy data with empty content still updates the panel but leaves fuzzy mode.
                if (!TextUtils.isEmpty(it.content())) {
                    guideModel.panelData().fuzzyData().setIconRes(R.drawable.bnav_drawable_set_off)
                    guideModel.panelData().enterMode(GuideMode.FUZZY)
                    if (logger.isInfoEnabled()) {
                        logger.info(logTag, "updateFirstGuideData: ${firstData.fuzzyGuide()}")
                    }
                }else {
                    guideModel.panelData().exitMode(GuideMode.FUZZY)
                }
            }
        }
        if (firstData != null) {
            firstData.guideInfo()?.let {
                guideModel.panelData().update(it)
                guideModel.panelData().turnData().setTurnIcon(CommonResourceApi.PROVIDER.get().getTurnIcon(it.iconName()))
                guideModel.panelData().exitMode(GuideMode.FUZZY)
                if (logger.isInfoEnabled()) {
                    logger.info(logTag, "updateFirstGuideData: ${firstData.guideInfo()}")
                }
            }
        }


        // Runs even for a null snapshot, so observers are notified on every call.
        guideModel.notifyDataChanged()

    }



    /**
     * Returns the lazily created message handler, which forwards lifecycle messages back into this
     * service.
     */
    override fun getGuideCallback(): LogicBase {
        return logic
    }

    override fun onCreate() {
        // prepare runs before super.onCreate and before either listener is registered.
        NaviInterfaceProvider.getInstance().prepare()
        super.onCreate()
        RouteGuideApi.PROVIDER.get().addListener(guideInfoListener)
        RouteGuideApi.PROVIDER.get().addListener(roadChangeListener)

        // Observers are bound to this service's lifecycle. Each progress update pairs the current
        // value with the summary total read at that moment.
        val routeInfoViewModel = (naviContext as LogicContext).getModel(RouteInfoViewModel::class.java)
        routeInfoViewModel.progress().observe(this) {
            guideModel.updateProgress(it.current(), routeInfoViewModel.summary().total())
        }
        val serviceAreaViewModel = (naviContext as LogicContext).getModel(ServiceAreaViewModel::class.java)
        serviceAreaViewModel.serviceAreaState().observe(this) {
            guideModel.updateServiceArea(it.firstArea(), it.secondArea())
        }

        // An initial mode notification gives observers the starting mode before any engine
        // callback arrives.
        guideModel.notifyModeChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        RouteGuideApi.PROVIDER.get().removeListener(guideInfoListener)
        RouteGuideApi.PROVIDER.get().removeListener(roadChangeListener)

        guideModel.release()
    }

    override fun getServiceName(): String {
        return "RGRouteGuideService"
    }
}
