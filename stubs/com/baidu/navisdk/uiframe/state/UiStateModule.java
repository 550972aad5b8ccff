// Stand-in for the navigation SDK's UI module (UiStateModule): a LifecycleOwner holding its
// content view; create/start/resume/pause/stop/destroy move its lifecycle and call its hooks.
package com.baidu.navisdk.uiframe.state;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class UiStateModule<C> implements LifecycleOwner {
    protected final String LTAG = getClass().getSimpleName();
    protected final C mContext;
    protected View contentView;
    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    public UiStateModule(C context) {
        mContext = context;
    }

    public C getContext() {
        return mContext;
    }

    public String getTag() {
        return LTAG;
    }

    public String getComponentName() {
        return LTAG;
    }

    /** The page this module runs on. */
    public C naviContext() {
        return mContext;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public View[] getChildViews() {
        return contentView == null ? null : new View[]{contentView};
    }

    private boolean isAtLeast(Lifecycle.State state) {
        return registry.getCurrentState().isAtLeast(state);
    }

    public void create() {
        if (isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        onCreate();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void start() {
        create();
        if (isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void resume() {
        start();
        if (isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        onResume();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void pause() {
        if (!isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    public void stop() {
        pause();
        if (!isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public void destroy() {
        stop();
        if (!isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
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
}
