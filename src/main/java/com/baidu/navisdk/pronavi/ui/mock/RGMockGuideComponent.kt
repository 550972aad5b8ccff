/*
 * Sets up the simulated-guidance controls inside the route-guidance UI. On creation it seeds
 * MockGuideVM with the middle speed level and fixed speed parameters, then builds and shows a
 * MockGuideView in the parent captured by createContainerView, but only if the global switch
 * allows it. Later guidance, orientation and day/night events are passed to that view or to the
 * view model, and onDestroy releases the view.
 */
package com.baidu.navisdk.pronavi.ui.mock

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.api.routeguide.mockguide.interfaces.MockSpeedLevel
import com.baidu.navisdk.pronavi.data.vm.MockGuideVM
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MockGuideView
import com.baidu.navisdk.util.common.NaviSwitchUtils

/**
 * - 模拟导航设置其他componet
 * - 标签
 * RGMockGuideComponent
 * - 依赖数据
 * [MockGuideVM]
 * - 依赖View
 * [createContainerView]
 * - 依赖其他componet
 * No
 * - 被依赖componet
 * No
 * - 依赖关系
 * No
 * - 适用范围
 * No
 * - 开始业务线
 * [onCreate]
 * - 监听生命周期
 * No
 **/
class RGMockGuideComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {
    private var mockGuideView: MockGuideView? = null

    /**
     * Declares onCreate as the point where this component's work begins.
     */
    override fun getBusinessLineStart(): Array<String> {
        return arrayOf("onCreate")
    }

    override fun onGuideStateChanged(source: String?, event: String?, extras: Bundle?) {
        super.onGuideStateChanged(source, event, extras)
        // Arriving at the destination and entering an indoor car park are handled the same way,
        // with one call to the view model's onArrive.
        when (event) {
            "ArriveDest", "IndoorPark" -> {
                // 到达目的地或进入室内停车场
                mContext.getUiModel(MockGuideVM::class.java).onArrive()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The speed level and speed parameters are stored before the view is built, so the view
        // model already holds them when MockGuideView is shown.
        mContext.getUiModel(MockGuideVM::class.java).setSpeedLevel(MockSpeedLevel.SPEED_MIDDLE.getValue())
        mContext.getUiModel(MockGuideVM::class.java).setSpeedParams(140, 80)
        updateMockGuideView()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // When the configuration is null, the orientation falls back to portrait.
        mockGuideView?.onOrientationChanged(mContainerView, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onDayNightChanged(isDay: Boolean) {
        super.onDayNightChanged(isDay)
        mockGuideView?.onDayNightChanged(isDay)
    }

    override fun createContainerView(index: Int, parent: View?): ViewGroup? {
        // The parent itself is kept as the container. A parent that is not a ViewGroup leaves it
        // null, and MockGuideView is then built with a null container.
        mContainerView = parent as? ViewGroup
        return super.createContainerView(index, parent)
    }

    private fun updateMockGuideView() {
        if (NaviSwitchUtils.isMockGuideViewEnabled()) {
            // An existing view is reused, so repeated calls only show it again.
            if (mockGuideView == null) {
                mockGuideView = MockGuideView(mContext, mContainerView, false)
            }
            mockGuideView?.show()
        } else {
            mockGuideView = null
        }
    }

    override fun onDestroy() {
        // Destroying and then clearing the view stops later orientation and day/night callbacks
        // from reaching it.
        super.onDestroy()
        mockGuideView?.destroy()
        mockGuideView = null
    }

    override fun getComponentName(): String {
        return "RGMockGuideComponent"
    }
}
