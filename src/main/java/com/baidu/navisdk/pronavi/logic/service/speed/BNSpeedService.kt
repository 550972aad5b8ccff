/*
 * Keeps the SpeedInfo model's vehicle speed and tunnel state current while route guidance runs.
 * onCreate registers three lazily built listeners with the RouteGuideApi provider, and onDestroy
 * clears the model and removes those same instances. The tunnel VDR listener records tunnel mode
 * in the model and switches VdrModule location callbacks on or off. Each VDR location writes its
 * speed to SpeedManager and sends event 500002. execute turns request types 500001 and 500002 into
 * model speed updates, and route-plan state 2 clears the model.
 */
package com.baidu.navisdk.pronavi.logic.service.speed

import android.os.Bundle
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedApiListener
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedStateProvider
import com.baidu.navisdk.api.routeguide.vdr.interfaces.VdrListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.framework.interfaces.opendatasturct.BaseLocation
import com.baidu.navisdk.module.pronavi.model.SpeedManager
import com.baidu.navisdk.module.vdr.VdrModule
import com.baidu.navisdk.pronavi.data.model.SpeedInfo
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

class BNSpeedService(context: LogicContext) : RGBaseLogicService<LogicContext>(context) {
    override fun getTagName(): String {
        return TAG_NAME
    }

    private companion object {
        private const val TAG_NAME = "BNSpeedService"
    }

    private fun getSpeedStateProvider(): SpeedStateProvider = speedStateLazy.value

    private fun getSpeedApiListener(): SpeedApiListener = speedApiLazy.value

    private fun requireModel(): SpeedInfo {
        return modelLazy.value
    }

    private fun getVdrApi(): VdrListener = vdrApiLazy.value

    private fun getBaseLogic(): LogicBase {
        return logicLazy.value
    }

    /**
     * Every getter goes through a lazy, so each object is built once, on first use, and the same
     * instance is returned afterwards.
     */
    private val modelLazy = lazy {
        context.getModel(SpeedInfo::class.java)
    }

    private val vdrApiLazy = lazy {
        object : VdrListener {
            override fun onTunnelVdrMode(enable: Boolean) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(TAG, "onTunnelVdrMode, $enable")
                    context.logMessage("隧道vdr状态：$enable")
                }
                // The model flag is set before VdrModule is toggled, so it already reflects the
                // new mode when location callbacks start or stop.
                with(requireModel()) {
                    this.setTunnelMode(enable)
                }
                if (enable) {
                    // The same vdrListener object is passed to enable and disable, so disabling
                    // detaches exactly the callback that enabling attached.
                    VdrModule.enable(vdrListener)
                } else {
                    VdrModule.disable(vdrListener)
                }
            }
        }
    }

    private val speedApiLazy = lazy {
        BNSpeedApiListener(this, context)
    }

    private val speedStateLazy = lazy {
        BNSpeedStateProvider(this)
    }

    override fun getGuideCallback(): LogicBase = getBaseLogic()

    override fun getRoutePlanListener(): RoutePlanListener? {
        return object : RoutePlanListener {
            override fun getName(): String = TAG_NAME

            /**
             * Returning true keeps this listener registered across plans rather than for a single
             * one.
             */
            override fun isPersist(): Boolean = true

            override fun onRoutePlan(state: Int, type: Int, result: RoutePlanResult?, bundle: Bundle?) {
                when (state) {
                    2 -> {
                        if (NavLogger.PRO_NAV.isEnabled()) {
                            NavLogger.PRO_NAV.log(TAG, "onRoutePlan $state, $type, $bundle")
                        }
                        // Any route-plan callback with state 2 discards the stored speed data,
                        // whatever the type, result or bundle.
                        requireModel().clear()
                    }
                }
            }
        }
    }

    // VDR 定位回调：更新车速并转发为 500002 事件
    private val vdrListener = object : VdrModule.Callback {
        override fun onLocationChanged(tag: String?, info: BaseLocation?) {
            // A null location is ignored, so neither SpeedManager nor the event sees a speed.
            info?.also { loc ->
                SpeedManager.getInstance().setSpeed(loc.speed)
                mContext.sendEvent(TAG_NAME, 500002, loc.speed)
            }
        }

    }

    override fun execute(api: ApiRequest): ApiResult? {
        when (api.type) {
            500001 -> {
                // paramA must be a Number; a null or non-numeric value throws here. For example,
                // an Int 12 is passed on as 12.0.
                requireModel().updateSpeed((api["paramA"] as Number).toDouble())
            }
            500002 -> {
                // This is the event type the VDR callback sends, so its speed reaches the model as
                // a Float.
                requireModel().updateSpeed((api["paramA"] as Number).toFloat())
            }
            else -> return super.execute(api)
        }
        // Handled types return null rather than an ApiResult.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Registration uses the lazy instances so that onDestroy removes the very objects added
        // here.
        RouteGuideApi.provider.get().addListener(getSpeedApiListener())
        RouteGuideApi.provider.get().addListener(getSpeedStateProvider())
        RouteGuideApi.provider.get().addListener(getVdrApi())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is cleared before the listeners are removed.
        requireModel().clear()
        RouteGuideApi.provider.get().removeListener(getSpeedApiListener())
        RouteGuideApi.provider.get().removeListener(getSpeedStateProvider())
        RouteGuideApi.provider.get().removeListener(getVdrApi())
        VdrModule.disable(vdrListener)
    }

    private val logicLazy = lazy {
        BNLogicBase(this)
    }
}
