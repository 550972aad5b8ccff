/*
 * Shows the J-mode speed view. onCreate takes the component's content view as a BNLottieSpeedView
 * and observes speed info from JModeVmProvider, and each update passes speed, limit and state to
 * that view. onDestroy releases the view, which is located in its container by
 * bnav_rg_speed_layout, and only the onCreate lifecycle hook is requested.
 */
package com.baidu.navisdk.pronavi.jmode.ui.speed

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.jmode.vm.JModeVmProvider
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.widget.BNLottieSpeedView
import com.baidu.navisdk.util.common.NavLogger

class RGJSpeedComponent protected constructor() : RGUiComponent<UiContext>(null) {

    private var speedView: BNLottieSpeedView? = null

    override fun getLifecycleHooks(): Array<String> {
        return arrayOf("onCreate")
    }

    override fun getComponentName() = "RGSpeedComponent"

    override fun findSpeedView(layer: Int, container: View?): View? {
        return container?.findViewById<View>(R.id.bnav_rg_speed_layout)
    }

    override fun onCreate() {
        super.onCreate()
        // The cast is non-null, so a missing or differently typed content view throws here rather
        // than leaving speedView null.
        speedView = getContentView() as BNLottieSpeedView
        // 监听车速信息变化
        observe(getContext().getViewModel(JModeVmProvider::class.java)?.getSpeedInfo()) { speedInfo ->
            updateSpeedInfo(speedInfo)
        }
    }

    override fun isOverlayEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        speedView?.release()
    }

    private fun updateSpeedInfo(speedInfo: SpeedViewModel.SpeedInfo) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "updateSpeedInfo: $speedInfo")
        }
        speedView?.updateSpeed(speedInfo.getSpeed(), speedInfo.getSpeedLimit(), speedInfo.getSpeedState())
    }
}
