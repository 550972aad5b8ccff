/*
 * Derives the guide panel style from a set of integer panel states held in GuidePanelModel. Map
 * type, indoor parking and tunnel LiveData, plus the arrive-at-destination request, each add or
 * remove their own state. The tunnel, map and arrival handlers refresh the panel only when the add
 * or remove call returns true, while the parking handler always refreshes. The 3D state is
 * suppressed by a cloud config flag, or by a local setting during mock navigation.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import com.baidu.navisdk.api.routeguide.tunnel.data.TunnelData
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.GuidePanelModel
import com.baidu.navisdk.pronavi.data.model.MapTypeModel
import com.baidu.navisdk.pronavi.data.model.TunnelDataModel
import com.baidu.navisdk.pronavi.data.model.indoorpark.IndoorParkModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.util.common.NavLogger

/**
 * 引导面板样式服务
 */
class RGGuidePanelModelService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    private val panelModel = context.getModel(GuidePanelModel::class.java)

    /**
     * Read in onCreate before the observers are registered, so every map type update, including
     * the first one delivered, sees the final value.
     */
    private var is3dGuidePanelClosed = false

    override fun getServiceName(): String {
        return "RGGuidePanelModelService"
    }

    override fun onCreate() {
        super.onCreate()
        is3dGuidePanelClosed = CloudConfigManager.getInstance().getBoolean("is_close_3d_guide_panel", false)
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "onCreate: ${is3dGuidePanelClosed}")
        }

        // During mock navigation an enabled local setting forces the flag to true, overriding a
        // false cloud value.
        if (context.isMockNavi()) {
            val isSupport = BNSettingManager.getBoolean("mock_navi_support_hd_navi", false)
            if (isSupport) {
                is3dGuidePanelClosed = true
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "onCreate isMockNavi support hd navi")
                }
            }
        }
        // Observers are bound to this service's lifecycle, so they stop receiving updates once the
        // service is destroyed.
        context.getModel(MapTypeModel::class.java).getMapTypeLiveData().observe(this) {
            handleMultiMapEvent(it)
        }
        context.getModel(IndoorParkModel::class.java).getParkingStateLiveData().observe(this) {
            handleIndoorParkingEvent(it)
        }
        context.getModel(TunnelDataModel::class.java).getTunnelDataLiveData().observe(this) {
            handleTunnelEvent(it)
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        when (api.getType()) {
            // 抵达终点
            300008 -> {
                // The arrival type comes from the request's "paramA" integer.
                handleArriveDest(api.getInt("paramA"))
                return null
            }
        }
        return super.execute(api)
    }

    //抵达终点、未知
    private fun handleArriveDest(type: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleArriveDest: $type")
        }
        // Type 1 adds state 100; any other value removes it, so a repeated value typically returns
        // false and skips the refresh.
        val isOccurChange = if (type == 1) {
            panelModel.addPanelState(100)
        } else {
            panelModel.removePanelState(100)
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleArriveDest: $isOccurChange")
        }
        if (isOccurChange) {
            updateGuidePanelMode(isFuncReady())
        }
    }

    private fun handleMultiMapEvent(mapState: MapTypeModel.MapTypeState) {
        handleMultiMapStateChange(mapState.getMapType())
    }

    private fun handleIndoorParkingEvent(state: IndoorParkModel.ParkingState) {
        handleIndoorParkingStateChange(state)
    }

    private fun handleTunnelEvent(tunnelData: TunnelData) {
        // Any nonzero tunnel state counts as inside a tunnel; only 0 counts as outside.
        handleTunnelStateChange(tunnelData.getState() != 0)
    }


    //室内停车
    private fun handleIndoorParkingStateChange(state: IndoorParkModel.ParkingState) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleIndoorParkingStateChange: $state")
        }
        // Arrived inside an indoor park swaps state 100 for 3; arrived elsewhere adds 100 and
        // leaves 3 as it was; not arrived removes both states.
        if (state.isArrived()) {
            if (state.isInIndoorPark()) {
                panelModel.removePanelState(100)
                panelModel.addPanelState(3)
            } else {
                panelModel.addPanelState(100)
            }
        } else {
            panelModel.removePanelState(3)
            panelModel.removePanelState(100)
        }
        // Unlike the other handlers this refreshes on every parking update, whether or not any
        // state changed.
        updateGuidePanelMode(isFuncReady())
    }

    //隧道
    private fun handleTunnelStateChange(inTunnel: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleTunnelStateChange: $inTunnel")
        }
        val isOccurChange = if (inTunnel) {
            panelModel.addPanelState(4)
        } else {
            panelModel.removePanelState(4)
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleTunnelStateChange: $isOccurChange")
        }
        if (isOccurChange) {
            updateGuidePanelMode(isFuncReady())
        }
    }

    //多地图 3D
    private fun handleMultiMapStateChange(mapType: MapTypeEnum) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleMultiMapStateChange: $mapType, $is3dGuidePanelClosed")
        }
        // State 2 is kept only when the flag is off and the map is D3 or SPLIT; e.g. with the flag
        // on, D3 still removes it.
        val isOccurChange = if (!is3dGuidePanelClosed && (mapType == MapTypeEnum.D3 || mapType == MapTypeEnum.SPLIT)) {
            panelModel.addPanelState(2)
        } else {
            panelModel.removePanelState(2)
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "handleMultiMapStateChange: $isOccurChange")
        }
        if (isOccurChange) {
            updateGuidePanelMode(isFuncReady())
        }
    }

    /**
     * Reads the model's current panel model and hands it back to updatePanelModel after a state
     * change.
     */
    private fun updateGuidePanelMode(isICar: Boolean) {
        var curPanelModel = panelModel.getCurPanelModel()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateGuidePanelMode curPanelModel: $curPanelModel, isICar:$isICar")
        }
        panelModel.updatePanelModel(curPanelModel)
    }
}
