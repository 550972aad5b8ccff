/*
 * Shows traffic-restriction data for the currently selected route, using the RouteLimitInfo stored
 * at that route's index in routeLimitArrayInfo. curRouteIndex is kept current by
 * onRouteIndexChanged and picks the entry that resetLimit applies. resetLimit prefers the entry's
 * first-hit car rules, which are shown through LimitApi with limitRect and followed by a map layer
 * refresh; otherwise it applies the hit or avoid key list. Start registers listeners and applies
 * limits, stop sets the limit level to 0, and destroy empties the list.
 */
package com.baidu.navisdk.b4nav.service.limit

import com.baidu.navisdk.api.limit.LimitApi
import com.baidu.navisdk.api.limit.data.RouteLimitInfo
import com.baidu.navisdk.api.routeplan.RoutePlanApi
import com.baidu.navisdk.api.routeplan.RoutePlanListener
import com.baidu.navisdk.b4nav.ServiceContext
import com.baidu.navisdk.b4nav.func.limit.LimitService
import com.baidu.navisdk.b4nav.func.maplayer.MapLayerFunc
import com.baidu.navisdk.util.common.NavLogger

/**
 * 结导航限行服务
 */
class ResultLimitService<C: ServiceContext>() : LimitService<C>() {

    /**
     * This index is not range-checked when it is assigned, so resetLimit ignores values at or past
     * the list size.
     */
    private var curRouteIndex: Int = 0

    // 每条算路结果对应的限行信息
    private var routeLimitArrayInfo: ArrayList<RouteLimitInfo> = arrayListOf()
    private var routeListener: RoutePlanListener? = null

    private var limitListener: ResultLimitListener? = null

    override fun resetLimit() {
        super.resetLimit()

        if (routeLimitArrayInfo.size <= 0) {
            NavLogger.B4NAV.e(tag, "requestLayerData, routeLimitArrayInfo size 0")
            return
        }

        // An index past the end, for example 3 with two entries, leaves only the base reset in
        // effect.
        if (curRouteIndex < routeLimitArrayInfo.size) {

            val limitKey = routeLimitArrayInfo[curRouteIndex].limitKey

            if (limitKey?.hitList.isNullOrEmpty() && limitKey?.avoidList.isNullOrEmpty()) {
                NavLogger.B4NAV.e(tag, "requestLayerData, hit and avoid is null")
                return
            }

            // 没有首次命中规则时按命中或避让列表请求
            if (routeLimitArrayInfo[curRouteIndex].firstCarRules == null) {

                if (!limitKey?.hitList.isNullOrEmpty()) {
                    applyLimits(limitKey!!.hitList as ArrayList<String>, false)
                } else {
                    applyLimits(limitKey!!.avoidList as ArrayList<String>, false)
                }
                return
            }

            val logger = NavLogger.B4NAV
            logger.e(tag, "requestLayerData has mFirstHitCarRules")
            val mLimitation =
                routeLimitArrayInfo[curRouteIndex].firstCarRules!!.mLimitation
            // An empty limitation list shows nothing and also skips the layer refresh.
            if (mLimitation.size <= 0) {
                logger.e(tag, "mFirstHitCarRules mLimitation null")
                return
            }

            LimitApi.instance.get().showLimitation(
                0,
                routeLimitArrayInfo[curRouteIndex].firstCarRules!!.mLimitation,
                getLimitRect()
            )

            getFunc<MapLayerFunc>("MapLayerFunc")?.refreshLayer()
        }
    }

    /**
     * 线路变化
     */
    override fun onRouteIndexChanged(newRouteIndex: Int, forceNotify: Boolean) {
        super.onRouteIndexChanged(newRouteIndex, forceNotify)

        curRouteIndex = newRouteIndex
        // A forced notification only records the new index; limits are reapplied only for an
        // ordinary change.
        if (!forceNotify) {
            resetLimit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        routeLimitArrayInfo.clear()
    }

    override fun onStart() {
        super.onStart()

        RoutePlanApi.instance.get().addListener(routeListener)
        RoutePlanApi.instance.get().registerListener(limitListener)
        resetLimit()
    }

    override fun onStop() {
        super.onStop()
        setLimitLevel(0)

        RoutePlanApi.instance.get().removeListener(routeListener)
        RoutePlanApi.instance.get().removeListener(limitListener)
    }

    override fun getServiceName(): String {
        return "ResultLimitService"
    }

}
