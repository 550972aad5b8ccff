/*
 * Connects a logic service to navigation engine messages. onCreate subscribes a route-type task
 * for the subclass's notify types and adds the subclass's route plan listener; when a guide
 * callback exists, it also wraps that callback in a RouteGuideDispatcher and subscribes a
 * status-code task. onDestroy unregisters those tasks, removes the listener and drops queued
 * messages. Status messages go through handleSubStatusMsg and dispatchMsgType to the dispatcher's
 * callbacks, and shouldUseHandler decides both which task classes are built and whether
 * runOnMainThread posts or runs inline.
 */
package com.baidu.navisdk.pronavi.logic.base

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.base.MessageTask
import com.baidu.navisdk.comapi.routeguide.RouteGuideListener
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.pageframe.logic.BNLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.vi.TaskScheduler

abstract class RGBaseLogicService<C : LogicContext> constructor(context: C?) :
    BNLogicService<C>(context) {

    private var routeTask: MessageTask? = null
    private var routePlanListener: RoutePlanListener? = null
    private var guideCallback: LogicBase? = null
    private var routeGuideListener: RouteGuideListener? = null
    private var statusTask: MessageTask? = null
    private var uiHandler: MessageTask? = null

    //获取导航流程回调
    open fun getGuideCallback(): LogicBase? {
        // The null default leaves routeGuideListener unset and keeps onCreate from calling
        // registerStatusCodes.
        return null
    }

    open fun getNotifyTypes(): IntArray? {
        // A null or empty array means no route-type task is created or registered.
        return null
    }

    open fun getRoutePlanListener(): RoutePlanListener? {
        return null
    }

    //是否使用主线程
    open fun shouldUseHandler(): Boolean {
        // True builds RouteTypeTask and StatusCodeTask; false builds the named variants with tag
        // and makes runOnMainThread call the Runnable on the current thread.
        return true
    }

    /**
     * 监听导航引擎返回消息。
     * @param msg
     */
    open fun handleRouteGuideMsg(msg: Message) {
        if (NavLogger.F_BASE.isDebugEnabled()) {
            NavLogger.F_BASE.debug(tag, "handleRouteGuideMsg:" + msg.what + "," + msg.arg1 + "," + msg.arg2 + "," + msg.obj)
        }
    }

    /**
     * 判断功能是否准备好。
     */
    fun isFuncReady(): Boolean {
        return getContext().isReady()
    }

    /**
     * 获取Message中携带的Bundle数据。
     *
     * @param msg
     */
    fun getMessageBundle(msg: Message?): Bundle? {
        // A null message, or an obj of any other type, yields null.
        if (msg?.obj is Bundle) {
            return msg.obj as Bundle
        }
        return null
    }

    /**
     * 使用Handler时将Runnable转交给主线程执行，否则直接执行。
     *
     * @param runnable Runnable
     */
    fun runOnMainThread(runnable: Runnable) {
        if (shouldUseHandler()) {
            // The handler is created on first use and reused for later posts.
            if (uiHandler == null) {
                uiHandler = RunOnMainHandler()
            }
            uiHandler?.let { uiHandler ->
                uiHandler.post(runnable)
            }
        } else {
            runnable.run()
        }
    }

    override fun onCreate() {
        if (NavLogger.F_BASE.isDebugEnabled()) {
            NavLogger.F_BASE.debug(tag, "onCreate")
        }
        //注册路由消息
        registerRouteTypes(getNotifyTypes())
        // The listener is kept in a field so onDestroy removes the same instance from
        // BNRoutePlaner.
        routePlanListener = getRoutePlanListener()
        routePlanListener?.let {
            BNRoutePlaner.getInstance().addListener(it, true)
        }
        guideCallback = getGuideCallback()
        guideCallback?.let {
            routeGuideListener = RouteGuideDispatcher(it, getFuncName())
            registerStatusCodes()
        }
    }

    override fun onDestroy() {
        if (NavLogger.F_BASE.isDebugEnabled()) {
            NavLogger.F_BASE.debug(tag, "onDestroy")
        }
        routeTask?.let {
            TaskScheduler.unregister(it)
            it.removeCallbacksAndMessages(null)
        }

        routePlanListener?.let {
            BNRoutePlaner.getInstance().removeListener(it)
        }

        statusTask?.let {
            TaskScheduler.unregister(it)
            it.removeCallbacksAndMessages(null)
        }

        routeTask?.removeCallbacksAndMessages(null)
        uiHandler?.removeCallbacksAndMessages(null)
    }

    private fun registerRouteTypes(routeTypes: IntArray?) {
        routeTypes?.let {
            // An empty array returns before any task is created.
            if (routeTypes.size == 0) {
                return
            }
            // The task is built once; a later call re-registers the existing task with its
            // original types even if new types are passed.
            if (routeTask == null) {
                routeTask = if (shouldUseHandler()) {
                    RouteTypeTask(routeTypes, this)
                } else {
                    RouteTypeNamedTask(routeTypes, this, tag)
                }
            }
            TaskScheduler.register(routeTask)
        }
    }

    private fun registerStatusCodes() {
        // 监听的子状态消息
        val statusCodes = listOf(4098, 4474)

        // Only codes 4098 and 4474 are subscribed, and handleSubStatusMsg acts on exactly these
        // two.
        if (statusTask == null) {
            if (shouldUseHandler()) {
                statusTask = StatusCodeTask(statusCodes, this)
            } else {
                statusTask = StatusCodeNamedTask(statusCodes, this, tag)
            }
        }

        TaskScheduler.register(statusTask)
    }

    /**
     * 分发不同的消息类型。
     *
     * @param msg
     */
    private fun dispatchMsgType(msg: Message) {
        // arg1 picks at most one specific callback. For example, arg1 6 logs, calls onEndGuide and
        // then onGuideMessage, while an unlisted value such as 7 reaches only onGuideMessage;
        // nothing is called when no guide callback was supplied.
        when (msg.arg1) {
            1 -> {
                routeGuideListener?.onRouteData(msg)
            }

            2 -> {
                routeGuideListener?.onRoutePlanNode( msg)
            }

            3 -> {
                routeGuideListener?.onUgcEvent(msg)
            }

            4 -> {
                routeGuideListener?.onRefreshBackButton(msg)
            }

            5 -> {
                routeGuideListener?.onGuideStart(msg)
            }

            6 -> {
                if (NavLogger.ROUTE_GUIDE.isInfoEnabled()) {
                    NavLogger.ROUTE_GUIDE.info(
                        "From enginee: receive end guide command:msg.what = "
                                + msg.what + ", nMsgType=" + msg.arg1
                    )
                }
                routeGuideListener?.onEndGuide(msg)
            }

            12 -> {
                routeGuideListener?.onLocationInfo(msg)
            }
        }

        // 每条诱导消息都会回调
        routeGuideListener?.onGuideMessage(msg)
    }

    fun handleSubStatusMsg(msg: Message) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "handleSubStatusMsg:" + msg.what + "," + msg.arg1 + "," + msg.arg2 + "," + msg.obj)
        }
        // 4474 goes straight to onStatusMessage without onGuideMessage, while 4098 is split by
        // arg1 in dispatchMsgType; other codes are ignored.
        when (msg.what) {
            4474 -> {
                routeGuideListener?.onStatusMessage( msg)
            }
            4098 -> {
                dispatchMsgType(msg)
            }
            else -> {}
        }
    }

}
