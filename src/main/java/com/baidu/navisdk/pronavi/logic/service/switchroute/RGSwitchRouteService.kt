/*
 * Publishes route-switch information to SwitchRouteModel observers from three sources. A
 * route-plan callback with state 18 sends the uniform route info bundle, but only when
 * mContext.hasCalcRoute() is true and routeChecked is set. State 17 sets routeChecked, and state
 * 19 or a completed publish clears it. API request 10001 publishes a bundle for the route index in
 * paramA, and notification 4404 is forwarded as the raw Message. Until onCreate sets routeModel,
 * all of these updates are silently dropped through safe calls.
 */
package com.baidu.navisdk.pronavi.logic.service.switchroute

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.SwitchRouteModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

/**
 * 切换路线相关的功能实现
 */
internal class RGSwitchRouteService<C>(context: C) : RGBaseLogicService<C>(context)
        where C : LogicContext {

    override fun getTagName(): String = TAG_NAME

    private var routeModel: SwitchRouteModel? = null
    /**
     * Arms the state-18 publish: it becomes true on state 17 and false on state 19 or after one
     * publish.
     */
    private var routeChecked = false

    /**
     * Subscribing to 4404 is what makes handleRouteGuideMsg receive the messages that it forwards.
     */
    override fun getNotifyTypes(): IntArray? {
        return intArrayOf(
                4404
        )
    }

    override fun getRoutePlanListener(): RoutePlanListener? {
        return object : RoutePlanListener {
            override fun getName(): String {
                return TAG
            }

            override fun isPersist(): Boolean {
                return true
            }

            override fun onRoutePlan(state: Int, type: Int, result: RoutePlanResult?, bundle: Bundle?) {
                when (state) {
                    // RP_BUILD_SUCCESS
                    18 -> {
                        if (!mContext.hasCalcRoute()) {
                            if (NavLogger.PRO_NAV.isEnabled()) {
                                NavLogger.PRO_NAV.log(TAG, "RP_BUILD_SUCCESS return by hasCalcRoute fail")
                            }
                            return
                        }

                        if (!routeChecked) {
                            if (NavLogger.PRO_NAV.isEnabled()) {
                                NavLogger.PRO_NAV.log(TAG, "RP_BUILD_SUCCESS return by hasCallCheckOtherRoute fail")
                            }
                            return
                        }
                        // The bundle holds route info queried with kind 3, tagged with the plan
                        // type under subType.
                        val mrsl = Bundle()
                        BNRouteGuider.getInstance().getRouteInfoInUniform(3, mrsl)
                        mrsl.putInt("subType", type)
                        routeModel?.routeInfoState()?.value = mrsl
                        // Resetting here means a second state 18 with no new state 17 publishes
                        // nothing.
                        routeChecked = false
                    }
                    19 -> {
                        routeChecked = false
                    }
                    17 -> {
                        routeChecked = true
                    }
                }
            }
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "execute api: $api")
        }
        when (api.type) {
            // 用户点选路线
            10001 -> {
                val mrsl = Bundle()
                // paramA is both the route index queried and the value stored under
                // selectedRouteIdx. isByClick marks this bundle, because the route-plan path never
                // sets that key.
                BNRouteGuider.getInstance().getRouteInfoInUniform(50, api.getInt("paramA"), mrsl)
                mrsl.putBoolean("isByClick", true)
                mrsl.putInt("selectedRouteIdx", api.getInt("paramA"))
                routeModel?.routeInfoState()?.value = mrsl
                return ApiResult.obtain().setResult(true)
            }
        }
        // Other request types return null without calling super.execute.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        routeModel = mContext.getModel(SwitchRouteModel::class.java)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4404 -> {
                routeModel?.routeMessageState()?.value = msg
            }
        }
    }

    companion object {
        private const val TAG_NAME = "RGSwitchRouteService"
    }
}
