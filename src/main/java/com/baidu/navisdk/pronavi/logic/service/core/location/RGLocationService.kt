/*
 * Keeps the navigation session's location listener attached and re-attaches it when positioning
 * stalls. Satellite status callbacks reach handleGpsStatus, which arms or cancels one reusable
 * delayed task and updates the statistics counters and LocationModel. When that task fires, it
 * detaches and then reattaches the listener through removeGpsLocation and addGpsLocation. API
 * commands supply the GeoLocateParam that attach and detach both hand to the provider, so they
 * share that stored value. onDestroy unregisters the status callback, cancels the task and
 * detaches the listener, in that order.
 */
package com.baidu.navisdk.pronavi.logic.service.core.location

import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.satellite.interfaces.SatelliteListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.geolocate.GeoLocateParam
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.debug.SDKDebugFileUtil
import com.baidu.navisdk.pronavi.data.model.LocationModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.WorkerExecutor
import com.baidu.navisdk.util.worker.WorkerTask
import com.baidu.navisdk.util.worker.WorkerTaskParams

class RGLocationService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context),
    LocationServiceApi {

    private val dataModel: LocationModel by lazy { context.getModel(LocationModel::class.java) }
    /**
     * Created by getReAddGpsTask and then reused, so every cancel, schedule and submit targets the
     * same instance; it stays null until first requested.
     */
    private var reAddGpsTask: WorkerTask<String, String>? = null
    /**
     * Cleared after the first onResume, so the initial resume never triggers a re-add.
     */
    private var isFirstEnter = true
    /**
     * A value of -1 means no status has been recorded yet; recordGpsStatusChange treats any value
     * <= 0 as its first call.
     */
    private var gpsLostStartTime = -1L
    private var gpsAvailable = true
    /**
     * Holds the last non-null param from command 73729 or 73728 and may still be null if neither
     * has supplied one.
     */
    private var geoLocateParam: GeoLocateParam? = null

    private val satelliteListener: SatelliteListener by lazy {
        object : SatelliteListener {
            override fun onGpsStatusChanged(status: Int) {
                handleGpsStatus(status)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        RouteGuideApi.api.registerSatelliteListener(satelliteListener)
    }


    /**
     * The first call only stores the start time and state, and repeated states are ignored. Timing
     * restarts on a false-to-true change and is reported on a true-to-false change.
     */
    private fun recordGpsStatusChange(available: Boolean) { //gps信号丢失的时长
        if (gpsLostStartTime <= 0) {
            gpsLostStartTime = System.currentTimeMillis()
            gpsAvailable = available
            return
        }
        if (gpsAvailable == available) {
            return
        } else if (gpsAvailable) {
            // Whole seconds by integer division, so 2,500 ms gives 2 and 400 ms gives 0, which is
            // then raised to 1.
            var lostTimes =
                ((System.currentTimeMillis() - gpsLostStartTime) / 1000).toInt()
            if (lostTimes <= 0) {
                lostTimes = 1
            }
            // The second field is "2" when the route guide mode is 2 and "1" in any other mode.
            if (RouteGuideParams.getRouteGuideMode() == 2) {
                UserOpStatistics.getInstance().record("8.3.2", "2", "$lostTimes", "")
            } else {
                UserOpStatistics.getInstance().record("8.3.2", "1", "$lostTimes", "")
            }
            LogUtil.e("gpsStatusChangeStatics lost times:", "$lostTimes")
        } else {
            gpsLostStartTime = System.currentTimeMillis()
        }
        gpsAvailable = available
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getCommand()) {
            // Keeps the stored param when the request has none, then attaches the listener.
            73729 -> {
                val geoLocateParam = api.getParam("paramA") as GeoLocateParam?
                if (geoLocateParam != null) {
                    this.geoLocateParam = geoLocateParam
                }
                addGpsLocation()
            }
            // Only updates the stored param and does not attach anything.
            73728 -> {
                val geoLocateParam = api.getParam("paramA") as GeoLocateParam?
                if (geoLocateParam != null) {
                    this.geoLocateParam = geoLocateParam
                }
            }
            else -> {
                // Commands not handled here go to the base service; handled ones return null.
                return super.handleApi(api)
            }
        }
        return null
    }


    private fun handleGpsStatus(status: Int) {
        // it is the task as it stands now and is null if none has been created yet, so there may
        // be nothing to cancel.
        reAddGpsTask.let {
            when (status) {
                // Cancels any pending run before scheduling a fresh one 60 seconds out, so
                // repeated status 0 callbacks keep pushing the re-add back.
                0 -> {
                    if (it != null) {
                        WorkerExecutor.getInstance().cancel(it, false)
                    }
                    WorkerExecutor.getInstance().schedule(
                            getReAddGpsTask(),
                            WorkerTaskParams(2, 0),
                            60 * 1000L
                    )
                }
                // Status 1 only cancels the pending re-add; other values leave the task alone.
                1 -> {
                    if (it != null) {
                        WorkerExecutor.getInstance().cancel(it, false)
                    }
                }
            }
        }
        // The counters change only while the model reports a fix.
        if (dataModel.isGpsFix) {
            if (status == 0) {
                if (RouteGuideParams.getRouteGuideMode() != 2) {
                    ProNaviStatItem.getInstance().plusGpsOk()
                }
                ProNaviStatItem.getInstance().plusGpsAvailable()
            } else {
                ProNaviStatItem.getInstance().plusGpsUnAvailable()
            }
        }
        // Status 0 is the state recorded as available for the timing.
        recordGpsStatusChange(status == 0)
        // Status values other than 0 and 1 leave the model unchanged.
        when (status) {
            0, 1 -> {
                dataModel.setGpsAvailable(status == 1)
            }
        }
    }


    override fun addGpsLocation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "addGpsLocation: ")
        }
        val locationProvider = LocationApiHolder.api
        // 初始化定位数据源
        if (!locationProvider.getGpsChecker().isStarted) {
            // Starts the GPS checker only once, even if the listener is added many times.
            locationProvider.getGpsChecker().start()
        }
        if (locationProvider.isRunning) {
            // A running provider needs no retry, so any pending re-add is dropped.
            WorkerExecutor.getInstance().cancel(getReAddGpsTask(), false)
        } else {
            // 定位未运行时，5秒后重新添加gps定位
            WorkerExecutor.getInstance().cancel(getReAddGpsTask(), false)
            WorkerExecutor.getInstance().schedule(
                    getReAddGpsTask(),
                    WorkerTaskParams(2, 0),
                    5 * 1000L
            )
        }
        // The listener is added whether or not the provider is running, using whatever param is
        // stored, even null.
        locationProvider.addListener(geoLocateParam)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first means status callbacks can no longer reschedule the task that is
        // cancelled next.
        RouteGuideApi.api.unregisterSatelliteListener(satelliteListener)
        reAddGpsTask?.apply {
            WorkerExecutor.getInstance().cancel(this, false)
        }
        removeGpsLocation()
    }

    override fun removeGpsLocation() {
        val locationProvider = LocationApiHolder.api
        locationProvider.removeListener(geoLocateParam)
        locationProvider.stop()
    }

    override fun onResume() {
        super.onResume()
        val activity = context.activity
        // Does nothing for an activity that is missing or already finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        // Skipped on the first resume; a re-add runs only when neither the global flag nor the
        // model reports a fix.
        if (!isFirstEnter && !NaviFlags.isGpsFix() && !dataModel.isGpsFix) {
            LogUtil.out(tag, "gps not fix: reAddGpsLocation")
            reAddGpsLocation()
        }
        isFirstEnter = false
    }

    override fun getServiceName(): String {
        return "RGLocationService"
    }

    /**
     * Builds the task once and returns the same object afterwards.
     */
    private fun getReAddGpsTask(): WorkerTask<String, String> {
        if (reAddGpsTask == null) {
            reAddGpsTask = object : WorkerTask<String, String>("ReAddGpsLocationTask", null) {
                // Runs when no fix has arrived within the scheduled delay. It shows a toast only
                // when PRO_NAV logging is enabled and always marks the satellite as lost.
                override fun execute(): String? {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        this@RGLocationService.context.apply {
                            TipTool.onCreateToastDialog(
                                this.context,
                                "提示：丢星超过60秒重新添加系统Gps监听"
                            )
                        }
                    }
                    dataModel.setSatelliteLost(true)
                    UserOpStatistics.getInstance().recordEvent("8.3.6")
                    SDKDebugFileUtil.get("naving_flploc_debug")
                        .add("lost Satellites more than 60s ReAddGpsLocation")
                    removeGpsLocation()
                    // If the provider still is not running, addGpsLocation schedules this same
                    // task again in 5 seconds, so retries repeat until it runs.
                    addGpsLocation()
                    return null
                }
            }
        }
        return reAddGpsTask!!
    }

    private fun reAddGpsLocation() {
        SDKDebugFileUtil.get("naving_flploc_debug").add("reAddGpsLocation")
        // Cancels any delayed run and submits the task to run at once rather than waiting.
        WorkerExecutor.getInstance().cancel(getReAddGpsTask(), false)
        WorkerExecutor.getInstance().submit(
            getReAddGpsTask(),
            WorkerTaskParams(2, 0)
        )
    }
}
