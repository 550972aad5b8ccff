/*
 * Connects the cruise model's exit signal to the framework's auto-exit handling. The model and a
 * single observer are both created lazily. onStart registers that observer forever on
 * exitLiveData, and onStop removes it, so the two calls must be paired to avoid leaving the
 * observer attached.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component

import androidx.lifecycle.Observer
import com.baidu.navisdk.cruise.logic.model.CruiseModel
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.NavLogger

/**
 * 巡航自动退出组件
 *
 * 监听 CruiseModel 的 exitLiveData 变化，为 true 且场景未被拦截时触发自动退出
 */
class TLCruiseAutoExitComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    private val modelDelegate = lazy {
        this@TLCruiseAutoExitComponent.context.getModel(CruiseModel::class.java)
    }
    private val model by modelDelegate

    /**
     * Lazy, so observeForever and removeObserver get the same observer instance; a new lambda at
     * each call could never be removed.
     */
    private val observerDelegate = lazy {
        Observer<Boolean> { isAutoExit ->
            if (NavLogger.CRUISE.isEnabled) NavLogger.CRUISE.log(tag, "autoExit: $isAutoExit")
            // A false value or a blocked scene does nothing.
            if (isAutoExit && !this@TLCruiseAutoExitComponent.context.isSceneBlocked()) {
                FrameworkUtils.handleAutoExit(this@TLCruiseAutoExitComponent.context.isSceneBlocked())
            }
        }
    }
    private val exitObserver by observerDelegate

    override fun getName(): String
        = "CruiseAutoExitComponent"

    override fun onStart() {
        if (model != null) {
            model!!.exitLiveData.observeForever(exitObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        if (model != null) {
            model!!.exitLiveData.removeObserver(exitObserver)
        }
    }
}
