/*
 * Keeps along-route recommendations in step with a user switch and with the recommend service's
 * state, and stores the results in AlongRecommendModel. onCreate registers a data listener and a
 * state listener with the shared recommend service. It reads the switch from RecommendSwitchModel
 * and observes it, and it loads right away only if the logic context is ready. Every load path
 * ends in handleLoadRecommendData, which fetches the service's flag bitmask and requests data only
 * when the switch is open, bit 0 is set and no route calculation or reroute is running. Results
 * come back through dataListener into the model, and onDestroy unregisters both listeners and
 * tears the provider down.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.along

import com.baidu.navisdk.api.recommendservice.RecommendServiceManager
import com.baidu.navisdk.api.recommendservice.alongrecommend.AlongRecommendDataListener
import com.baidu.navisdk.api.recommendservice.alongrecommend.AlongRecommendStateListener
import com.baidu.navisdk.api.recommendservice.alongrecommend.data.AlongRecommendData
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.RecommendSwitchModel
import com.baidu.navisdk.pronavi.data.model.recommend.along.AlongRecommendModel
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import java.util.concurrent.atomic.AtomicBoolean

class RGAlongRecommendService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    // 沿途推荐开关是否打开
    private var alongSwitchOpen = BNCommSettingManager.getInstance().rgAlongRecommendSwitch

    // 沿途推荐标志位
    private var recommendFlags: Long = 0

    private val alongModel: AlongRecommendModel by lazy {
        context.getModel(AlongRecommendModel::class.java)
    }
    /**
     * Guards loadRecommendOnce. It is set once and never reset here, so after the first load every
     * "once" path does nothing.
     */
    private var loadRequested = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()

        RecommendServiceManager.provider.recommendService.register(dataListener)
        RecommendServiceManager.provider.recommendService.register(stateListener)

        val recommendSwitchModel = context.getModel(RecommendSwitchModel::class.java)
        // A null switch value counts as closed.
        alongSwitchOpen = recommendSwitchModel.alongSwitchData().value ?: false
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(
                tag,
                "onCreate isOpenAlongRecommendSwitch: $alongSwitchOpen"
            )
        }
        // Each change goes through runOnMainThread, so updateSwitch and any load or clear it
        // triggers run on the main thread.
        recommendSwitchModel.alongSwitchData().observe(this) { isOpen ->
            runOnMainThread { updateSwitch(isOpen) }
        }

        // If the logic isn't ready yet, the first load waits for a state or guide-state callback
        // to reach loadRecommendOnce.
        if (context.isLogicReady) {
            if (NavLogger.PRO_NAV.isEnable) {
                NavLogger.PRO_NAV.log(tag, "onCreate: handleLoadRecommendData")
            }
            loadRecommendOnce()
        }
    }

    private fun isFlagSet(position: Int): Boolean {
        // Example: flags 0b101 with position 0 tests mask 1, giving true; with position 1 it tests
        // mask 2, giving false.
        return (recommendFlags and (1L shl position)) != 0L
    }

    /** 开关状态变化时更新推荐链路状态。 */
    private fun updateSwitch(isOpen: Boolean) {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleSwitchUpdate: $alongSwitchOpen -> $isOpen"
            )
        }
        // Only a real transition acts, so an emission equal to the value already read in onCreate
        // triggers nothing.
        if (alongSwitchOpen != isOpen) {
            alongSwitchOpen = isOpen
            if (isOpen) {
                handleLoadRecommendData()
            } else {
                clearData()
            }
        }
    }

    private fun clearData() {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(tag, "clearData: ")
        }
        recommendFlags = 0
        alongModel.clear()
    }

    private val logicDelegate: LogicBase by lazy { AlongLogicDelegate(this) }

    private val dataListener by lazy {
        object : AlongRecommendDataListener {
            override fun onResult(result: AlongRecommendData, talosresult: String) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "onAlongRecommengData: $result"
                    )
                }
                // Each result reaches the model with its raw talos string and the route guider's
                // current addDist.
                alongModel.onRecommendData(
                    result,
                    talosresult,
                    BNRouteGuider.getInstance().addDist
                )
            }
        }
    }
    private val stateListener by lazy {
        object : AlongRecommendStateListener {
            override fun onStateChanged(state: Int) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(tag, "onAlongRecommendStateChanged: $state")
                }
                // In an active state, old data is dropped and a load is forced past the once
                // guard; any other state can only start the first load.
                if (context.isStateActive(state)) {
                    clearData()
                    handleLoadRecommendData()
                } else {
                    loadRecommendOnce()
                }
            }

            override fun onGuideStateChanged(guideState: Int) {
                if (NavLogger.PRO_NAV.isEnable) {
                    NavLogger.PRO_NAV.log(
                        tag,
                        "onAlongRecommendGuideStateChanged: $guideState"
                    )
                }
                // While the model is showing, guide changes only push the current addDist to it;
                // otherwise they may start the first load.
                if (alongModel.isShowing()) {
                    alongModel.onDistanceUpdate(BNRouteGuider.getInstance().getAddDist())
                } else {
                    loadRecommendOnce()
                }

            }
        }
    }

    override fun getGuideCallback(): LogicBase {
        return logicDelegate
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy listeners are the same instances that were registered in onCreate, so
        // unregistering matches them.
        RecommendServiceManager.provider.recommendService.unregister(dataListener)
        RecommendServiceManager.provider.recommendService.unregister(stateListener)
        RecommendServiceManager.provider.recommendService.clearCache()
        RecommendServiceManager.provider.destroy()
    }

    private fun handleLoadRecommendData() {
        if (NavLogger.PRO_NAV.isEnable) {
            NavLogger.PRO_NAV.log(
                tag,
                "handleLoadRecommendData: $alongSwitchOpen"
            )
        }
        // With the switch closed, the flags are left untouched and no request is made.
        if (!alongSwitchOpen) {
            if (NavLogger.PRO_NAV.isEnable) {
                NavLogger.PRO_NAV.log(
                    tag,
                    "updateAlongRecommendFlag isOpenAlongRecommendSwitch:$alongSwitchOpen"
                )
            }
        } else {
            // The flags are refreshed from the service before every check, so
            // shouldRequestRecommend sees current values.
            recommendFlags = RecommendServiceManager.provider.recommendService
                .alongRecommendFlags
            if (shouldRequestRecommend()) {
                RecommendServiceManager.provider.recommendService.requestAlongRecommend(recommendFlags)
            } else if (NavLogger.PRO_NAV.isEnable) {
                NavLogger.PRO_NAV.log(tag, "not need request recommend data")
            }
        }
    }

    /** 当前链路是否能申请新的沿途推荐数据。 */
    private fun shouldRequestRecommend(): Boolean {
        // Example: flags 3, switch open, no calculation and no reroute gives true. During a
        // reroute, or with flags 2, it gives false.
        return !context.isCalculating && !context.isRerouting && alongSwitchOpen && isFlagSet(0)
    }

    /** 只在首次调用时加载推荐数据。 */
    private fun loadRecommendOnce() {
        // The flag is set before loading, so even a refused request (switch closed or bit 0 unset)
        // is never retried by this path.
        if (!loadRequested.get()) {
            loadRequested.set(true)
            handleLoadRecommendData()
        }
    }

    override fun getServiceName(): String {
        return "RGAlongRecommendService"
    }

}
