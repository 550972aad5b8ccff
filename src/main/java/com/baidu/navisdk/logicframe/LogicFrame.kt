/*
 * Runs a page-level lifecycle for a set of logic services and logic functions, and adds a staged
 * "really start" after start. Start dispatches ON_START to the services and functions that
 * addObservers subscribed. It then either submits reallyStartTask to LiteWorker, when the engine
 * is already inited, or waits for the engine init listener. Both paths run preReallyStart,
 * reallyStart and postReallyStart in that order, and before each stage they ask an overridable
 * intercept hook and recheck that the frame is still started and not early-stopped. Posting a
 * SwitchPageEvent on start early-stops other frames, and stop early-stops this frame before
 * ON_STOP.
 */
package com.baidu.navisdk.logicframe

import androidx.lifecycle.Lifecycle
import com.baidu.navisdk.framework.AoiHost
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.framework.interfaces.EventCallback
import com.baidu.navisdk.framework.interfaces.FrameCallback
import com.baidu.navisdk.framework.interfaces.InitListener
import com.baidu.navisdk.framework.message.MessageCenter
import com.baidu.navisdk.framework.message.bean.SwitchPageEvent
import com.baidu.navisdk.module.init.ModuleInitChecker
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

open class LogicFrame<C : AoiHost>(context: C) : Func<C>(context) {
    /**
     * Services and functions live in separate registries, and every dispatch loop below visits all
     * services before any function.
     */
    private val serviceRegistry: LogicManager<C>
    private val funcRegistry: LogicManager<C>

    /**
     * Both callback lists are copied under their own lock before notification and emptied by
     * release.
     */
    private val frameCallbacks: MutableList<FrameCallback> = ArrayList()

    private val eventCallbacks: MutableList<EventCallback> = ArrayList()

    /**
     * Cleared at each start and set once by earlyStop; volatile because the worker task and the
     * init callback, which may run on other threads, read it.
     */
    @Volatile
    private var earlyStopped = false

    /**
     * Used only when the engine is not yet inited at start. initSuccess applies the same guards as
     * reallyStartTask, so a frame that was stopped or early-stopped before init finished never
     * begins the staged start.
     */
    private val engineInitListener: InitListener = object : InitListener {
        override fun initFailed(errCode: Int) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitFail!")
            }
            // On failure a toast is shown and no staged start follows.
            context.showToast("导航正在初始化，请稍后重试！")
        }

        override fun initStart() {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitStart!")
                context.showDebugToast("导航开始初始化！")
            }
        }

        override fun initSuccess(hasUpdate: Boolean) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "engineInitSuccess!")
                context.showDebugToast("导航初始化成功！")
            }
            if (!isStarted || earlyStopped) {
                return
            }
            if (checkPreReallyStart()) {
                return
            }
            firePreReallyStart()
        }
    }

    /**
     * Submitted by startWorkerOrInit and cancelled by fireEarlyStop; run repeats the state checks
     * because time passes between start and the task running.
     */
    private val reallyStartTask: WorkerTask = object : WorkerTask("BNWorkerCenter-onReallyStart") {
        override fun run() {
            if (!isStarted || earlyStopped) {
                return
            }
            if (checkPreReallyStart()) {
                return
            }
            firePreReallyStart()
        }
    }

    private val messageListener: MessageCenter.EventListener = object : MessageCenter.EventListener {
        override fun onEvent(event: Any) {
            handleEvent(event)
        }
    }

    /**
     * The list is copied under its lock and iterated outside it, so a callback can add or remove
     * callbacks without a ConcurrentModificationException, and the lock is not held while
     * callbacks run.
     */
    private fun notifyEventCallbacks(isEarlyStop:Boolean) {
        var cloneEventCallbacks: MutableList<EventCallback>
        synchronized(eventCallbacks) {
            cloneEventCallbacks = ArrayList(eventCallbacks)
        }
        for (item: EventCallback in cloneEventCallbacks) {
            item.onEvent()
        }
    }

    open fun onEarlyStopHook(isEarlyStop: Boolean) {}

    override fun onPrepare() {
    }

    override fun onResumeHook() {}

    /**
     * Double-checked on the volatile flag, so a page-switch event and stop arriving together run
     * fireEarlyStop only once. The flag is set after fireEarlyStop returns.
     */
    private fun earlyStop(isEarlyStop: Boolean) {
        if (!earlyStopped) {
            synchronized(this) {
                if (!earlyStopped) {
                    fireEarlyStop(isEarlyStop)
                    earlyStopped = true
                }
            }
        }
    }

    fun getFuncRegistry(): LogicManager<C> {
        return funcRegistry
    }

    /**
     * The cast to T is unchecked: a wrong type passes here and fails only where the caller uses
     * the result as T; an unknown tag gives null.
     */
    fun <T : LogicFunc<C>> findLogicFunc(tag: String): T? {
        return funcRegistry.get(tag) as T?
    }

    fun getServiceRegistry(): LogicManager<C> {
        return serviceRegistry
    }

    fun <T : LogicService<C>> findLogicService(tag: String): T? {
        return serviceRegistry.get(tag) as T?
    }

    /**
     * Observers are removed before the registries are cleared because getAll no longer lists them
     * after clear; context.onFrameReleased runs last.
     */
    override fun release() {
        synchronized(frameCallbacks) { frameCallbacks.clear() }
        synchronized(eventCallbacks) { eventCallbacks.clear() }
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            lifecycle.removeObserver(entry.value)
        }
        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            lifecycle.removeObserver(entry.value)
        }
        funcRegistry.clear()
        serviceRegistry.clear()
        context.onFrameReleased()
    }

    fun addInitListener(initListener: InitListener) {
        FrameworkUtils.addInitListener(context.getHost(), initListener)
    }

    /**
     * A SwitchPageEvent naming any other page early-stops this frame with isEarlyStop true, while
     * the identity check ignores the event this frame posted about itself.
     */
    private fun handleEvent(event: Any) {
        if (event is SwitchPageEvent) {
            if (NavLogger.COMMON.isDebugEnabled()) {
                NavLogger.COMMON.debug(tag, "handleEvent::SwitchToOtherPageBean --> page = " + event.getPage() + "}")
            }
            if (event.getPage() !== this) {
                earlyStop(true)
            }
        }
    }

    override fun getName(): String {
        return "LogicFrame"
    }

    /**
     * Subscribes each registered service and function to this frame's lifecycle, which is how
     * dispatchLifecycleEvent in start and stop reaches them; entries added after this runs are not
     * subscribed by it.
     */
    override fun addObservers() {
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            lifecycle.addObserver(entry.value)
        }
        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            lifecycle.addObserver(entry.value)
        }
    }

    fun addLogicFunc(func: LogicFunc<C>?) {
        if (func == null) {
            return
        }
        val name = func.getName()
        funcRegistry.put(name, func)
    }

    /**
     * The service receives the function registry, not the service registry, so it can look up this
     * frame's functions.
     */
    fun addLogicService(service: LogicService<C>?) {
        if (service == null) {
            return
        }
        service.logicManager = funcRegistry
        val name = service.getName()
        serviceRegistry.put(name, service)
    }

    /**
     * When any of the three intercept hooks returns true, the staged start ends at that stage, and
     * nothing in this class resumes it later.
     */
    open fun interceptPreReallyStart(): Boolean {
        return false
    }

    open fun interceptReallyStart(): Boolean {
        return false
    }

    open fun interceptPostReallyStart(): Boolean {
        return false
    }

    private fun checkPreReallyStart(): Boolean {
        val isInterceptPreReallyStart = interceptPreReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptPreReallyStart --> isInterceptPreReallyStart = $isInterceptPreReallyStart")
        }
        return isInterceptPreReallyStart
    }

    private fun checkReallyStart(): Boolean {
        val isInterceptReallyStart = interceptReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptReallyStart --> isInterceptReallyStart = $isInterceptReallyStart")
        }
        return isInterceptReallyStart
    }

    private fun checkPostReallyStart(): Boolean {
        val isInterceptPostReallyStart = interceptPostReallyStart()
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "interceptPostReallyStart --> isInterceptPostReallyStart = $isInterceptPostReallyStart")
        }
        return isInterceptPostReallyStart
    }

    private fun notifyFrameCallbacks() {
        var cloneFrameCallbacks: MutableList<FrameCallback>
        synchronized(frameCallbacks) {
            cloneFrameCallbacks = ArrayList(frameCallbacks)
        }
        for (item: FrameCallback in cloneFrameCallbacks) {
            item.onFrame()
        }
    }

    /**
     * In each loop the is-check passes only values of the expected kind; each function's own
     * earlyStop also ignores repeats within one start.
     */
    private fun dispatchEarlyStop(isEarlyStop: Boolean) {
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            if (entry.value is LogicService<*>) {
                (entry.value as LogicService<C>).earlyStop(isEarlyStop)
            }
        }

        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            if (entry.value is LogicFunc<*>) {
                (entry.value as LogicFunc<C>).earlyStop(isEarlyStop)
            }
        }
    }

    /**
     * Services get preReallyStart directly, while functions go through dispatchPreReallyStart,
     * which skips any function that is not started; the next two dispatches follow the same
     * pattern.
     */
    private fun dispatchPreReallyStart() {
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            if (entry.value is LogicService<*>) {
                (entry.value as LogicService<C>).preReallyStart()
            }
        }

        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            if (entry.value is LogicFunc<*>) {
                (entry.value as LogicFunc<C>).dispatchPreReallyStart()
            }
        }
    }

    private fun dispatchReallyStart() {
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            if (entry.value is LogicService<*>) {
                (entry.value as LogicService<C>).reallyStart()
            }
        }

        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            if (entry.value is LogicFunc<*>) {
                (entry.value as LogicFunc<C>).dispatchReallyStart()
            }
        }
    }

    private fun dispatchPostReallyStart() {
        val serviceEntries = serviceRegistry.getAll().entries
        for (entry in serviceEntries) {
            if (entry.value is LogicService<*>) {
                (entry.value as LogicService<C>).postReallyStart()
            }
        }

        val funcEntries = funcRegistry.getAll().entries
        for (entry in funcEntries) {
            if (entry.value is LogicFunc<*>) {
                (entry.value as LogicFunc<C>).dispatchPostReallyStart()
            }
        }
    }

    /**
     * The pending reallyStartTask is cancelled first, so it cannot begin a staged start
     * afterwards. Services and functions are then early-stopped, followed by the subclass hook and
     * lastly the event callbacks.
     */
    private fun fireEarlyStop(isEarlyStop: Boolean) {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onEarlyStop")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: earlyStop!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            markBegin("Lifecycle", "onEarlyStop")
        }
        LiteWorker.cancel(reallyStartTask)
        dispatchEarlyStop(isEarlyStop)
        onEarlyStopHook(isEarlyStop)
        notifyEventCallbacks(isEarlyStop)
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.recordLifecycle(tag, "Lifecycle", "onEarlyStop")
        }
    }

    /**
     * As in the earlier stages, the subclass hook runs before the dispatch. Frame callbacks are
     * notified only here, so they fire once per completed chain, after every service and function
     * has handled postReallyStart.
     */
    private fun firePostReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onPostReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: postReallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            markBegin("Lifecycle", "onPostReallyStart")
        }
        onPostReallyStartHook()
        dispatchPostReallyStart()
        notifyFrameCallbacks()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.recordLifecycle(tag, "Lifecycle", "onPostReallyStart")
        }
    }

    /**
     * The state is rechecked after the dispatch. For example, a SwitchPageEvent handled while
     * services ran preReallyStart leaves earlyStopped true, and the chain stops here without
     * reallyStart.
     */
    private fun firePreReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onPreReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: preReallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            markBegin("Lifecycle", "onPreReallyStart")
        }
        onPreReallyStartHook()
        dispatchPreReallyStart()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.recordLifecycle(tag, "Lifecycle", "onPreReallyStart")
        }
        if (!isStarted || earlyStopped) {
            return
        }
        if (!checkReallyStart()) {
            fireReallyStart()
        }
    }

    /**
     * The same recheck follows this dispatch, so an early stop or stop during reallyStart prevents
     * postReallyStart.
     */
    private fun fireReallyStart() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onReallyStart")
        }
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: reallyStart!")
        }
        if (NavLogger.COMMON.isTraceEnabled()) {
            markBegin("Lifecycle", "onReallyStart")
        }
        onReallyStartHook()
        dispatchReallyStart()
        if (NavLogger.COMMON.isTraceEnabled()) {
            context.recordLifecycle(tag, "Lifecycle", "onReallyStart")
        }
        if (isStarted && !earlyStopped) {
            if (!checkPostReallyStart()) {
                firePostReallyStart()
            }
        }
    }

    open fun onPreReallyStartHook() {}

    open fun onReallyStartHook() {}

    open fun onPostReallyStartHook() {}

    /**
     * early stop与really start有相互关系
     * wake一个task，
     * 当early stop的时候，把这个Task取消掉/reset掉
     */
    private fun startWorkerOrInit() {
        // With the engine ready, the staged start continues asynchronously through the worker;
        // otherwise initSuccess of engineInitListener continues it later.
        if (ModuleInitChecker.isEngineInited()) {
            LiteWorker.submit(reallyStartTask, 10002)
        } else {
            addInitListener(engineInitListener)
        }
    }

    private fun registerMessageListener() {
        MessageCenter.getInstance().register(
            messageListener,
            SwitchPageEvent::class.java
        )
    }

    private fun unregisterMessageListener() {
        MessageCenter.getInstance().unregister(messageListener)
    }

    override fun create() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onCreate")
        }
        super.create()
    }

    override fun resume() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onResume")
        }
        super.resume()
    }

    override fun pause() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onPause")
        }
        super.pause()
    }

    /**
     * Creates the frame first if needed and always posts the page-switch event, even when this
     * frame is already started.
     */
    override fun start() {
        if (NavLogger.COMMON.isDebugEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onStart")
        }
        if (!isCreated) {
            create()
        }
        // Sent before the isStarted check, so every start call, repeated ones included, makes
        // other started frames early-stop.
        MessageCenter.getInstance().post(SwitchPageEvent(this))
        if (NavLogger.COMMON.isInfoEnabled()) {
            NavLogger.COMMON.info(tag, "$tag::Lifecycle: start --> isStart = " + isStarted)
        }
        // A repeated start stops here, without resetting the early-stop flag or resubmitting the
        // task.
        if (isStarted) {
            return
        }

        if (NavLogger.COMMON.isTraceEnabled()) {
            markBegin("Lifecycle", "onStart")
        }

        // The flag is cleared first so that the previous early stop does not block this start.
        // isStarted becomes true only after ON_START has been dispatched, and startWorkerOrInit
        // runs last, because the task and the init callback return at once while isStarted is
        // false.
        earlyStopped = false
        registerMessageListener()
        onStartHook()
        dispatchLifecycleEvent(Lifecycle.Event.ON_START)
        isStarted = true

        if (NavLogger.COMMON.isTraceEnabled()) {
            markEnd("Lifecycle", "onStart")
        }
        startWorkerOrInit()
    }

    override fun onStartHook() {}

    /**
     * Final. It pauses first if resumed, and then, only when started, it early-stops with false
     * before ON_STOP, so services and functions get their early stop before the stop event. The
     * message listener is removed and isStarted cleared at the end, so a later start registers
     * again.
     */
    final override fun stop() {
        if (NavLogger.COMMON.isTraceEnabled()) {
            NavLogger.COMMON.recordEvent("$tag::Lifecycle::onStop")
        }
        if (isResumed) {
            pause()
        }
        if (isStarted) {
            earlyStop(false)
            if (NavLogger.COMMON.isInfoEnabled()) {
                NavLogger.COMMON.info(tag, "$tag::Lifecycle: stopFunc!")
            }
            if (NavLogger.COMMON.isTraceEnabled()) {
                markBegin("Lifecycle", "onStop")
            }
            dispatchLifecycleEvent(Lifecycle.Event.ON_STOP)
            onStopHook()
            unregisterMessageListener()
            isStarted = false

            if (NavLogger.COMMON.isTraceEnabled()) {
                context.recordLifecycle(tag, "Lifecycle", "onStop")
            }
        }
    }

    override fun onStopHook() {}

    init {
        // Both registries start empty; addLogicFunc and addLogicService fill them.
        funcRegistry = LogicManager()
        serviceRegistry = LogicManager()
    }
}
