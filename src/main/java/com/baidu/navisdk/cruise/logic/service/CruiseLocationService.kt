/*
 * Feeds positions into the route guider during cruise and keeps the location listener alive. Other
 * services reach it through handleRequest. A start-init request pushes a cached position,
 * registers the listener, and then asks the network service to register. That service sends back
 * the request that installs the settings observer and notifies the base-map service. Positions
 * from the cache, from an explicit request or from the live listener all go through
 * handleLocation, which scales degrees to integers for the guider and sends the adjusted speed to
 * the speed service. The listener, the delayed re-add task and the observer are shared fields, and
 * all are released in onActiveChanged.
 */
package com.baidu.navisdk.cruise.logic.service

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.baidu.mapframework.location.LocationManager
import com.baidu.navisdk.api.location.LocationApiHolder
import com.baidu.navisdk.api.location.interfaces.GpsStatusListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.cruise.logic.CruiseLocationAction
import com.baidu.navisdk.cruise.logic.CruiseLogic
import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.cruise.logic.CruiseNetworkAction
import com.baidu.navisdk.cruise.logic.CruiseServiceAction
import com.baidu.navisdk.cruise.logic.model.CruiseLocationModel
import com.baidu.navisdk.cruise.logic.model.CruiseStateModel
import com.baidu.navisdk.cruise.logic.model.data.CruiseLocationData
import com.baidu.navisdk.debug.SDKDebugFileUtil
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.model.LocationCacheHolder
import com.baidu.navisdk.model.datastruct.GeoPoint2
import com.baidu.navisdk.model.datastruct.GpsStatus
import com.baidu.navisdk.module.pronavi.ProNaviState
import com.baidu.navisdk.speed.constant.SpeedConstants
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.util.common.CoordUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.WorkerExecutor
import com.baidu.navisdk.util.worker.WorkerTask
import com.baidu.navisdk.util.worker.WorkerTaskParams

class CruiseLocationService<C : CruiseLogicContext>(context: C) : CruiseBaseLogicService<C>(context) {

    /**
     * Resolved on first use; only onLocationChange reads it, so the model is looked up when the
     * first live fix arrives.
     */
    private val modelLazy = lazy { context.getModel(CruiseLocationModel::class.java) }

    /**
     * Dispatches by action id; each handled branch returns null and unknown ids go to the base
     * service.
     */
    override fun handleRequest(api: ApiRequest): ApiResult? {
        val action = api.getActionId()
        when (action) {
            CruiseLocationAction.Ids.Companion.getRegisterGpsObserverId() -> {
                registerGpsStateObserver()
                // Sent after registerGpsStateObserver returns, so the notice goes out even when
                // there was no context or registration threw.
                logicContext.getApiCenter().target("CruiseBaseMapService").action(CruiseLogic.Ids.Companion.getGpsObserverRegisteredId()).send()
                return null
            }
            CruiseLocationAction.Ids.Companion.getUpdateInitLocationId() -> {
                // paramA and paramB are integer coordinates that CoordUtils.toLLBundle turns into
                // longitude and latitude; paramC becomes locType and decides in handleLocation
                // whether the guider is fed.
                val paramA = api.getInt("paramA")
                val paramB = api.getInt("paramB")
                val paramC = api.getInt("paramC")

                if (NavLogger.CRUISE.isLogOpen())
                    NavLogger.CRUISE.log(
                        tag,
                        "updateInitLocation: ${paramA}, ${paramB}, ${paramC}"
                    )
                val bundle = CoordUtils.toLLBundle(paramA, paramB)
                val geoPoint = GeoPoint2()
                geoPoint.longitude = bundle.getDouble("LLx")
                geoPoint.latitude = bundle.getDouble("LLy")
                geoPoint.locType = paramC
                handleLocation(geoPoint)
                return null
            }

            CruiseLocationAction.Ids.Companion.getStartInitLocationId() -> {
                if (NavLogger.CRUISE.isLogOpen())
                    NavLogger.CRUISE.log(tag, "START_INIT_LOCATION")
                // The cached position is pushed in locate mode 1 before the live listener is
                // added, and the network service is asked to register only afterwards, which in
                // turn triggers the GPS observer registration.
                applyInitLocation()
                refreshLocationRegistration()
                logicContext.getApiCenter().target("CruiseNetworkService").action(CruiseNetworkAction.Ids.Companion.getRegisterNetworkId()).send()
                return null
            }

            else -> return super.handleRequest(api)
        }
    }

    /**
     * Degrees are multiplied by 100000 and truncated to Int for the guider, e.g. longitude 116.5
     * becomes 11650000. Types 1, 2 and 3 are sent as GPS data, and only type 1 also goes to
     * triggerStartLocationDataGCJ; any other type, such as 0, skips the guider. The adjusted speed
     * is read and sent to BNSpeedService on every call, whatever the type.
     */
    private fun handleLocation(location: GeoPoint2) {
        if (NavLogger.coreLogEnabled &&
            SDKDebugFileUtil.getInstance().isShowCoreLog(2, 0, location.satellitesNum, null, null)
        ) {
            NavLogger.GPS.logCore(
                tag,
                "sysloc=long:" + location.longitude * 100000 + ", lati:" + location.latitude * 100000 + ", speed:" + location.speed + ", direction:" + location.direction + ", accuracy:" + location.accuracy + ", bias:" + location.bias + ", locType:" + location.locType + ", satellitesNum:" + location.satellitesNum + ", isWgs84:" + false
            )
        }
        if (NavLogger.CRUISE.isLogOpen()) {
            NavLogger.CRUISE.log(
                tag,
                "onWGS84LocationChange TYPE_LOC_GPS " + " longitude:" + location.longitude + ", latitude:" + location.latitude + " , type :" + location.locType + ", isWgs84:" + false
            )
        }
        val correctType = location.locType
        if (correctType == 1 || correctType == 2 || correctType == 3) {
            BNRouteGuider.getInstance().triggerGPSDataChange(
                (location.longitude * 100000).toInt(),
                (location.latitude * 100000).toInt(),
                location.speed,
                location.direction,
                location.accuracy,
                location.altitude.toFloat(),
                location.satellitesNum,
                correctType,
                location.gpsTime,
                2,
                location.gpsExtra,
                location.getSourceFlag()
            )
            if (NavLogger.GPS.isFileLogOpen()) {
                SDKDebugFileUtil.get("naving_sysloc_debug")
                    .add("sysloc=long:" + location.longitude * 100000 + ", lati:" + location.latitude * 100000 + ", speed:" + location.speed + ", direction:" + location.direction + ", accuracy:, correct type:" + correctType + ", accuracy:" + location.accuracy + ", bias:" + location.bias + ", locType:" + location.locType + ", satellitesNum:" + location.satellitesNum + ", isWgs84:" + false)
            }
        }
        if (correctType == 1) {
            BNRouteGuider.getInstance().triggerStartLocationDataGCJ(
                (location.longitude * 100000).toInt(),
                (location.latitude * 100000).toInt(),
                location.altitude.toFloat(),
                location.speed,
                location.direction,
                location.accuracy,
                location.bias,
                correctType,
                0,
                location.gpsTime
            )
        }
        val gpsSpeed = JNIGuidanceControl.getInstance().getCurAdjustedGPSSpeed()
        if (NavLogger.CRUISE.isLogOpen()) {
            NavLogger.CRUISE.log(tag, "updateLocation curAdjustedGPSSpeed: $gpsSpeed")
        }
        getLogicContext().getApiCenter().target("BNSpeedService").action(SpeedConstants.Ids.Companion.getUpdateSpeedId()).param(gpsSpeed).send()
    }

    private fun getLocationModel() = modelLazy.value

    /**
     * Created on demand by getReAddGpsTask and set back to null once a fix exists or tasks are
     * released.
     */
    private var gpsReAddTask: WorkerTask<String, String>? = null

    /**
     * The same instance is added and removed, so removeLocationListener can match it. Status
     * callbacks only log. onLocationChange stores every fix in the location model, stamped with
     * the current wall-clock time and scaled by 100000 to Long, but passes only type 1 fixes to
     * handleLocation.
     */
    private val gpsListener = object : GpsStatusListener {
        override fun onGpsStatusChange(enabled: Boolean, available: Boolean) {
            if (NavLogger.CRUISE.isLogOpen())
                NavLogger.CRUISE.log(tag, "onGpsStatusChange: enabled $enabled, available $available")
        }

        override fun onGpsStatusChanged(status: Int, gpsStatus: GpsStatus?) {
            super.onGpsStatusChanged(status, gpsStatus)
        }

        override fun onLocationChange(loc: GeoPoint2) {
            val correctType = loc.locType
            if (NavLogger.CRUISE.isLogOpen())
                NavLogger.CRUISE.log(
                    tag,
                    "onWGS84LocationChange:  gcj02LocData $loc"
                )
            val cruiseLocationData = CruiseLocationData()
            cruiseLocationData.setLongitude((loc.longitude * 100000).toLong())
            cruiseLocationData.setLatitude((loc.latitude * 100000).toLong())
            cruiseLocationData.setTime(System.currentTimeMillis())
            getLocationModel().updateLocation(cruiseLocationData)
            if (correctType == 1) {
                handleLocation(loc)
            }
        }
    }

    /**
     * With no GPS fix, any pending re-add task is cancelled and resubmitted with a 5000 ms delay,
     * so repeated calls restart the timer instead of stacking tasks. With a fix, the task is
     * cancelled and the field cleared. The listener is added on every call. While not yet
     * cruising, a position from the location manager is pushed and a start-cruise request is sent.
     */
    private fun registerLocationListener() {
        val locationApi = LocationApiHolder.Companion.getApi()!!
        if (locationApi.isGpsLocated()) {
            WorkerExecutor.getInstance().cancelTask(getReAddGpsTask(), false)
            gpsReAddTask = null
        } else {
            WorkerExecutor.getInstance().cancelTask(getReAddGpsTask(), false)
            WorkerExecutor.getInstance().submitDelayed(
                getReAddGpsTask(),
                WorkerTaskParams(2, 0),
                5 * 1000L
            )
        }
        locationApi.addLocationListener(gpsListener)
        val cruiseState = logicContext.getModel(CruiseStateModel::class.java)
        if (!cruiseState.isCruising()) {
            updateLocationFromCache()
            logicContext.getApiCenter().target("CruiseRouteGuideService")
                .action(CruiseServiceAction.Ids.Companion.getStartCruiseId()).send()
        }
    }

    /**
     * Cancels with the interrupt flag set to true, unlike the false used when rescheduling, then
     * detaches the listener and releases the location API through addGpsListener.
     */
    private fun releaseLocationTask() {
        if (gpsReAddTask != null) {
            WorkerExecutor.getInstance().cancelTask(gpsReAddTask, true)
            gpsReAddTask = null
        }
        addGpsListener()
    }

    /**
     * Locate mode 1 is set in both ProNaviState and the guider before the last cached position is
     * pushed; with an empty cache nothing is pushed.
     */
    private fun applyInitLocation() {
        // 设置初始化位置模式
        ProNaviState.locateMode = 1

        BNRouteGuider.getInstance().setLocateMode(1)

        val locationData = LocationCacheHolder.getInstance().getLastLocation()
        if (locationData != null) {
            val cacheLocation: GeoPoint2 = locationData.clone()
            //巡航GPS速度不显示，置为0
            cacheLocation.speed = 0f
            cacheLocation.satellitesNum = 0
            handleLocation(cacheLocation)
        }
    }

    /**
     * gps状态变化监听
     */
    private var gpsStateObserver: ContentObserver? = null
    /**
     * The observer is built once and bound to a main-looper Handler, so onChange runs on the main
     * thread and only logs. It watches the location_providers_allowed secure setting without
     * descendants. A missing context, URI or resolver skips registration, and an exception is only
     * logged.
     */
    private fun registerGpsStateObserver() {
        val context: Context? = logicContext.getAndroidContext()
        if (context != null) {
            if (gpsStateObserver == null) {
                val handler: Handler = Handler(Looper.getMainLooper())
                gpsStateObserver = object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {
                        if (NavLogger.CRUISE.isLogOpen()) {
                            NavLogger.CRUISE.log(tag, "LOCATION_PROVIDERS_ALLOWED " + "onChange")
                        }
                    }
                }
            }
            val gpsOpenCloseStateUri: Uri? =
                Settings.Secure.getUriFor("location_providers_allowed")
            if (gpsOpenCloseStateUri != null && context.contentResolver != null) {
                try {
                    if (gpsStateObserver != null) {
                        context.contentResolver.registerContentObserver(
                            gpsOpenCloseStateUri,
                            false,
                            gpsStateObserver!!
                        )
                    } else {
                        if (NavLogger.CRUISE.isLogOpen()) {
                            NavLogger.CRUISE.log(
                                tag,
                                "registerContentObserver Fail " + "mGPSOpenCloseStateObs = null"
                            )
                        }
                    }
                } catch (e: Exception) {
                    if (NavLogger.CRUISE.isErrorLogOpen()) {
                        NavLogger.CRUISE.logError(tag, "registerContentObserver Exception")
                    }
                }
            }
        }
    }

    private fun refreshLocationRegistration() {
        registerLocationListener()
    }

    /**
     * Returns the one cached task, creating it on the first call. When it runs, it shows a toast
     * only when Java logs are enabled and appends a debug-file line. It then detaches and releases
     * the listener before registerLocationListener adds it again, so the listener is not added
     * twice; if there is still no fix, the task schedules itself again.
     */
    private fun getReAddGpsTask(): WorkerTask<String, String>? {
        if (gpsReAddTask == null) {
            gpsReAddTask = object : WorkerTask<String, String>("CruiseReAddGpsLocationTask", null) {
                override fun execute(): String? {
                    // 重新添加GPS监听
                    if (BNSettingManager.isShowJavaLog() && logicContext != null) {
                        TipTool.onCreateToastDialog(logicContext.getAndroidContext(), "提示：丢星超过60秒重新添加系统Gps监听")
                    }
                    SDKDebugFileUtil.get("naving_flploc_debug")
                        .add("cruise lost Satellites more than 60s ReAddGpsLocation")

                    addGpsListener()
                    registerLocationListener()
                    return null
                }
            }
        }
        return gpsReAddTask
    }

    /**
     * Detaches gpsListener and releases the location API without adding anything; updates resume
     * only after registerLocationListener runs again.
     */
    private fun addGpsListener() {
        LocationApiHolder.Companion.getApi().removeLocationListener(gpsListener)
        LocationApiHolder.Companion.getApi().release()
    }

    /**
     * The observer stays in its field, so a later registerGpsStateObserver reuses the same object.
     */
    private fun unregisterGpsStateObserver() {
        val context: Context? = logicContext.getAndroidContext()
        if (context != null) {
            if (gpsStateObserver != null) {
                context.contentResolver.unregisterContentObserver(gpsStateObserver!!)
            }
        }
    }

    /**
     * The current position maps to a locType: loc.type 61 gives 1, networkLocType "cl" gives 3,
     * any other position gives 2, and no position gives 0. Coordinates are truncated to Int and
     * converted with CoordUtils.toLLBundle as in the update-init request, and browse status is
     * switched on before handleLocation.
     */
    private fun updateLocationFromCache() {
        val loc = LocationManager.getInstance().getCurLocation(null)
        // 如果是系统gps，type为1，如果是网络定位，type为2
        val type = if (loc != null) {
            if (loc.type == 61) {
                1
            } else if ("cl" == loc.networkLocType) {
                3
            } else {
                2
            }
        } else {
            0
        }
        if (NavLogger.CRUISE.isLogOpen()) {
            NavLogger.CRUISE.log(
                tag,
                "updateInitLocation: " + loc?.longitude?.toInt() + ", " + loc?.latitude?.toInt() + ", " + type
            )
        }
        val bundle = CoordUtils.toLLBundle(loc?.longitude?.toInt() ?: 0, loc?.latitude?.toInt() ?: 0)
        val geoPoint = GeoPoint2()
        geoPoint.longitude = bundle.getDouble("LLx")
        geoPoint.latitude = bundle.getDouble("LLy")
        geoPoint.locType = type
        BNRouteGuider.getInstance().setBrowseStatus(true)
        handleLocation(geoPoint)
    }


    override fun getServiceName(): String {
        return "CruiseLocationService"
    }

    /**
     * Runs for either value of active, releasing the listener, the re-add task and the settings
     * observer on every change.
     */
    override fun onActiveChanged(active: Boolean) {
        super.onActiveChanged(active)
        releaseLocationTask()
        unregisterGpsStateObserver()
    }
}
