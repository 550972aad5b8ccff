/*
 * Keeps a shared TunnelDataModel in step with route guidance so a tunnel panel can be shown,
 * updated and closed. Tunnel events enter, update or leave the tunnel, and leaving, yawing, a type
 * 1 route plan or certain road changes all close it through exitTunnel. onCreate must run first:
 * it fetches the model and registers the tunnel and road change listeners, and each exit path
 * records a statistic whose second argument names its cause. The model is the only state; every
 * access is null-safe, so events that arrive before onCreate do nothing.
 */
package com.baidu.navisdk.pronavi.logic.service.tunnel

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.commonresource.CommonResourceApi
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.api.routeguide.roadchange.RoadChangeListener
import com.baidu.navisdk.api.routeguide.tunnel.data.TunnelData
import com.baidu.navisdk.api.routeguide.tunnel.data.TunnelData.TunnelSegment
import com.baidu.navisdk.api.routeguide.tunnel.interfaces.TunnelEventListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pronavi.data.model.TunnelDataModel
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGTunnelService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String =
        "RGTunnelService"

    /*---------  隧道开关  ---------*/
    private val tunnelEnabled: Boolean by lazy {
        CloudConfigManager2.getInstance().config.tunnelEnabled
    }

    private fun isTunnelEnabled(): Boolean {
        return tunnelEnabled
    }

    /**
     * Null until onCreate fetches it from the logic context.
     */
    private var tunnelData: TunnelDataModel? = null

    /*---------  导航透出回调  ---------*/
    override fun getGuideCallback(): LogicBase? =
        messageHandler
    /**
     * Status 0 leaves the tunnel, 1 enters it with segment data, 2 updates the distance, and any
     * other value is ignored. When the switch is off, nothing reaches the model, not even the
     * status.
     */
    private val tunnelStateListener: TunnelEventListener by lazy {
        object : TunnelEventListener {
            override fun onTunnelEvent(status: Int, tunnelDataParam: TunnelData) {
                if (!isTunnelEnabled()) {
                    if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: not show")
                    }
                    return
                }
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg status: +  $status")
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: +  $tunnelDataParam")
                }

                // The status is stored before branching, so an unhandled status is still written
                // to the model.
                tunnelData?.getTunnelData()?.setStatus(status)
                when (status) {
                    0 -> {
                        exitTunnel()
                        UserOpStatistics.getInstance().record("11.0.19.1812", "0")
                    }

                    1 -> {
                        // The segments are read back from the model after storing the event data,
                        // rather than taken from tunnelDataParam.
                        tunnelData?.setTunnel(tunnelDataParam)
                        val srcList = tunnelData?.getTunnelData()?.getSegments()
                        val destList: MutableList<TunnelSegment> = mutableListOf()
                        var segment: TunnelSegment?
                        // 数据转换
                        if (!srcList.isNullOrEmpty()) {
                            for (i in srcList) {
                                segment = i
                                // The same segment objects get their icon resolved from their icon
                                // id, so destList holds the same references in the same order.
                                segment.setIcon(CommonResourceApi.instance.controller.getResource(segment.getIconId()))
                                destList.add(segment)
                            }
                            // destList is a separate list, so clearing the model's list does not
                            // lose the segments that are then added back.
                            tunnelData?.getTunnelData()?.getSegments()?.clear()
                            tunnelData?.getTunnelData()?.getSegments()?.addAll(destList)
                        }

                        // Publishes the whole tunnel data even when there were no segments to
                        // convert.
                        tunnelData?.getTunnelLiveData()
                            ?.setValue(tunnelData?.getTunnelData())
                    }

                    2 -> {
                        val carLogoDist = tunnelDataParam.getDistance()
                        tunnelData?.getTunnelData()?.setDistance(carLogoDist)
                        // The distance is always stored, but it is pushed to the live value only
                        // while the panel shows and the distance is positive; for example, 0 or -5
                        // is stored but not published.
                        if (tunnelData?.isShowing() == true) {
                            if (carLogoDist <= 0) {
                                return
                            }

                            tunnelData?.getCarLogoDist()?.value = carLogoDist
                            if (NavLogger.PRO_NAV.isEnabled) {
                                NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg carLogoDist: +  $carLogoDist")
                            }
                        }
                    }
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * The getter builds a new listener object on every access.
     */
    override fun getRoutePlanListener(): RoutePlanListener?
        {


            return object : RoutePlanListener {
                override fun getName(): String
                    {
                        return "TunnelServiceRouteListener"
                    }

                override fun isPersist(): Boolean {
                    return true
                }

                override fun onRoutePlan(
                    type: Int, subType: Int, result: RoutePlanResult?, bundle: Bundle?
                ) {
                    if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(name, "onRoutePlan $type, $subType, $bundle")
                    }
                    // Only plan type 1 closes the panel, and only when it is showing; the
                    // statistic is recorded with cause "2".
                    if (type == 1) {
                        if (tunnelData?.isShowing() == true) {
                            exitTunnel()
                            UserOpStatistics.getInstance().record("11.0.19.1812", "2")
                        }
                    }
                }
            }
        }
    private val routeChangeListener: RoadChangeListener by lazy {
        object : RoadChangeListener {
            override fun onRoadChange(reason: Int) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        logTag,
                        "handleRouteGuideMsg MSG_NAVI_Type_DrivingRouteChange: $reason"
                    )
                }
                // The bounds are inclusive, so reasons 1 through 5 close the panel while 0 or 6 do
                // not.
                val isValidReason = reason in 1..5
                if (tunnelData?.isShowing() == true && isValidReason) {
                    exitTunnel()
                    UserOpStatistics.getInstance().record("11.0.19.1812", "3", reason.toString())
                }
            }
        }
    }

    /**
     * Exposed as guideCallback. Both yaw callbacks first run the base handling and then close a
     * showing panel with the same cause "1".
     */
    private val messageHandler: LogicBase by lazy {
        object : LogicBase() {
            override fun onYawLoading(message: Message) {
                super.onYawLoading(message)
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "onYawLoading $message")
                }
                if (tunnelData?.isShowing() == true) {
                    exitTunnel()
                    UserOpStatistics.getInstance().record("11.0.19.1812", "1")
                }
            }

            override fun onRoutePlanYawing(message: Message) {
                super.onRoutePlanYawing(message)
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "onRoutePlanYawing $message")
                }
                if (tunnelData?.isShowing() == true) {
                    exitTunnel()
                    UserOpStatistics.getInstance().record("11.0.19.1812", "1")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The model is fetched before the listeners are registered, so events delivered after
        // registration find it.
        tunnelData = logicContext.getModel(TunnelDataModel::class.java)
        // The cast assumes the API controller is a RouteGuideController; otherwise it throws a
        // ClassCastException.
        val controller = RouteGuideApi.instance.controller as RouteGuideController
        controller.addTunnelEventListener(tunnelStateListener)
        controller.addRoadChangeListener(routeChangeListener)
    }

    override fun onDestroy() {
        val controller = RouteGuideApi.instance.controller as RouteGuideController
        controller.removeTunnelEventListener(tunnelStateListener)
        controller.removeRoadChangeListener(routeChangeListener)
        super.onDestroy()
    }

    /**
     * 退出隧道
     */
    private fun exitTunnel() {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "exitTunnel")
        }
        // Passes null, 0 and null to the model's update. Every exit path shares this single call.
        tunnelData?.update(null, 0, null)
    }

}
