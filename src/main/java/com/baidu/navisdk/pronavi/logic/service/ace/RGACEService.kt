/*
 * Bridges route-guidance ACE callbacks into the shared AceDataModel. Three lazily created
 * listeners receive status, traffic-light and speed events from RouteGuideApi's controller and
 * post them as LiveData values. The controller's add and remove calls for these listeners are made
 * in onCreate and onDestroy. Status events update the SpeedStatus held in statusLiveData, a text
 * list for green-wave sections drawn from the current city's cloud config, and an AceUiState built
 * from the area flag and the route info. execute serves two request codes: 60001 changes the
 * visibility of the stored status, and 60002 reports whether ACE is available.
 */
package com.baidu.navisdk.pronavi.logic.service.ace

import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.ace.data.AceStatus
import com.baidu.navisdk.api.routeguide.ace.data.LightStatus
import com.baidu.navisdk.api.routeguide.ace.interfaces.LightListener
import com.baidu.navisdk.api.routeguide.ace.interfaces.SpeedListener
import com.baidu.navisdk.api.routeguide.ace.interfaces.StatusListener
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.ace.AceUiState
import com.baidu.navisdk.ui.routeguide.ace.LightStatusEvent
import com.baidu.navisdk.ui.routeguide.ace.SpeedStatus
import com.baidu.navisdk.ui.routeguide.ace.SpeedValue
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.CityHelper
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class RGACEService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Fetched once at construction and shared by every callback and request handler.
     */
    private val aceModel =
        context.getModel(AceDataModel::class.java)

    /**
     * Lazy returns one object for the life of the service, so the same instance reaches both the
     * add and the remove calls on the controller.
     */
    private val statusListener by lazy {
        object : StatusListener {
            override fun onStatus(status: AceStatus, i: Int) {
                // onAreaStatus runs for every code, so statistics are recorded even when the UI
                // state is not refreshed.
                onAreaStatus(status, i)
                // the UI state is only refreshed for codes 0 and 2251
                if (i == 0 || i == 2251) {
                    onStatusChange(status)
                }
            }
        }
    }

    @get:JvmName("lightListenerLazy") private val lightListener: LightListener by lazy {
        object : LightListener {
            override fun onLightStatus(lightStatus: LightStatus, lightNum: Int) {
                onLightStatusChange(lightStatus, lightNum)
            }
        }
    }

    @get:JvmName("speedListenerLazy") private val speedListener: SpeedListener by lazy {
        object : SpeedListener {
            override fun onSpeed(minSpeed: Int, maxSpeed: Int) {
                onSpeedChange(minSpeed, maxSpeed)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        RouteGuideApi.provider.controller.addStatusListener(statusListener)
        RouteGuideApi.provider.controller.addLightListener(lightListener)
        RouteGuideApi.provider.controller.addSpeedListener(speedListener)
    }

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(logTag, "execute: $api")
        }
        // Only 60002 produces a result; 60001 and all other codes return null, and nothing is
        // forwarded to the base class.
        when (api.code) {
            60001 -> {
                updateVisibility(api.getBoolean("paramA"))
            }

            60002 -> {
                val available = isAceAvailable()
                return ApiResult.create()
                    .put("resultA", available)
            }

            else -> {}
        }
        return null
    }

    /**
     * True when the vehicle manager state is 2 or 3; otherwise the route guider's ACE AB tag
     * decides. Example: state 1 with tag 1 gives true; state 1 with tag 0 gives false.
     */
    fun isAceAvailable(): Boolean {
        val state = VehicleManager.getInstance().state
        if (state == 2
            || state == 3
        ) {
            return true
        }
        return BNRouteGuider.getInstance().getACEABTag() == 1
    }

    private fun updateVisibility(visible: Boolean) {
        if (!isAceAvailable()) {
            return
        }
        // LiveData.postValue hands the value to the main thread asynchronously, so this can be
        // called from any thread. When no status is stored yet, no flag is set and null is posted
        // back.
        val status = aceModel.statusLiveData.value
        if (status != null) {
            status.isVisible = visible
        }
        aceModel.statusLiveData.postValue(status)
    }

    private fun getLightListener(): LightListener {
        return lightListener
    }

    private fun getSpeedListener(): SpeedListener {
        return speedListener
    }

    private fun getStatusListener(): StatusListener {
        return statusListener
    }

    /**
     * Mutates the stored SpeedStatus in place, or a new SpeedStatus(false, false) when none
     * exists, and posts it. It then always posts a fresh text list, which stays empty except for
     * LineGreen_Enter, so any other status clears the displayed texts.
     */
    private fun onStatusChange(status: AceStatus) {
        var textList: List<String?>?
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(getTag(), "onStatusChange(), status = $status")
        }
        val displayTexts = ArrayList<String?>()
        val data = aceModel.statusLiveData.value ?: SpeedStatus(false, false)
        when (status) {
            AceStatus.INVALID -> {
                data.isLineGreen = false
                data.isInArea = false
            }

            AceStatus.Area_Enter -> {
                data.isInArea = true
            }

            AceStatus.Area_Quit -> {
                data.isInArea = false
            }

            AceStatus.LineGreen_Enter -> {
                data.isLineGreen = true
                // Texts come from the cloud config keyed by the current city id. A missing city or
                // null texts gives an empty list, which falls back to the single label "绿波路段".
                // Example: texts [a, b] give displayTexts = [a, b]; no config gives ["绿波路段"].
                val cityConfig = CloudConfigManager2.getInstance()
                    .cityConfigs[CityHelper.getCurrentCityId()]
                textList = cityConfig?.texts ?: ArrayList<String?>()
                if (NavLogger.ACE.isEnabled()) {
                    NavLogger.ACE.e(
                        getTag(),
                        "onStatusChange(), cur_cityid = " + CityHelper.getCurrentCityId()
                            .toString() + " cloudTextList = " + textList
                    )
                }
                if (textList.isNotEmpty()) {
                    for (i in textList.indices) {
                        displayTexts.add(textList[i])
                    }
                } else {
                    displayTexts.add("绿波路段")
                }
            }

            AceStatus.LineGreen_Quit -> {
                data.isLineGreen = false
            }

            else -> {}
        }
        // Visibility is recomputed from RouteGuideUtils on every status event, replacing any value
        // set through updateVisibility.
        data.isVisible = RouteGuideUtils.isAceVisible()
        aceModel.statusLiveData.postValue(data)
        aceModel.textLiveData.postValue(displayTexts)
        // Built after data is updated, so isInArea reflects this event.
        val aceUiState = AceUiState(data.isInArea, aceModel.getRouteInfo())
        aceModel.uiStateLiveData.postValue(aceUiState)
    }


    /**
     * Light status and count are passed on unchanged as one LightStatusEvent.
     */
    private fun onLightStatusChange(lightStatus: LightStatus, lightNum: Int) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(moduleTag, "onLightStatusChange(), lightStatus = $lightStatus lightNum =$lightNum")
        }
        val lightStatusEvent = LightStatusEvent(lightStatus, lightNum)
        aceModel.lightLiveData.postValue(lightStatusEvent)
    }

    /**
     * The min and max speeds are wrapped in a SpeedValue and posted unchanged.
     */
    private fun onSpeedChange(minSpeed: Int, maxSpeed: Int) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(getTag(), "onSpeedChange(), minSpeed = $minSpeed maxSpeed = $maxSpeed")
        }
        val speedValue = SpeedValue(minSpeed, maxSpeed)
        aceModel.speedLiveData.postValue(speedValue)
    }

    /**
     * Records a statistic only for Area_Enter with code 2251, sending the route id and the ACE AB
     * tag as a string.
     */
    private fun onAreaStatus(status: AceStatus, i: Int) {
        if (status == AceStatus.Area_Enter && i == 2251) {
            val routeId = aceModel.getRouteInfo().routeId
            UserOpStatistics.getInstance().record(
                "36.0.2.1432",
                routeId,
                BNRouteGuider.getInstance().getACEABTag().toString() + ""
            )
        }
    }

    override fun getTag(): String {
        return "RGACEService"
    }

    /**
     * The getters return the same lazy instances that onCreate passed to the controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        RouteGuideApi.provider.controller.removeStatusListener(getStatusListener())
        RouteGuideApi.provider.controller.removeLightListener(getLightListener())
        RouteGuideApi.provider.controller.removeSpeedListener(getSpeedListener())
    }
}
