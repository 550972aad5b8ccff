/*
 * Lets a logic function follow its frame's lifecycle. Its final lifecycle methods carry
 * OnLifecycleEvent annotations, so once the function observes the frame's lifecycle, the frame's
 * lifecycle events call them. The frame's staged start calls the three dispatch methods in order.
 * Each dispatch runs its subclass callback only while started, and it checks that twice, once
 * without the inherited lock and again under it. earlyStop runs onEarlyStop at most once between a
 * start and the next start.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.navisdk.framework.AoiHost
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.util.common.NavLogger

abstract class LogicFunc<C : AoiHost>(context: C? = null) : Func<C>(context) {
    @Volatile
    private var earlyStopped = false

    /**
     * The lifecycle entry points are final, so the annotated methods always run; subclasses
     * customise through the hooks and the open callbacks below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final override fun create() {
        super.create()
    }

    override fun addObservers() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final override fun destroy() {
        super.destroy()
    }

    override fun onPrepare() {/* do nothing */
    }

    override fun release() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final override fun resume() {
        super.resume()
    }

    override fun onResumeHook() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final override fun pause() {
        super.pause()
    }

    /**
     * The flag is cleared after super.start, so onEarlyStop can run again after a new start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final override fun start() {
        super.start()
        earlyStopped = false
    }

    override fun onStartHook() {}

    /**
     * If the frame has not already early-stopped this function, stop does it here with false
     * before super.stop, so onEarlyStop always precedes the stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final override fun stop() {
        if (!earlyStopped) {
            earlyStop(false)
        }
        super.stop()
    }

    override fun onStopHook() {}

    fun dispatchPreReallyStart() {
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: preReallyStartFunc --> isStart = " + isStarted)
        }
        // The quick check avoids taking the lock when not started, and the check is repeated under
        // the lock because the state can change in between; the other two dispatches follow the
        // same pattern.
        if (!isStarted) {
            return
        }
        synchronized(lock) {
            if (!isStarted) {
                return
            }
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncBegin("onPreReallyStart")
            }
            onPreReallyStart()
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncEnd("onPreReallyStart")
            }
        }
    }

    fun dispatchReallyStart() {
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: reallyStartFunc --> isStart = " + isStarted)
        }
        if (!isStarted) {
            return
        }
        synchronized(lock) {
            if (!isStarted) {
                return
            }
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncBegin("onReallyStart")
            }
            onReallyStart()
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncEnd("onReallyStart")
            }
        }
    }

    fun dispatchPostReallyStart() {
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: postReallyStartFunc --> isStart = " + isStarted)
        }
        if (!isStarted) {
            //ignore:防止在非onStart状态调用
            return
        }
        synchronized(lock) {
            if (!isStarted) {
                return
            }
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncBegin("onPostReallyStart")
            }
            onPostReallyStart()
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncEnd("onPostReallyStart")
            }
        }
    }

    /**
     * 提前停止，每次start后只执行一次
     */
    fun earlyStop(isPause: Boolean) {
        // isPause receives the frame's isEarlyStop, which is true for a page switch and false from
        // stop. The flag is set under the lock after onEarlyStop returns, so a second caller
        // waiting on the lock returns without calling it again.
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: earlyStopFunc --> isEarlyStop = $earlyStopped")
        }
        if (earlyStopped) {
            return
        }
        synchronized(lock) {
            if (earlyStopped) {
                return
            }
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncBegin("onEarlyStop")
            }
            onEarlyStop(isPause)
            earlyStopped = true
            if (NavLogger.COMMON.isDebugEnabled()) {
                markFuncEnd("onEarlyStop")
            }
        }
    }

    /**
     * 提前停止的回调，留给子类实现
     */
    open fun onEarlyStop(isPause: Boolean) {}

    /**
     * These three callbacks are called only through the matching dispatch methods, and only while
     * the function is started.
     */
    open fun onPreReallyStart() {}

    open fun onReallyStart() {}

    open fun onPostReallyStart() {}
}
