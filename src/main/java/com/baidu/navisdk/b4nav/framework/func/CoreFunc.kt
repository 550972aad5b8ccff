/*
 * Base for logic functions that hold a repository and an engine callback, and that reach
 * LoadService, NavService and RoutePlanService through lazy lookups on the logic system.
 * Route-index changes come in through notifyRouteIndexChanged, which forwards them to the
 * overridable onRouteIndexChanged hook. Messages go out through the context's API center to
 * "RpMsgService". On destroy, the repository is released after the parent hook runs.
 */
package com.baidu.navisdk.b4nav.framework.func

import com.baidu.navisdk.apicenter.ApiCenter
import com.baidu.navisdk.b4nav.B4NavContext
import com.baidu.navisdk.b4nav.EngineCallback
import com.baidu.navisdk.b4nav.framework.repository.Repository
import com.baidu.navisdk.b4nav.service.NavService
import com.baidu.navisdk.b4nav.service.load.LoadService
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgRequest
import com.baidu.navisdk.logicframe.LogicFunc
import com.baidu.navisdk.service.routeplan.RoutePlanService
import com.baidu.navisdk.util.common.NavLogger

abstract class CoreFunc<R : Repository, C : B4NavContext>
protected constructor() : LogicFunc<C>() {
    /**
     * Both lateinit fields must be assigned before use; onDestroyHook reads repository, and an
     * unassigned field makes Kotlin throw UninitializedPropertyAccessException.
     */
    lateinit var repository: R
    lateinit var callback: EngineCallback
    /**
     * Each service is looked up by name on first access and then cached; if the registered object
     * is not of the expected type, the cast throws ClassCastException.
     */
    private val loadService = lazy { getLogicSys().getService("LoadService") as LoadService }
    private val navService = lazy { getLogicSys().getService("NavService") as NavService }
    private val routePlanService = lazy { getLogicSys().getService("RoutePlanService") as RoutePlanService }


    open fun onRouteIndexChanged(
        curIndex: Int,
        isAuto: Boolean
    ) {
    }

    fun sendRpMsg(
        msgType: Int,
        listener: RpMsgRequest
    ) {
        // Sends msgType as the request parameter, and the listener receives the reply through the
        // request's callback.
        getApiCenter().target("RpMsgService").action(1)
            .param(msgType).callback(listener).send()
    }

    fun getLoadService(): LoadService = loadService.value

    fun getNavService(): NavService = navService.value

    fun getRoutePlanService(): RoutePlanService = routePlanService.value

    fun getApiCenter(): ApiCenter {
        return (context as B4NavContext).getApiCenter()
    }

    fun notifyRouteIndexChanged(curIndex: Int, isAuto: Boolean) {
        val logger = NavLogger.B4NAV
        // Logging and tracing run only while the B4NAV logger is enabled, so the hook runs
        // untraced otherwise.
        if (logger.isEnabled()) {//分析代码运行状态
            logger.e(TAG, "$TAG::routeIndexChanged, curIndex = $curIndex, isAuto = $isAuto")
            startTrace("routeIndexChanged")
        }
        onRouteIndexChanged(curIndex, isAuto)
        if (logger.isEnabled()) {
            endTrace("routeIndexChanged")
        }
    }

    /**
     * The parent teardown runs before the repository is released.
     */
    override fun onDestroyHook() {
        super.onDestroyHook()
        repository.release()
    }

}
