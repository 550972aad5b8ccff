/*
 * Base class for cruise-mode logic services. It ties the service to a CruiseLogicContext subtype
 * and overrides each LogicService lifecycle callback. Each override only logs the callback's name
 * at error level on the F_BASE channel, and only when that channel is enabled.
 */
package com.baidu.navisdk.cruise.logic.service

import com.baidu.navisdk.cruise.logic.CruiseLogicContext
import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.util.common.NavLogger

/**
 * module : 巡航模块
 */
abstract class CruiseService<C: CruiseLogicContext>(context : C) : LogicService<C>(context) {
    /**
     * These callbacks hold no state and make no changes, so a subclass that overrides one without
     * calling super loses only its trace line.
     */
    override fun onCreate() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onCreate")
        }
    }

    override fun onDestroy() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onDestroy")
        }
    }

    override fun onPause() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onPause")
        }
    }

    override fun onResume() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onResume")
        }
    }

    override fun onStart() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onStart")
        }
    }

    override fun onStop() {
        if (NavLogger.F_BASE.isEnabled()) {
            NavLogger.F_BASE.e(tag, "onStop")
        }
    }
}
