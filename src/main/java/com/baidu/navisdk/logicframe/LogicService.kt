/*
 * Adds a three-phase "really start" sequence and a one-shot early stop to the Func lifecycle, and
 * binds that lifecycle to androidx lifecycle events. The create, start, resume, pause, stop and
 * destroy methods are final and pass through to Func. Subclasses customise behaviour through the
 * on*Hook overrides and through the onPreReallyStart, onReallyStart, onPostReallyStart and
 * onEarlyStop callbacks. Each really-start callback runs only while isStart holds, and isStart is
 * checked both before and inside lock. The earlyStopped flag is cleared by start, so onEarlyStop
 * runs at most once per start, and stop supplies it with false if no caller did.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.navisdk.framework.AoiHost
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.util.common.NavLogger

/**
 * 模块 Service
 * [C] 模块 Context
 */
abstract class LogicService<C : AoiHost>(context: C?) : Func<C>(context) {

    /**
     * Holds the LogicFunc instances that findLogicFunc looks up by tag; it is a var, so a subclass
     * may replace the whole manager.
     */
    var logicManager: LogicManager<C> = LogicManager()

    /**
     * Volatile so the unlocked first read in earlyStop and stop sees a write made under lock on
     * another thread.
     */
    @Volatile
    private var earlyStopped = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    final override fun create() {
        super.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    final override fun start() {
        super.start()
        // Cleared after super.start so a restarted service can early-stop again; without this, the
        // second stop would skip onEarlyStop.
        earlyStopped = false
    }

    /**
     * 准备正式启动
     */
    fun preReallyStart() {
        if (NavLogger.COMMON.isLogEnabled()) {
            NavLogger.COMMON.log(logTag, "$logTag::Lifecycle: preReallyStartFunc --> isStart = $isStart")
        }
        // The outer read avoids taking lock when not started; the inner read re-tests isStart once
        // lock is held, so the callback is skipped if the state changed while waiting.
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        // Tracing wraps only the callback and only at detail log level.
                        traceBegin("onPreReallyStart")
                    }
                    onPreReallyStart()
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceEnd("onPreReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 正式启动
     */
    fun reallyStart() {
        if (NavLogger.COMMON.isLogEnabled()) {
            NavLogger.COMMON.log(logTag, "$logTag::Lifecycle: reallyStartFunc --> isStart = $isStart")
        }
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceBegin("onReallyStart")
                    }
                    onReallyStart()
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceEnd("onReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 正式启动完成
     */
    fun postReallyStart() {
        if (NavLogger.COMMON.isLogEnabled()) {
            NavLogger.COMMON.log(logTag, "$logTag::Lifecycle: postReallyStartFunc --> isStart = $isStart")
        }
        // Same guard as the other two phases; no phase checks that the one before it ran, so
        // callers must invoke pre, really and post in that order.
        if (isStart) {
            synchronized(lock) {
                if (isStart) {
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceBegin("onPostReallyStart")
                    }
                    onPostReallyStart()
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceEnd("onPostReallyStart")
                    }
                }
            }
        }
    }

    /**
     * 提前停止
     * 若尚未提前停止，在stop中调用
     */
    fun earlyStop(isQuitGracefully: Boolean) {
        if (NavLogger.COMMON.isLogEnabled()) {
            NavLogger.COMMON.log(logTag, "$logTag::Lifecycle: earlyStopFunc --> " +
                    "isEarlyStop = $earlyStopped")
        }
        // Example: earlyStop(true) followed by stop runs onEarlyStop(true) once, and the later
        // earlyStop(false) from stop is skipped.
        if (!earlyStopped) {
            synchronized(lock) {
                if (!earlyStopped) {
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceBegin("onEarlyStop")
                    }
                    onEarlyStop(isQuitGracefully)
                    // Set after the callback, so if onEarlyStop throws, the flag stays false and
                    // stop will call it again with false.
                    earlyStopped = true
                    if (NavLogger.COMMON.isDetailEnabled()) {
                        traceEnd("onEarlyStop")
                    }
                }
            }
        }
    }

    /**
     * 提前停止的回调
     */
    open fun onEarlyStop(isQuitGracefully: Boolean) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    final override fun resume() {
        super.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    final override fun pause() {
        super.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    final override fun stop() {
        // The early stop runs before super.stop, so onEarlyStop always finishes before Func's own
        // stop handling.
        if (!earlyStopped) {
            earlyStop(false)
        }
        super.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    final override fun destroy() {
        super.destroy()
    }

    /**
     * Empty hook bodies let subclasses override only the hooks they need.
     */
    override fun onCreateHook() {
    }

    override fun onStartHook() {
    }

    /**
     * 准备正式启动的回调
     */
    open fun onPreReallyStart() {
    }

    /**
     * 正式启动的回调
     */
    open fun onReallyStart() {
    }

    /**
     * 正式启动完成的回调
     */
    open fun onPostReallyStart() {
    }

    override fun onResumeHook() {
    }

    override fun onPauseHook() {
    }

    override fun onStopHook() {
    }

    override fun onDestroyHook() {
    }

    /**
     * 查找存储的 [LogicFunc]
     */
    fun <T : LogicFunc<C>> findLogicFunc(tag: String): T =
            logicManager.getFunc(tag) as T
}
