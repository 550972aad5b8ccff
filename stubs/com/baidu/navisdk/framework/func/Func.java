// Stand-in for the navigation SDK's lifecycle unit (Func): a LifecycleOwner whose own lifecycle
// (create/start/resume/pause/stop/destroy) drives the child funcs that observe it.
package com.baidu.navisdk.framework.func;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.FrameworkUtils;
import com.baidu.navisdk.framework.interfaces.ApiHandler;
import com.baidu.navisdk.framework.interfaces.InitListener;
import com.baidu.navisdk.pageframe.logic.LogicContext;
import com.baidu.navisdk.util.common.NavLogger;

import java.util.HashMap;
import java.util.Map;

public abstract class Func<C> implements LifecycleOwner, LifecycleObserver, ApiHandler {
    protected C context;
    protected C mContext;
    protected final String TAG = getClass().getSimpleName();
    protected final Object lock = new Object();
    protected volatile boolean isCreated;
    protected volatile boolean isStarted;
    protected volatile boolean isResumed;
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final Map<String, Long> marks = new HashMap<>();

    public Func(C context) {
        this.context = context;
        this.mContext = context;
    }

    public C getContext() {
        return context;
    }

    /** For funcs built without a context: the one they run on, set before they are created. */
    public void attachContext(C context) {
        this.context = context;
        this.mContext = context;
    }

    public C logicContext() {
        return getContext();
    }

    /** The model of that class in the frame's logic context. */
    public <T> T getModel(Class<T> cls) {
        return ((com.baidu.navisdk.pageframe.logic.LogicContext) getContext()).getModel(cls);
    }

    public C getLogicHost() {
        return context;
    }

    /** The page this func runs on, as its host and as its config. */
    public C host() {
        return context;
    }

    public C getConfig() {
        return context;
    }

    public C getFrameworkContext() {
        return context;
    }

    public C getLogicContext() {
        return context;
    }

    public String getModuleTag() {
        return getTag();
    }

    /** The page context this func runs on. */
    public C getNaviContext() {
        return context;
    }

    /** The funcs and services of the page, by name. */
    public LogicContext getLogicSys() {
        return context instanceof LogicContext ? (LogicContext) context : null;
    }

    public String getName() {
        return getServiceName();
    }

    /** The name requests of the logic context's API center address this func by. */
    public String getServiceName() {
        return getFuncName();
    }

    /** A request sent to this func through the API center. */
    @Override
    public ApiResult handleApi(ApiRequest api) {
        return dispatchApi(api);
    }

    public ApiResult dispatchApi(ApiRequest api) {
        return handleRequest(api);
    }

    public ApiResult handleRequest(ApiRequest api) {
        ApiResult result = handleApiRequest(api);
        return result != null ? result : execute(api);
    }

    /** A request to this func, answered before execute; none unless overridden. */
    public ApiResult handleApiRequest(ApiRequest api) {
        return null;
    }

    /** The func's own answer to a request; none unless overridden. */
    public ApiResult execute(ApiRequest api) {
        return null;
    }

    public String getFuncName() {
        return getName2();
    }

    public String getName2() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getLogName();
    }

    /** The name this func's logs carry; subclasses may name it. */
    public String getLogName() {
        return getTagName();
    }

    public String getTagName() {
        return getName();
    }

    public String getTag() {
        return getLogTag();
    }

    public boolean isStart() {
        return isStarted;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected void dispatchLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    public void create() {
        if (isCreated) {
            return;
        }
        onPrepare();
        addObservers();
        onCreateHook();
        onCreate();
        if (context instanceof LogicContext) {
            ((LogicContext) context).getApiCenter().register(getServiceName(), this);
        }
        dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
        isCreated = true;
    }

    public void start() {
        if (!isCreated) {
            create();
        }
        if (isStarted) {
            return;
        }
        onStartHook();
        onStart();
        onRegisterListeners();
        dispatchLifecycleEvent(Lifecycle.Event.ON_START);
        isStarted = true;
    }

    public void resume() {
        if (!isStarted) {
            start();
        }
        if (isResumed) {
            return;
        }
        onResumeHook();
        onResume();
        dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME);
        isResumed = true;
    }

    public void pause() {
        if (!isResumed) {
            return;
        }
        dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPauseHook();
        onPause();
        isResumed = false;
    }

    public void stop() {
        if (isResumed) {
            pause();
        }
        if (!isStarted) {
            return;
        }
        dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStopHook();
        onStop();
        onUnregisterListeners();
        isStarted = false;
    }

    public void destroy() {
        if (isStarted) {
            stop();
        }
        if (!isCreated) {
            return;
        }
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyHook();
        onDestroy();
        onRelease();
        if (context instanceof LogicContext) {
            ((LogicContext) context).getApiCenter().unregister(getServiceName());
        }
        release();
        isCreated = false;
    }

    /** Inits the engine for this func's host; the listener hears when it is ready. */
    public void initEngine(InitListener listener) {
        FrameworkUtils.addInitListener(context, listener);
    }

    public void onPrepare() {
    }

    /** Listeners a started func keeps registered, and what it frees when destroyed. */
    public void onRegisterListeners() {
    }

    public void onUnregisterListeners() {
    }

    public void onRelease() {
    }

    public void addObservers() {
    }

    public void release() {
    }

    public void onCreateHook() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onStartHook() {
    }

    public void onResumeHook() {
    }

    public void onPauseHook() {
    }

    public void onStopHook() {
    }

    public void onDestroyHook() {
    }

    public void markBegin(String group, String event) {
        marks.put(group + event, SystemClock.elapsedRealtime());
    }

    public void markEnd(String group, String event) {
        Long begin = marks.remove(group + event);
        if (begin != null && NavLogger.COMMON.isTraceEnabled()) {
            NavLogger.COMMON.info(getTag(), group + "::" + event + " cost " + (SystemClock.elapsedRealtime() - begin) + "ms");
        }
    }

    public void markFuncBegin(String event) {
        markBegin("Func", event);
    }

    public void markFuncEnd(String event) {
        markEnd("Func", event);
    }

    public void startTrace(String event) {
        traceBegin(event);
    }

    public void endTrace(String event) {
        traceEnd(event);
    }

    public void traceBegin(String event) {
        markBegin("Trace", event);
    }

    public void traceEnd(String event) {
        markEnd("Trace", event);
    }
}
