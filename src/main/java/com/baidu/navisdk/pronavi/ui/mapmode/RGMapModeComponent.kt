/*
 * Applies the map mode values 1 and 2 to route guidance by watching two LiveData sources, which
 * are registered in onStart. A plain map-mode change goes to refreshSettingsChange, except when
 * multi-map is enabled outside Fullview. A multi-map state change is ignored in Fullview,
 * NearbySearch or DynamicLayer. When both sides are SPLIT or D3, only the car logo offset moves;
 * otherwise the mode is applied through the FSM and a map refresh. Mode values other than 1 and 2
 * change nothing.
 */
package com.baidu.navisdk.pronavi.ui.mapmode

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.pronavi.data.model.MapTypeModel
import com.baidu.navisdk.pronavi.data.vm.MapModeStateViewModel
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger.PRO_NAV

class RGMapModeComponent<C : UiContext>(context: C) :
    RGUiComponent<C>(context) {

    // 空指针保护
    private val mapModeViewModel: MapModeViewModel? = context.getViewModel(MapModeViewModel::class.java)

    override fun getComponentName(): String = "RGMapModeComponent"

    override fun onStart() {
        super.onStart()
        // Both observers use this component as their lifecycle owner.
        context.getViewModel(MapModeStateViewModel::class.java)
            .getMapMode().observe(this) { handleMapModeChange(it) }

        mapModeViewModel?.getMultiMapState()?.observe(this) {
            // The mode comes from RouteGuideManager at the moment of the change, not from the
            // observed state.
            handleMultiMapStateChange(
                RouteGuideManager.getInstance().getMultiMapMode(),
                it
            )
        }
    }

    private fun handleMultiMapStateChange(mapMode: Int, state: MapTypeModel.MapTypeState) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "handleMultiMapStateChange: $mapMode, $state")
        }
        if (context.hasState("Fullview") || context.hasAnyState(
                "NearbySearch",
                "DynamicLayer"
            )
        ) {
            if (PRO_NAV.isEnabled) {
                PRO_NAV.log(
                    logTag,
                    "handleMultiMapStateChange cur fsm: ${context.fsmState}, ${context.fsmSubState}"
                )
            }
        } else {
            // MultiMap才处理
            if (state.getLeftType() == MapTypeEnum.SPLIT || state.getLeftType() == MapTypeEnum.D3) {
                // Example: left D3 and right SPLIT both match, so only the car logo offset is
                // updated. Left D3 with any other right type falls through to
                // refreshSettingsChange.
                if (state.getRightType() == MapTypeEnum.SPLIT || state.getRightType() == MapTypeEnum.D3) {
                    updateCarLogoOffset(mapMode)
                    return
                }
            }
            refreshSettingsChange(mapMode)
        }
    }

    private fun handleMapModeChange(mapMode: Int) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "handleMapModeChange: $mapMode")
        }
        // Outside Fullview with multi-map on, mode changes are left to handleMultiMapStateChange.
        if (RouteGuideFSM.getInstance().getCurrentGlassState() != "Fullview" && mapModeViewModel?.isMultiMapEnabled()==true) {
            // MultiMap才处理
            return
        }
        refreshSettingsChange(mapMode)
    }

    private fun refreshSettingsChange(mapMode: Int) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log("$logTag:", "refreshSettingsChange: mapMode = $mapMode")
        }
        when (mapMode) {
            // Both modes clear the user full-view flag, cache the state to go back to (Car3D for
            // 1, North2D for 2) and refresh the map.
            1 -> {
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                RouteGuideFSM.getInstance().cacheBackMapState("Car3D")
                RouteGuideManager.getInstance().getMapHelper().refresh()
            }

            2 -> {
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                RouteGuideFSM.getInstance().cacheBackMapState("North2D")
                RouteGuideManager.getInstance().getMapHelper().refresh()
            }
        }
    }

    private fun updateCarLogoOffset(mapMode: Int) {
        if (PRO_NAV.isEnabled) {
            PRO_NAV.log(logTag, "updateCarLogoOffset: $mapMode")
        }
        val xyOffset = when (mapMode) {
            // Mode 1 takes the Car3D offset and mode 2 the North2D offset with false passed. Any
            // other mode yields null, and the offset stays unchanged.
            1 -> RGStateCar3D.getXYOffset(context)

            2 -> RGStateNorth2D.getXYOffset(false, context)

            else -> null
        }
        if (xyOffset != null) {
            BNMapController.getInstance()
                .setCarLogoOffsetXY(xyOffset.first!!, xyOffset.second!!, true)
        }
    }
}
