/*
 * Keeps accident-event recommendations in step with navigation by registering with the location
 * and recommend services, handing their callbacks to small listener classes in this package and
 * writing results into AccidentModel. A local copy of the accident switch gates both requesting
 * and showing. It is read from settings, replaced from RecommendSwitchModel in onCreate, then kept
 * current by an observer on the main thread. recommendLoaded lets the first request go out only
 * once per create and destroy cycle, whether onCreate or a later listener triggers it. onDestroy
 * resets the recommend service, unregisters every listener and clears that flag so a new onCreate
 * can load again.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.location.interfaces.LocationCallback
import com.baidu.navisdk.api.recommendservice.RecommendServiceManager
import com.baidu.navisdk.api.recommendservice.accident.AccidentEventCallback
import com.baidu.navisdk.api.recommendservice.accident.ChatDataCallback
import com.baidu.navisdk.api.recommendservice.accident.GuideStateCallback
import com.baidu.navisdk.api.recommendservice.accident.RouteRoadCallback
import com.baidu.navisdk.api.recommendservice.accident.RouteStateCallback
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.model.RecommendSwitchModel
import com.baidu.navisdk.pronavi.data.model.recommend.accident.AccidentModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 事故播报消息服务, 职责： 1、请求消息数据 2、控制消息开关
 */
class RGAccidentEventRecommendService<C : LogicContext> (context: C) : RGBaseLogicService<C>(context) {

    override fun getTag(): String = "RGAccidentEventRecommendService"

    // 事故推荐开关
    private var accidentSwitchOn: Boolean = BNCommSettingManager.getInstance().rgAccidentRecommendSwitch
    // 是否已加载过推荐数据
    private val recommendLoaded = AtomicBoolean(false)


    // 模型注入
    internal val accidentModel: AccidentModel? by lazy {
        // Lazy, so the model is looked up on first use. It may be null, so every caller uses safe
        // calls and a missing model turns updates into no-ops.
        logicHost?.obtainModel(AccidentModel::class.java)
    }

    // 获取消息数据
    private val accidentEventListener: AccidentEventCallback by lazy {
        AccidentEventListener(this)
    }
    private val locationListener: LocationCallback by lazy {
        LocationListener(this)
    }

    private val chatDataListener: ChatDataCallback by lazy {
        ChatDataListener(this)
    }

    // 算路状态监听
    private val guideStateListener: GuideStateCallback by lazy {
        GuideStateListener(this)
    }

    private val routeStateListener: RouteStateCallback by lazy {
        RouteStateListener(this)
    }
    private val routeRoadListener: RouteRoadCallback by lazy {
        RouteRoadListener(this)
    }



    /**
     * Each lazy listener is created on its first registration here, and the same instance is later
     * passed to the matching unregister in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        // 注册位置及推荐服务监听
        LocationApiHolder.provider.getService().registerLocationListener(locationListener)
        val recommendProvider = RecommendServiceManager.provider
        recommendProvider.getService().registerAccidentEventCallback(accidentEventListener)
        recommendProvider.getService().registerRouteStateCallback(routeStateListener)
        recommendProvider.getService().registerRouteRoadCallback(routeRoadListener)
        recommendProvider.getService().registerGuideStateCallback(guideStateListener)
        recommendProvider.getService().registerChatDataCallback(chatDataListener)

        // 监听消息推荐开关变化
        val switchModel = logicHost.obtainModel(RecommendSwitchModel::class.java)
        // Comparing with true maps a null switch value to false, so an unset switch blocks
        // requests.
        accidentSwitchOn = switchModel.switchState.value == true
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(logTag, "onCreate isOpenAccidentRecommendSwitch: $accidentSwitchOn")
        }
        // A delivery equal to accidentSwitchOn, such as the current value arriving on
        // registration, is ignored by handleSwitchUpdate.
        switchModel.switchState.observe(this) { enabled ->
            runOnMainThread {
                handleSwitchUpdate(enabled)
            }
        }

        // Location callbacks post into locationTrigger, and this observer turns each delivery into
        // an addDistChanged call.
        accidentModel?.locationTrigger?.observe(this) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(logTag, "onCreate carSrcAddDistLV: $it")
            }
            accidentModel?.addDistChanged()
        }

        // 监听已经准备好主动请求数据
        if (logicHost.isReadyToGuide()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(logTag, "onCreate: handleLoadRecommendData")
            }
            // 只加载一次
            ensureRecommendLoaded()
        }

    }

    /**
     * Only a real change acts. For example, false then true requests data for the selected route,
     * true then false clears shown events, and true then true returns early.
     */
    private fun handleSwitchUpdate(enabled: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(logTag, "handleSwitchUpdate: $accidentSwitchOn -> $enabled")
        }
        if (accidentSwitchOn == enabled) {
            return
        }
        accidentSwitchOn = enabled
        when {
            enabled -> requestRecommendData()
            else -> accidentModel?.clearRecommend()
        }
    }

    /**
     * Results do not come back from this call; they arrive later through
     * AccidentEventListener.onAccidentEvents.
     */
    internal fun requestRecommendData() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(logTag, "handleLoadRecommendData: $accidentSwitchOn")
        }
        if (!accidentSwitchOn) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(logTag, "updateRecommendFlagIfNeed isOpenAccidentRecommendSwitch: " +
                        "$accidentSwitchOn")
            }
            return
        }
        if (canRequestRecommend()) {
            // 按当前选中的路线请求数据
            val routeIndex = if (JNIGuidanceControl.getInstance().getSelectRouteIdx() < 0) 0 else JNIGuidanceControl.getInstance().getSelectRouteIdx()
            RecommendServiceManager.provider.getService().requestAccidentEvents(routeIndex)
        } else {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(logTag, "not need request recommend data")
            }
        }
    }
    /**
     * 非算路、非模拟导航且开关打开时才显示数据
     */
    internal fun canShowRecommend(): Boolean {
        // Planning or simulating forces false even with the switch on, which makes
        // AccidentEventListener clear events instead of showing them.
        val isNaviState = !(logicHost.isPlanning()
                || logicHost.isSimulating())
        val isOpenAccidentRecommendSwitch = accidentSwitchOn

        return isNaviState && isOpenAccidentRecommendSwitch
    }

    /**
     * 非算路、非模拟导航且开关打开时才请求数据
     */
    private fun canRequestRecommend(): Boolean {
        val isNaviState = !(logicHost.isPlanning()
                || logicHost.isSimulating())
        val isOpenAccidentRecommendSwitch = accidentSwitchOn
        return isNaviState && isOpenAccidentRecommendSwitch
    }

    /**
     * The flag is set even when requestRecommendData then sends nothing, for example while
     * planning. Later calls here then do nothing, so any re-request must come from the switch
     * observer or from the route listeners that call requestRecommendData directly.
     */
    internal fun ensureRecommendLoaded() {
        if (recommendLoaded.get()) {
            return
        }
        recommendLoaded.set(true)
        requestRecommendData()
    }

    /**
     * False when the model is missing or no event list has been stored yet.
     */
    fun hasRecommendData(): Boolean = accidentModel?.accidentEventsState?.value != null

    // 供同包监听器使用
    internal fun serviceLogTag(): String = logTag

    internal fun serviceLogicHost(): C = logicHost


    override fun onDestroy() {
        super.onDestroy()
        val recommendProvider = RecommendServiceManager.provider
        recommendProvider.getService().reset()
        LocationApiHolder.provider.getService().unregisterLocationListener(locationListener)
        recommendProvider.getService().unregisterAccidentEventCallback(accidentEventListener)
        recommendProvider.getService().unregisterRouteStateCallback(routeStateListener)
        recommendProvider.getService().unregisterRouteRoadCallback(routeRoadListener)
        recommendProvider.getService().unregisterGuideStateCallback(guideStateListener)
        recommendProvider.getService().unregisterChatDataCallback(chatDataListener)
        // Clearing the flag lets the next onCreate perform its one-time load again.
        recommendLoaded.set(false)
    }

}
