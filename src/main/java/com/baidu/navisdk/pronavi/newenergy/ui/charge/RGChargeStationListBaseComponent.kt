/*
 * Keeps the charging-recommendation switch and turns it, together with the current navigation
 * layer, into a status passed to BNRoutePlaner.setChargeStationSearchStatus. The switch starts
 * from the saved setting and is then updated by a LiveData observer registered in onInit, so
 * onInit must run before any later switch changes are seen. A status is sent on every layer change
 * and on every switch change. Subclasses provide isRouteLayerHidden and call setShown, and both
 * feed the visibility checks.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.charge

import android.os.Bundle
import android.view.View
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.RecommendSwitchModel
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.util.common.NavLogger

// 充电桩列表 基类，统一处理充电推荐引擎开关问题
abstract class RGChargeStationListBaseComponent(context : NewEnergyContext): RGUiComponent<NewEnergyContext>(context) {
    //充电推荐引擎加载开关
    private var chargingRecommendSwitch = BNCommSettingManager.getInstance().rgChargingRecommendSwitch
    /**
     * Starts false and changes only through setShown, so isViewVisible stays false until a
     * subclass marks the list as shown.
     */
    private var shown = false

    /**
     * The field is stored before handling so that later onLayerChange calls see the new value. The
     * status itself is driven by the argument.
     */
    private fun onChargingRecommendSwitchChanged(switch: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "chargingRecommendSwitch change:${chargingRecommendSwitch} -> $switch ")
        }
        chargingRecommendSwitch = switch
        handleSwitchChange(chargingRecommendSwitch)
    }

    override fun onLayerChange(fromLayer: String?, toLayer: String?, bundle: Bundle?) {
        super.onLayerChange(fromLayer, toLayer, bundle)
        // When the switch is off, layer changes send nothing. The branch order matters: leaving
        // DynamicLayer for Fullview matches the first condition and gives status 3, so the
        // Fullview branch is never reached.
        if (chargingRecommendSwitch) {
            //开关打开的情况下新增充电桩算路
            if ((toLayer == "Car3D" || toLayer == "North2D") ||
                (fromLayer == "DynamicLayer" && toLayer != "DynamicLayer")
            ) {
                BNRoutePlaner.getInstance().setChargeStationSearchStatus(3)
            } else if (toLayer == "NearbySearch") {
                BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
            } else if (toLayer == "DynamicLayer") {
                //showView显示的充电列表
                val showView = if (bundle?.containsKey("key_type_show_views") == true)
                    // A null bundle or a missing key gives 0, so only an explicit 6 can lead to
                    // status 1.
                    bundle.getInt(
                        "key_type_show_views",
                        0
                    ) else 0
                if (showView == 6 && !isRouteLayerHidden()) {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(1)
                } else {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
                }
            } else if (toLayer == "Fullview") {
                // Status 1 is sent only when containsLayer returns false for the DynamicLayer and
                // NearbySearch pair.
                if (!mContext.containsLayer(arrayOf("DynamicLayer", "NearbySearch"))) {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(1)
                } else {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        //注册监听开关
        val rsModel = mContext.getModel(RecommendSwitchModel::class.java)
        // The observer is bound to this component's lifecycle. LiveData hands over its current
        // value when the observer becomes active, so the status may be reapplied right away.
        rsModel?.getSwitchLiveData()?.observe(this) { switch ->
            onChargingRecommendSwitchChanged(switch)
        }
    }

    /**
     * 根据开关决定充电站算路开关，请通过该方法统一修改，不要散落改
     */
    private fun handleSwitchChange(switch: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e(TAG, "handleSwitchChange: $switch")
        }
        // NearbySearch is checked before DynamicLayer, so when both are present the result is 2.
        // With the switch on and any layer other than Car3D, North2D or Fullview, nothing is sent.
        if (switch) {
            if (mContext.isCurrentLayer("Car3D", "North2D")) {
                BNRoutePlaner.getInstance().setChargeStationSearchStatus(3)
            } else if (mContext.isCurrentLayer(*arrayOf("Fullview"))) {
                if (mContext.containsLayer(arrayOf("NearbySearch"))) {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
                } else if (mContext.containsLayer(arrayOf("DynamicLayer"))) {
                    // Both checks must hold for status 1: the list must be visible and marked
                    // shown, and the route layer must not be hidden.
                    if (isViewVisible() && !isRouteLayerHidden()) {
                        BNRoutePlaner.getInstance().setChargeStationSearchStatus(1)
                    } else {
                        BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
                    }
                } else {
                    BNRoutePlaner.getInstance().setChargeStationSearchStatus(1)
                }
            }
        } else {
            // An off switch always gives status 2, whatever the current layer.
            BNRoutePlaner.getInstance().setChargeStationSearchStatus(2)
        }
    }

    /**
     * Requires a non-null view, VISIBLE visibility and the shown flag all at once. For example, a
     * visible view that was never passed to setShown(true) returns false.
     */
    fun isViewVisible(): Boolean = view != null && view?.visibility == View.VISIBLE && shown

    /**
     * Checked only in the DynamicLayer and Fullview paths before status 1 is chosen.
     */
    abstract fun isRouteLayerHidden(): Boolean

    fun isShown(): Boolean = shown

    fun setShown(shown: Boolean) {
        this.shown = shown
    }
}
