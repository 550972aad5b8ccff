/*
 * Draws the 3D lane-line view from lane data supplied by LaneViewModel and switches a map layer on
 * or off from the guide panel's current type state. Lane lists arrive through an observer, are
 * cached in laneItems, and are pushed to the view by updateLaneLine. Configuration and container
 * size changes redraw from that cache without waiting for new data. observeData must run before
 * any drawing happens, and onDestroy drops the view so later updates do nothing.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View

import androidx.lifecycle.Observer

import com.baidu.navisdk.api.common.data.laneline.LaneLineData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanelModeViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.ControllerCenter
import com.baidu.navisdk.ui.routeguide.model.RGModelManager
import com.baidu.navisdk.util.common.NavLogger

import java.util.ArrayList

/**
 * 导航3D车道线组件
 */
open class RG3DLaneComponent<C : UiContext>(context: C) : RGUiModuleGroup<C>(context), RG3DLaneLineView.SizeChangeCallback {

    var laneLineView: RG3DLaneLineView? = null

    /**
     * Last lane list received, kept so configuration or size changes can redraw without a fresh
     * emission.
     */
    private var laneItems: ArrayList<Int>? = null

    val viewModel: LaneViewModel = context.getUiModel(LaneViewModel::class.java)


    /**
     * Caches the list before drawing, so later redraws reuse exactly what was last observed.
     */
    val laneDataObserver = Observer<ArrayList<Int>?> { laneData ->
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(TAG, "onLaneDataChange===$laneData")
        }
        laneItems = laneData
        updateLaneLine(laneItems)
    }


    /** 更新车道线信息 */
    open fun updateLaneLine(lineItems: ArrayList<Int>?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(TAG, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${viewModel.isLaneShow()}")
        }
        // A null or empty list returns early, so the view keeps whatever it last drew.
        if (lineItems == null || lineItems.size <= 0) {
            if (logger.isEnabled()) {
                logger.e(TAG, "updateLaneLine: lineItems size is 0")
            }
            return
        }
        // Draws only while the view model reports lanes as shown, and passes the current
        // LaneLineData value, which may be null.
        if (viewModel.isLaneShow()) {
            val laneLineData: LaneLineData? = viewModel.getLaneLineData().value
            laneLineView?.updateImageView(lineItems, laneLineData)
        }
    }

    /**
     * 响应当前类型状态变化，状态为2时关闭图层，否则按需更新图层
     */
    private fun onCurrentTypeStateChange(state: Int?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(TAG, "getCurrentTypeState: state = $state")
        }
        // Any state other than 2, null included, refreshes the layer, but only while lanes are
        // enabled and navigation is running; state 2 disables it.
        if (state == null || state != 2) {
            if (viewModel.isLaneEnabled() && RGModelManager.getInstance().isNavigating()) {
                ControllerCenter.getInstance().updateLayer(7, true, 2)
            }
            return
        }
        ControllerCenter.getInstance().setLayerEnabled(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(TAG, "onConfigurationChanged ===")
        }
        // Redraws from the cached list because the layout may have changed.
        updateLaneLine(laneItems)
    }

    override fun observeData() {
        viewModel.getLaneItems()?.observe(this, laneDataObserver)

        context.getUiModel(GuidePanelModeViewModel::class.java).getCurrentTypeState().observe(this) { state ->
            onCurrentTypeStateChange(state)
        }
    }

    override fun createView(
            type: Int,
            convertView: View?
    ): View {
        // Builds the view once and returns that same instance afterwards, ignoring convertView;
        // the size callback is set again on every call.
        return laneLineView ?: (RG3DLaneLineView(context.getAndroidContext())
            .also {
                laneLineView = it
            }).apply {
            mOnSizeChangeCallback = this@RG3DLaneComponent
        }
    }

    override fun onContainerSizeChanged(
        newWidth: Int,
        newHeight: Int
    ) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e(TAG, "onSizeChange===")
        }
        // Redraws from the cache so the image fits the new container size.
        updateLaneLine(laneItems)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.getLaneItemsData()?.removeObserver(laneDataObserver)
        // The cache is cleared before the reference is nulled, and after that updateLaneLine calls
        // reach no view.
        laneLineView?.clearCache()
        laneLineView = null
    }

    override fun getContainerId() = R.id.bn_rg_main_guide_car_container

    override fun getModuleName() = "LaneView3D"
}
