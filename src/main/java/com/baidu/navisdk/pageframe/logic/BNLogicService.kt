/*
 * Fills the LogicService lifecycle hooks with debug lines tagged by logTag. Each line is printed
 * only when F_BASE detail logging is enabled. Beyond logging, no behaviour is added.
 */
package com.baidu.navisdk.pageframe.logic

import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.util.common.NavLogger

/**
 * [LogicService] 的子类
 *
 * @param C [LogicContext]
 */
abstract class BNLogicService<C : LogicContext>(context: C?) : LogicService<C>(context) {

    /**
     * Only the six Func hooks are logged here; the really-start phases and the early stop are not.
     */
    override fun onCreateHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onCreate")
        }
    }

    override fun onDestroyHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onDestroy")
        }
    }

    override fun onPauseHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onPause")
        }
    }

    override fun onResumeHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onResume")
        }
    }

    override fun onStartHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onStart")
        }
    }

    override fun onStopHook() {
        if (NavLogger.F_BASE.isDetailEnabled()) {
            NavLogger.F_BASE.debug(logTag, "onStop")
        }
    }
}
