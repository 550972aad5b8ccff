/*
 * Does the same job for destination recommendations, with results stored in DestRecommendModel,
 * and also reacts to route-guide messages and route-plan callbacks. The switch handling, the flag
 * bitmask and the shouldRequestRecommend gate work as in the along service, and loadRequested is
 * checked and set inline in each first-load path. A route-plan listener clears data when a
 * destination change begins and reloads with destChanged set when it succeeds. The data listener
 * discards any result that arrives while a request would not be allowed, and hands accepted
 * results to the model together with destChanged, which it then resets.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.dest

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.recommendservice.RecommendServiceManager
import com.baidu.navisdk.api.recommendservice.alonghotel.DestRecommendDataListener
import com.baidu.navisdk.api.recommendservice.alonghotel.DestRecommendStateListener
import com.baidu.navisdk.api.recommendservice.alonghotel.data.DestRecommendResult
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.RecommendSwitchModel
import com.baidu.navisdk.pronavi.data.model.recommend.dest.DestRecommendModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import java.util.concurrent.atomic.AtomicBoolean

class RGDestinationRecommendService<C : LogicContext>(context: C):RGBaseLogicService<C>(context)  {

    /**
     * Set by a successful destination change and consumed by the next accepted result. If results
     * keep being discarded, it stays true.
     */
    private var destChanged = false

    // 终点推荐开关是否打开
    private var destSwitchOpen = BNCommSettingManager.getInstance().rgDestRecommendSwitch

    // 终点推荐标志位
    private var recommendFlags: Long = 0

    /**
     * Once true it is never reset here, so each first-load path in onCreate, the message handler
     * and the state listener fires at most once overall.
     */
    private val loadRequested = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()
        RecommendServiceManager.provider
            .recommendService.register(dataListener)
        RecommendServiceManager.provider
            .recommendService.register(stateListener)

        val recommendSwitchModel = context.getModel(RecommendSwitchModel::class.java)
        // Only an explicit true opens the switch; null counts as closed.
        destSwitchOpen = recommendSwitchModel.destSwitchData().value == true
        recommendSwitchModel.destSwitchData().observe(this) { isOpen ->
            runOnMainThread { updateSwitch(isOpen) }
        }

        if (context.isLogicReady) {
            if (NavLogger.PRO_NAV.isEnable) {
                NavLogger.PRO_NAV.log(tag, "onCreate: handleLoadRecommendData")
            }
            // Marking the load before the call blocks later first-load paths even if this request
            // is refused.
            loadRequested.set(true)
            handleLoadRecommendData()
        }
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)

        when (msg.what) {
            // 路线变化后只在首次加载推荐数据
            4100, 4432 -> {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "handleRouteGuideMsg MSG_NAVI_Type_DrivingRouteChange: ${msg.what}, ${msg.arg1}, ${
                            loadRequested.get()
                        }"
                    )
                }
                if (!loadRequested.get()) {
                    loadRequested.set(true)
                    handleLoadRecommendData()
                }
            }

            4172 -> {
                // For 4172, only arg1 11 reloads. It skips the once guard and does not clear
                // existing data.
                if (msg.arg1 == 11) {
                    handleLoadRecommendData()
                }
            }
        }
    }

    private fun isFlagSet(position: Int): Boolean {
        // Example: flags 1 tests mask 1 at position 0, giving true; flags 0 gives false.
        return (recommendFlags and (1L shl position)) != 0L
    }

    /** 开关状态变化时更新推荐链路状态。 */
    private fun updateSwitch(isOpen: Boolean) {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleSwitchUpdate: $destSwitchOpen -> $isOpen"
            )
        }
        // Equal values are ignored. Opening loads, and closing resets the flags and clears the
        // model.
        if (destSwitchOpen != isOpen) {
            destSwitchOpen = isOpen
            if (isOpen) {
                handleLoadRecommendData()
            } else {
                clearData()
            }
        }
    }

    override fun getRoutePlanListener(): RoutePlanListener? {
        // Every call builds a new listener object.
        return object : RoutePlanListener {
            override fun getName(): String {
                return "DestRecommendServiceRouteListener"
            }

            override fun isPersist(): Boolean {
                return true
            }

            override fun onRoutePlan(type: Int, code: Int, result: RoutePlanResult?, bundle: Bundle?) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(getName(), "onRoutePlan $type, $code, $bundle")
                }
                when (type) {
                    1 -> {
                        // Only events whose bundle contains dest_change_type act: type 1 clears
                        // data, and type 2 (below) marks destChanged and reloads.
                        if (bundle != null && bundle.containsKey("dest_change_type")) {
                            if (NavLogger.PRO_NAV.isEnable) {
                                NavLogger.PRO_NAV.log(tag, "change dest start ")
                            }
                            clearData()
                        }
                    }
                    2 -> {
                        if (bundle != null && bundle.containsKey("dest_change_type")) {
                            if (NavLogger.PRO_NAV.isEnable) {
                                NavLogger.PRO_NAV.log(tag, "change dest success ")
                            }
                            // It is set before the load, so the result answering that request
                            // reaches the model with destChanged true.
                            destChanged = true
                            handleLoadRecommendData()
                        }
                    }
                }
            }
        }
    }

    private fun clearData() {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(tag, "clearAllData: ")
        }
        recommendFlags = 0

        destRecommendModel.clear()
    }

    private val destRecommendModel by lazy {
        context.getModel(DestRecommendModel::class.java)
    }

    private val dataListener by lazy {
        object : DestRecommendDataListener {
            override fun onResult(result: DestRecommendResult) {
                // This reuses the request gate. A result arriving after clearData reset the flags
                // to 0, or during calculation or reroute, is discarded and destChanged is kept.
                if (!shouldRequestRecommend()) {
                    if (NavLogger.PRO_NAV.isEnable) {
                        NavLogger.PRO_NAV.log(tag, "handleResponseData: not need request data")
                    }
                    return
                }
                destRecommendModel.onRecommendData(result, destChanged)

                destChanged = false
            }
        }
    }
    private val stateListener by lazy {
        object : DestRecommendStateListener {
            override fun onStateChanged(state: Int) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(tag, "onStateChanged: $state")
                }
                // In an active state, the data is cleared and a load is forced; otherwise only the
                // first load can start here.
                if (context.isStateActive(state)) {
                    clearData()
                    handleLoadRecommendData()
                } else if (!loadRequested.get()) {
                    loadRequested.set(true)
                    handleLoadRecommendData()
                }
            }

            override fun onGuideStateChanged(guideState: Int) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(tag, "onGuideStateChanged: $guideState")
                }
                // A guide change loads only when nothing is showing and no first load has happened
                // yet.
                if (!destRecommendModel.isShowing() && !loadRequested.get()) {
                    loadRequested.set(true)
                    handleLoadRecommendData()
                }
            }
        }
    }

    private fun handleLoadRecommendData() {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleLoadRecommendData: $destSwitchOpen"
            )
        }
        if (!destSwitchOpen) {
            if (NavLogger.PRO_NAV.isEnable) {
                NavLogger.PRO_NAV.log(
                    tag,
                    "updateRecommendFlagIfNeed isOpenDestRecommendSwitch: $destSwitchOpen"
                )
            }
        } else {
            // The flags are fetched from the service on every load, replacing whatever clearData
            // reset.
            recommendFlags = RecommendServiceManager.provider.recommendService
                .destRecommendFlags
            if (shouldRequestRecommend()) {
                RecommendServiceManager.provider.recommendService.requestDestRecommend(recommendFlags)
            }
        }
    }

    /** 当前链路是否能申请新的终点推荐数据。 */
    private fun shouldRequestRecommend(): Boolean {
        // Example: flags 1, switch open, no calculation and no reroute gives true. With the switch
        // closed, or with flags 0 after clearData, it gives false.
        return !context.isCalculating && !context.isRerouting && destSwitchOpen && isFlagSet(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        RecommendServiceManager.provider.recommendService.unregister(dataListener)
        RecommendServiceManager.provider.recommendService.unregister(stateListener)
        // The service cache is cleared before the provider is destroyed.
        RecommendServiceManager.provider.recommendService.clearCache()
        RecommendServiceManager.provider.destroy()
    }

    override fun getServiceName(): String {
        return "RGDestinationRecommendService"
    }
}
