/*
 * Fetches area data for the current route's start and end nodes and passes the bytes to
 * AoiManager, clearing the data when the reply is empty or fails. onStart registers a route-plan
 * interceptor and may request at once. The interceptor clears or re-requests on route events, and
 * onStop clears the data and removes the interceptor. Subclasses steer the request through the
 * open bid, isOutNavi and start-timing hooks.
 */
package com.baidu.navisdk.service.aoi

import android.text.TextUtils
import com.baidu.navisdk.api.aoi.AoiManager
import com.baidu.navisdk.api.aoi.interfaces.AoiDataCallback
import com.baidu.navisdk.api.routeplan.RoutePlanManager
import com.baidu.navisdk.api.routeplan.data.RoutePlanEvent
import com.baidu.navisdk.api.routeplan.interceptor.RoutePlanInterceptor
import com.baidu.navisdk.framework.AoiHost
import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONException
import org.json.JSONObject

open class BNAoiService<C:AoiHost>(context: C) : LogicService<C>(context) {

    /**
     * 拉取 Aoi 数据
     */
    fun requestAoiData() {
        // When neither bid is set, the fetch is skipped and only a log entry is written. An empty
        // success payload counts as no data and is cleared the same way as an error.
        if (hasAnyBid()) {
            AoiManager.getInstance().fetchAoiData(getParamsJsonString(false), object : AoiDataCallback {
                override fun onSuccess(aoiData: ByteArray) {
                    if (NavLogger.AOI.isEnabled()) {
                        NavLogger.AOI.info(tag, "onRequestDataSuccess --> ")
                    }
                    aoiData.takeIf { it.isNotEmpty() }?.let {
                        pushAoiData(it)
                    } ?: run {
                        clearAoi()
                    }
                }

                override fun onError() {
                    if (NavLogger.AOI.isEnabled()) {
                        NavLogger.AOI.error(tag, "onRequestDataError -->")
                    }
                    clearAoi()
                }
            })
        } else {
            if (NavLogger.AOI.isEnabled()) {
                NavLogger.AOI.error(tag, "onRequestDataError --> data uid is null")
            }
        }
    }

    /**
     * aoi 获取条件中需要传递起终点信息
     */
    private fun getParamsJsonString(needDoor: Boolean): String {
        // Builds the request body from both bids, the door flag and isOutNavi; a JSONException is
        // rethrown as an unchecked RuntimeException.
        var params: String
        val json = JSONObject()
        try {
            json.put("start_bid", getStartBid())
            json.put("end_bid", getEndBid())
            json.put("need_door", needDoor)
            json.put("OUT_NAVI", isOutNavi())
            params = json.toString()
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        return params
    }

    /**
     * 获取路线终点 bid
     */
    open fun getEndBid(): String {
        // Returns an empty string when there is no route or no end node, and hasAnyBid treats that
        // as absent.
        val endNode = RoutePlanManager.getInstance().O()?.endNode()
        return endNode?.getUID() ?: ""
    }

    /**
     * 获取路线起点 bid
     */
    open fun getStartBid(): String {
        val startNode = RoutePlanManager.getInstance().O()?.startNode()
        return startNode?.getUID() ?: ""
    }

    /**
     * 只要请求条件中有一个条件则可请求
     */
    fun hasAnyBid() = !TextUtils.isEmpty(getStartBid()) || !TextUtils.isEmpty(getEndBid())

    /**
     * 是否为诱导前的aoi数据请求
     */
    open fun isOutNavi(): Boolean {
        return false
    }

    open fun isDelayedStart(): Boolean {
        return false
    }

    open fun isRequestAllowed(): Boolean {
        return true
    }

    /**
     * aoi 数据下发
     */
    fun pushAoiData(data: ByteArray) {
        AoiManager.getInstance().updateAoiData(data)
    }

    fun clearAoi() {
        AoiManager.getInstance().clearAoiData()
    }

    override fun onStart() {
        super.onStart()
        //注册路线规划拦截器
        RoutePlanManager.getInstance().addInterceptor(routeInterceptor)
        // With isDelayedStart true, the fetch here runs only when isRequestAllowed returns true;
        // with the default of false, it always runs.
        if (isDelayedStart()) {
            if (isRequestAllowed()) {
                requestAoiData()
            }
        } else {
            //在 onStart 里面拉取 aoi 数据
            requestAoiData()
        }
    }

    /**
     * Clears stored data and removes the interceptor, so route events after stop no longer trigger
     * fetches.
     */
    override fun onStop() {
        super.onStop()
        //清除aoi数据
        clearAoi()
        RoutePlanManager.getInstance().removeInterceptor(routeInterceptor)
    }

    override fun getServiceName(): String {
        return "AoiService"
    }

    /** 路线规划拦截器，按事件类型清除或重新请求 aoi 数据 */
    private val routeInterceptor = object : RoutePlanInterceptor() {

        // Event type 1000 clears the data and 1003 fetches again. Every event, handled or not, is
        // passed on through chain.proceed, so the interceptor never consumes one.
        override fun intercept(
            response: RoutePlanEvent,
            chain: RoutePlanInterceptor.Chain): Boolean {
            when (response.eventType()) {
                1000 -> {
                    clearAoi()
                }
                1003 -> {
                    requestAoiData()
                }
                else -> {}
            }
            return chain.proceed(response)
        }

        override fun getPriority(): Int {
            return Int.MAX_VALUE
        }
    }
}
