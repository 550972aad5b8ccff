// Stand-in for the navigation SDK's lifecycle unit (Func): a LifecycleOwner whose own lifecycle
// (create/start/resume/pause/stop/destroy) drives the child funcs that observe it.
package com.baidu.navisdk.framework.func;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.util.common.NavLogger;

import java.util.HashMap;
import java.util.Map;

public abstract class Func<C> implements LifecycleOwner, LifecycleObserver {
    protected final C context;
    protected final Object lock = new Object();
    protected volatile boolean isCreated;
    protected volatile boolean isStarted;
    protected volatile boolean isResumed;
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final Map<String, Long> marks = new HashMap<>();

    public Func(C context) {
        this.context = context;
    }

    public C getContext() {
        return context;
    }

    public String getName() {
        return getFuncName();
    }

    public String getFuncName() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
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
        release();
        isCreated = false;
    }

    public void onPrepare() {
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

    public void traceBegin(String event) {
        markBegin("Trace", event);
    }

    public void traceEnd(String event) {
        markEnd("Trace", event);
    }
}
