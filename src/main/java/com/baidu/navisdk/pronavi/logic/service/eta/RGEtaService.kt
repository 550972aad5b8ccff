/*
 * Keeps the ViaViewModel's remaining distance and time, the closest via point's distance and time,
 * traffic-light counts and the current via node in step with guidance callbacks. onCreate
 * registers three listener objects with the RouteGuideController, and onDestroy removes those same
 * lazily created instances. Each total distance/time callback writes the model and restarts
 * RefreshTotalTask. That task rereads the model's ETA bundle once a minute and writes the values
 * back until a newer callback or onDestroy cancels it. Via point nodes are read from the native
 * guidance control by index and turned into route plan nodes.
 */
package com.baidu.navisdk.pronavi.logic.service.eta

import android.os.Bundle
import com.baidu.navisdk.api.common.data.GeoPoint
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.RouteGuideController
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaClosestViaCallback
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaTrafficLightCallback
import com.baidu.navisdk.api.routeguide.eta.interfaces.EtaViaPointCallback
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel
import com.baidu.navisdk.pronavi.data.model.ViaViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.control.IndoorParkControl
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ServiceDynaUtils
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.worker.WorkerExecutor
import com.baidu.navisdk.util.worker.WorkerTask
import com.baidu.navisdk.util.worker.WorkerTaskParams
import java.lang.ref.WeakReference

/**
 * 剩余距离、剩余时间及途经点信息服务
 */
class RGEtaService<C: LogicContext>(context: C):RGBaseLogicService<C>(context) {

    /**
     * Shared model that every listener and the refresh task write into; it is fetched once from
     * the logic context when the service is built.
     */
    private val etaDataModel = context.getModel(ViaViewModel::class.java)
    /**
     * Created on first use by ensureRefreshTask and then reused, so cancel and reschedule always
     * act on one task object.
     */
    private var refreshTask: WorkerTask<String, String>? = null

    override fun getServiceName(): String {
        return "RGEtaService"
    }

    override fun execute(api: ApiRequest): ApiResult? {
        // Only request type 1 is handled here and it returns no result; every other type falls
        // through to the base service.
        when (api.getType()) {
            // 移除当前途经点
            1 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "execute->REMOVE_CUR_VIA_NODE")
                }
                // Clearing the current via node leaves the other via info in the model untouched.
                etaDataModel.setCurViaNode(null)
                return null
            }
        }
        return super.execute(api)
    }

    /*=========================================================================================================================*/
    // monitor related code start
    /*=========================================================================================================================*/

    private val viaPointListener by lazy {
        // The lazy delegates hand out a single instance each, so the callbacks removed in
        // onDestroy are the same objects that were added in onCreate.
        ViaPointListener(this)
    }

    private val closestViaListener by lazy {
        ClosestViaListener(this)
    }

    private val trafficLightListener by lazy {
        TrafficLightListener(this)
    }

    private val viaPointCallback: EtaViaPointCallback
        get() = viaPointListener

    private val trafficLightCallback: EtaTrafficLightCallback
        get() = trafficLightListener

    private val etaClosetCallback: EtaClosestViaCallback
        get() = closestViaListener

    /**
     * Builds the task on first call and returns the cached one afterwards; the later !! holds
     * because the field was just assigned when it was null.
     */
    private fun ensureRefreshTask():WorkerTask<String, String> {
        if (refreshTask == null) {
            refreshTask = RefreshTotalTask(this)
        }
        return refreshTask!!
    }

    /**
     * Periodic refresh that rewrites the total remaining distance and time from the last ETA
     * bundle, so the model is updated again even when no new callback arrives.
     */
    class RefreshTotalTask(service:RGEtaService<*>) :
            WorkerTask<String, String>("refreshTotalRemainDistTimeTask", null) {
        /**
         * Weak reference so a pending task does not keep the service alive; once the service is
         * collected, execute does nothing and schedules nothing more.
         */
        private val serviceRef = WeakReference(service)

        override fun execute(): String? {
            val service = serviceRef.get()
            if (service != null) {
                val bundle = service.getEtaBundle()
                // The fallback runs only when the bundle itself is null; a bundle without the key
                // gives 0 from Bundle.getInt.
                val dist = bundle?.getInt("totaldist") ?: ServiceDynaUtils.getRemainDist()
                val time = bundle?.getInt("totaltime") ?: ServiceDynaUtils.getRemainTime()
                service.updateTotalRemainDistAndTime(dist, time)
                // Cancel then schedule means at most one refresh is pending, next run 60 * 1000 ms
                // = 60 s from now, so the task repeats every minute.
                WorkerExecutor.getInstance().cancelTask(service.refreshTask, false)
                WorkerExecutor.getInstance().scheduleTask(service.refreshTask, WorkerTaskParams(2, 0), 60 * 1000L)
            }
            return null
        }
    }

    class ViaPointListener(private val service: RGEtaService<*>) : EtaViaPointCallback {
        /**
         * A fresh total from guidance resets the one-minute refresh timer, so the periodic rewrite
         * only fires after a full minute with no new total.
         */
        override fun onTotalRemainDistAndTimeUpdate(dist: Int, time: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                        service.logTag,
                        "onTotalRemainDistAndTimeUpdate= dist=$dist" + "time=$time"
                )
            }
            service.updateTotalRemainDistAndTime(dist, time)
            WorkerExecutor.getInstance().cancelTask(service.ensureRefreshTask(), false)
            WorkerExecutor.getInstance().scheduleTask(service.ensureRefreshTask(), WorkerTaskParams(2, 0), 60 * 1000L)
            // The indoor parking control also receives the total remaining time on every callback.
            IndoorParkControl.updateRemainTime(time)
        }

        override fun onViaPointHide() {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(service.logTag, "onViaPointHide-> ")
            }
            // Via info is cleared before the hidden flag is set, so observers of the flag see an
            // already reset model.
            service.etaDataModel.resetViaInfo()
            service.etaDataModel.setViaHidden(true)
        }

        /**
         * Types 1 and 5 both set the current via node from the native lookup and differ only in
         * the second value passed to updateViaPoint; any type other than 1, 5 or 2 is ignored.
         */
        override fun onViaPointStateUpdate(type: Int, index: Int) {
            when (type) {
                1 -> {
                    val node = service.getViaPointNode(index)
                    // The node may be null when the native lookup fails or returns zero
                    // coordinates, which then clears the current via node.
                    service.etaDataModel.setCurViaNode(node)
                    service.etaDataModel.updateViaPoint(index, 0)
                }

                5 -> {
                    val node = service.getViaPointNode(index)
                    service.etaDataModel.setCurViaNode(node)
                    service.etaDataModel.updateViaPoint(index, 986112)
                }

                2 -> {
                    // 已经过途经点：没有剩余途经点时隐藏途经点信息
                    service.getViaPointNode(index)
                    // With fewer than one remaining via point, for example a count of 0 after
                    // passing the last one, via info is hidden and reset.
                    val count = NearbySearchModel.getViaCount()
                    if (count < 1) {
                        service.etaDataModel.setViaHidden(true)
                        service.etaDataModel.resetViaInfo()
                    }
                    val naviOptions = NaviInterfaceProvider.getInstance().getRouteGuideInterface()
                    // The passed index is forwarded to the route guide interface when the provider
                    // has one; a null interface skips the call.
                    naviOptions?.onViaPointPassed(index)
                }
            }
        }
    }

    class TrafficLightListener(private val service: RGEtaService<*>) : EtaTrafficLightCallback {
        override fun onDestAndCloseViaTrafficLightsUpdate(destTrafficLights: Int, closeViaTrafficLights: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                        service.logTag,
                        "onDestAndCloseViaTrafficLightsUpdate destTrafficLights=$destTrafficLights" + "closeViaTrafficLights=$closeViaTrafficLights"
                )
            }
            // Both counts are stored as received, with no range check.
            service.etaDataModel.setDestTrafficLights(destTrafficLights)
            service.etaDataModel.setCloseViaTrafficLights(closeViaTrafficLights)
        }
    }

    class ClosestViaListener(private val service:RGEtaService<*>) : EtaClosestViaCallback {
        override fun onClosetViaRemainDistTimeUpdate(remainDistance: Int, remainTime: Int) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                        service.logTag,
                        "onClosetViaRemainDistTimeUpdate remainDistance=$remainDistance" + "remainTime=$remainTime"
                )
            }
            // Distance and time are stored together in one model call.
            service.etaDataModel.setClosestViaRemainDistAndTime(remainDistance, remainTime)
        }
    }

    /*=========================================================================================================================*/
    // method related code start
    /*=========================================================================================================================*/

    fun updateTotalRemainDistAndTime(dist: Int, time: Int) {

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateTotalRemainDistAndTime() nDist=$dist, nTime=$time")
        }

        // 统计总剩余里程
        ProNaviStatItem.getInstance().setTotalRemainDist(dist.toLong())
        // The remaining distance is also recorded as a Long in the statistics item before the
        // model is updated, for both guidance callbacks and the periodic refresh.
        etaDataModel.setTotalRemainDistAndTime(dist, time)
    }

    /**
     * get eta data
     */
    fun getEtaBundle(): Bundle? {
        // Returns the bundle held by the model's ETA info, which is what RefreshTotalTask rereads;
        // a null bundle makes the task fall back to ServiceDynaUtils.
        return etaDataModel.getEtaInfo().getBundle()
    }

    fun getViaPointNode(index: Int): RoutePlanNode? {
        val bundle = Bundle()
        // The native call fills the bundle with the via point's "x" and "y" doubles and reports
        // success as a boolean.
        val success = JNIGuidanceControl.getInstance().getViaPoint(index, bundle)
        return if (success) {
            LogUtil.e(logTag, "onArriveViaPoint: index --> $index, bundle: $bundle")
            // Coordinates are scaled by 100000 and truncated to Int, e.g. 1.234567 becomes 123456.
            val x = (bundle.getDouble("x") * 100000).toInt()
            val y = (bundle.getDouble("y") * 100000).toInt()
            // A point whose scaled x and y are both 0 is treated as invalid and yields null rather
            // than a node.
            if (x == 0 && y == 0) {
                LogUtil.e(logTag, "onArriveViaPoint: Error --> x or y is 0")
                null
            } else {
                NearbySearchModel.createRoutePlanNode(GeoPoint(x, y))
            }
        } else {
            LogUtil.e(logTag, "onArriveViaPoint: Error --> GetViaPoint returns false")
            null
        }
    }

    /**
     * lifecycle
     */

    override fun onCreate() {
        super.onCreate()
        // Each registration casts the provider's API to RouteGuideController, so a different API
        // type throws ClassCastException here.
        val naviApi = RouteGuideApi.apiProvider
        (naviApi.getApi() as RouteGuideController).addViaPointCallback(viaPointCallback)
        (naviApi.getApi() as RouteGuideController).addClosestViaCallback(etaClosetCallback)
        (naviApi.getApi() as RouteGuideController).addTrafficLightCallback(trafficLightCallback)
    }

    override fun onDestroy() {
        // The refresh task is cancelled before the callbacks are removed; a null task is passed
        // straight to cancelTask when no total update has arrived yet.
        WorkerExecutor.getInstance().cancelTask(refreshTask, false)
        val naviApi = RouteGuideApi.apiProvider
        (naviApi.getApi() as RouteGuideController).removeViaPointCallback(viaPointCallback)
        (naviApi.getApi() as RouteGuideController).removeClosestViaCallback(etaClosetCallback)
        (naviApi.getApi() as RouteGuideController).removeTrafficLightCallback(trafficLightCallback)
        super.onDestroy()
        refreshTask?.let {
            WorkerExecutor.getInstance().cancelTask(refreshTask, false)
        }
    }
}
