/*
 * Passes green-wave (ACE) events from RouteGuideApi into AceSpeedModel. Three callbacks are
 * created lazily, added in onRegisterListeners and removed in onUnregisterListeners. Each one
 * forwards an event only when isAceAvailable() returns true, and the status callback also filters
 * on type. Speed and light events become new data objects that are posted to the model. Status
 * events are merged into the model's current AceStateData before being posted again.
 */
package com.baidu.navisdk.speed.service

import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.ace.data.AceLightStatus
import com.baidu.navisdk.api.routeguide.ace.data.AceStatus
import com.baidu.navisdk.api.routeguide.ace.interfaces.AceLightListener
import com.baidu.navisdk.api.routeguide.ace.interfaces.AceSpeedCallback
import com.baidu.navisdk.api.routeguide.ace.interfaces.AceStatusCallback
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.data.AceStateData
import com.baidu.navisdk.speed.data.GreenLightSpeedData
import com.baidu.navisdk.speed.data.LightStatusData
import com.baidu.navisdk.speed.model.AceSpeedModel
import com.baidu.navisdk.util.common.NavLogger

/**
 * ACE 绿波服务
 */
class BNBaseAceService<C : LogicContext>(context: C) : BNModuleBaseService<C>(context) {
    /**
     * Being lazy means the same instance is returned on every access, so the add and remove calls
     * refer to one object.
     */
    private val lightListener: Lazy<AceLightListener> = lazy {
                object : AceLightListener {
                    override fun onLightStatus(lightStatus: AceLightStatus, lightNum: Int) {
                        // The event is dropped whenever isAceAvailable() is false.
                        if (!isAceAvailable()) {
                            return
                        }
                        onLightStatusChange(lightStatus, lightNum)
                    }
                }
            }
    private val speedListener :Lazy<AceSpeedCallback> = lazy{
                object : AceSpeedCallback {
                    override fun onSpeed(minSpeed: Int, maxSpeed: Int) {
                        if (!isAceAvailable()) {
                            return
                        }
                        onSpeedChange(minSpeed, maxSpeed)
                    }
                }
            }
    private val statusListener :Lazy<AceStatusCallback> = lazy{
                object : AceStatusCallback {
                    override fun onAceStatus(status: AceStatus, type: Int) {
                        // 只处理类型为 0 或 2251 的状态
                        if (!isAceAvailable() || type != 0 && type != 2251) {
                            return
                        }
                        onStatusChange(status)
                    }
                }
            }

    /**
     * Unlike the listeners, this is fetched at construction, so the component must already be in
     * the context then.
     */
    private val speedViewModel = context.getComponent(AceSpeedModel::class.java)

    override fun onInitService() {
        super.onInitService()
    }

    override fun onRegisterListeners() {
        super.onRegisterListeners()
        RouteGuideApi.getApi().addListener(statusListener.value)
        RouteGuideApi.getApi().addListener(lightListener.value)
        RouteGuideApi.getApi().addListener(speedListener.value)
    }

    override fun onRelease() {
        super.onRelease()
    }

    override fun onUnregisterListeners() {
        super.onUnregisterListeners()
        RouteGuideApi.getApi().removeListener(statusListener.value)
        RouteGuideApi.getApi().removeListener(lightListener.value)
        RouteGuideApi.getApi().removeListener(speedListener.value)
    }

    override fun getServiceName(): String {
        return "BNAceService"
    }
    /**
     * Vehicle type 2 or 3 gives true whatever the AB tag is. Any other type depends on the AB tag
     * being 1.
     */
    private fun isAceAvailable(): Boolean {
        return when (VehicleManager.getInstance().getVehicleType()) {
            2, 3 -> true
            else -> BNRouteGuider.getInstance().getACEABTag() == 1
        }
    }
    private fun onSpeedChange(minSpeed: Int, maxSpeed: Int) {
        if (NavLogger.ACE.isEnabled) {
            NavLogger.ACE.log(getServiceName(), "onSpeedChange(), minSpeed = $minSpeed maxSpeed = $maxSpeed")
        }
        val speedData = GreenLightSpeedData(minSpeed, maxSpeed)
        speedViewModel.speedData.postValue(speedData)
    }

    private fun onLightStatusChange(lightStatus: AceLightStatus, lightNum: Int) {
        if (NavLogger.ACE.isEnabled) {
            NavLogger.ACE.log(moduleTag, "onLightStatusChange(), lightStatus = $lightStatus lightNum =$lightNum")
        }
        val lightData = LightStatusData(lightStatus, lightNum)
        speedViewModel.lightData.postValue(lightData)
    }

    private fun onStatusChange(status: AceStatus) {
        if (NavLogger.ACE.isEnabled) {
            NavLogger.ACE.log(getServiceName(), "onStatusChange(), status = $status")
        }
        // Starting from the current state keeps any flag that a status does not touch, with both
        // false as the default. For example, inArea=true plus LineGreen_Enter gives both true.
        val aceStatusData = speedViewModel.stateData.value ?: AceStateData(false, false)

        when (status) {
            // INVALID is the only status that clears both flags at once.
            AceStatus.INVALID -> {
                aceStatusData.isInLineGreen = false
                aceStatusData.isInArea = false
            }
            AceStatus.Area_Enter -> {
                aceStatusData.isInArea = true
            }
            AceStatus.LineGreen_Enter -> {
                aceStatusData.isInLineGreen = true
            }
            AceStatus.LineGreen_Quit -> {
                aceStatusData.isInLineGreen = false
            }
            AceStatus.Area_Quit -> {
                aceStatusData.isInArea = false
            }
            else -> {
                //do nothing
            }
        }
        // Statuses not listed above still post the unchanged state object again.
        speedViewModel.stateData.postValue(aceStatusData)
    }
}
