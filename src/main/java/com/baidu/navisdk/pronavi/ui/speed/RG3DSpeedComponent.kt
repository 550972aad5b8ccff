/*
 * Connects navigation speed data to an RG3DSpeedView that is created lazily and placed in the
 * stopwatch container. Two AceDataModel observers only cache state: the speed-status observer sets
 * overSpeed, and the speed-value observer stores speedValue and speedLimit. The SpeedViewModel
 * current-speed observer is the one that redraws, by passing those cached fields together with the
 * new SpeedInfo to RG3DSpeedView.updateSpeed. A status or value change therefore shows only when
 * the next current speed arrives. After a configuration change the view is rebuilt and the last
 * known speed is replayed into it.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel.SpeedInfo
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.ace.SpeedStatus
import com.baidu.navisdk.ui.routeguide.ace.SpeedValue
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 3D车速面板
 */
class RG3DSpeedComponent<C : UiContext> internal constructor(context: C) :
    RGUiModuleGroup<C>(context) {

    /**
     * Created once by getOrCreateView and reused after that; until then it is null, and
     * updateCurrentSpeed drops every update.
     */
    private var speedView: RG3DSpeedView? = null

    /**
     * Passed to the view as its supportSuperOverSpeed argument, which there decides whether the
     * green-light state may be shown.
     */
    private var overSpeed = false
    /**
     * Speed and limit from the AceDataModel speed value, fed into the view's speed-level
     * calculation; both stay 0 until the first non-null value arrives.
     */
    private var speedValue = 0
    private var speedLimit = 0

    override fun getOrCreateView(id: Int, parent: View?): View {
        speedView = speedView ?: RG3DSpeedView(getUiContext().getContext())
        return speedView!!
    }

    override fun findContainerView(id: Int, parent: View?): ViewGroup {
        // The double-bang throws if parent is null or has no view with the stopwatch container id.
        mContainerView = parent?.findViewById(R.id.bn_rg_main_guide_stopwatch_container)
        return mContainerView!!
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        speedView?.setSupportAnimator(visible)
    }

    override fun onStart() {
        super.onStart()
        refreshSpeed()
    }

    fun refreshSpeed() {
    }

    private fun updateCurrentSpeed(curSpeed: SpeedInfo?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "updateCurCarSpeed: $curSpeed")
        }
        val speedView = speedView
        // Without a SpeedInfo or a created view there is nothing to draw, so the update is dropped
        // silently.
        if (curSpeed == null || speedView == null) {
            return
        }
        // The text size is read from the JarUtils resources on every update instead of being
        // cached, so it follows the current configuration.
        speedView.updateSpeed(
            curSpeed.getSpeed(),
            curSpeed.isOverSpeed(),
            curSpeed.isSuperOverSpeed(),
            overSpeed,
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_text_size),
            curSpeed.getSpeedUnit(),
            speedValue,
            speedLimit,
            curSpeed.getYellowConfig(),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //配置变更重新绘制view
        //停止当前动画
        speedView?.stopAnimators()
        // The old animations are stopped first because rebuildView replaces the helper with one
        // bound to the newly inflated children, so nothing would stop the old helper's animations
        // afterwards.
        speedView?.rebuildView()
        //更新最新车速/限速状态
        val curSpeed = getUiContext().getViewModel(SpeedViewModel::class.java).getCurSpeed().value
        // Replays the last emitted speed so the rebuilt view shows the current state at once
        // instead of waiting for the next emission.
        curSpeed?.let { onSpeedChanged(it) }
    }

    private fun onSpeedChanged(curSpeed: SpeedInfo) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "onChangeSpeed: $curSpeed")
        }
        updateCurrentSpeed(curSpeed)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // overSpeed becomes true only when the status is enabled and not suspended; a null status,
        // a suspended one or a disabled one all give false.
        getUiContext().getDataModel(AceDataModel::class.java).getSpeedStatus().observe(this, object : Observer<SpeedStatus?> {
            override fun onChanged(it: SpeedStatus?) {
                if (NavLogger.ACE.isLoggable()) {
                    NavLogger.ACE.e(tag, "status livedata apply $it")
                }
                if (it == null) {
                    overSpeed = false
                    return
                }

                if (it.isSuspended.not() && it.isEnabled) {
                    overSpeed = true
                } else {
                    overSpeed = false
                }
            }
        })

        // Caches the values only and does not redraw; they take effect on the next current-speed
        // emission. A null value keeps the previous numbers.
        getUiContext().getDataModel(AceDataModel::class.java).getSpeedValue().observe(this, object : Observer<SpeedValue?> {
            override fun onChanged(it: SpeedValue?) {
                if (NavLogger.ACE.isLoggable()) {
                    NavLogger.ACE.e(tag, "speed livedata apply ${it?.speed} + ${it?.limit}")
                }
                if (it == null) {
                    return
                }
                speedValue = it.speed
                speedLimit = it.limit
                val statusObserver: SpeedStatus? =
                    getUiContext().getDataModel(AceDataModel::class.java).getSpeedStatus().value
                statusObserver?.isSuspended ?: return
            }
        })

        // 观测车速
        getUiContext().getViewModel(SpeedViewModel::class.java).getCurSpeed()
            .observe(this, Observer { this.onSpeedChanged(it) })
    }

    override fun getViewName(): String {
        return "SpeedView3D"
    }
}
