// Stand-in for the navigation SDK's UI module (UiStateModule): a LifecycleOwner holding its
// content view; create/start/resume/pause/stop/destroy move its lifecycle and call its hooks. A
// module of a UiStateModuleGroup finds or makes its view inside the group's view (attachParent).
package com.baidu.navisdk.uiframe.state;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class UiStateModule<C> implements LifecycleOwner {
    protected final String LTAG = getClass().getSimpleName();
    protected final C mContext;
    protected View contentView;
    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
    protected final String mTag = LTAG;
    /** The module's view under the names the modules use, and the group view it went into. */
    protected View rootView;
    protected View mContentView;
    protected View anchorView;
    protected ViewGroup container;
    protected ViewGroup containerView;
    /** The page's UI state for this module (0 normal); the stand-in page has no other state. */
    protected int state;
    private boolean parentAttached;

    public UiStateModule(C context) {
        mContext = context;
    }

    public C getContext() {
        return mContext;
    }

    public C getOwner() {
        return mContext;
    }

    public C getPageContext() {
        return mContext;
    }

    public C getUiContext() {
        return mContext;
    }

    public C getCruiseContext() {
        return mContext;
    }

    public String getName() {
        return getComponentName();
    }

    /**
     * Finds or makes this module's view in its group's view, before the module is created: the
     * first of the view hooks that gives a view wins, and a view without a parent goes into the
     * container the module names (or the group's view).
     */
    public void attachParent(View parent) {
        if (parentAttached || parent == null) {
            return;
        }
        parentAttached = true;
        int orientation = parent.getResources().getConfiguration().orientation;
        View view = onCreateView(orientation, parent);
        if (view == null) {
            view = createView(orientation, parent);
        }
        if (view == null) {
            view = createRootView(orientation, parent);
        }
        if (view == null) {
            view = findView(getContainerId(), parent);
        }
        ViewGroup box = findContainer(orientation, parent);
        if (box == null) {
            box = createContainer(getContainerId(), parent);
        }
        if (box == null && parent instanceof ViewGroup) {
            box = (ViewGroup) parent;
        }
        container = box;
        containerView = box;
        if (view != null && view.getParent() == null && box != null) {
            box.addView(view);
        }
        contentView = view;
        if (rootView == null) {
            rootView = view;
        }
        if (mContentView == null) {
            mContentView = view;
        }
        if (anchorView == null) {
            anchorView = view;
        }
    }

    public View onCreateView(int orientation, View parent) {
        return null;
    }

    public View createView(int orientation, View parent) {
        return null;
    }

    public ViewGroup createRootView(int orientation, View parent) {
        return null;
    }

    public View findView(int parentId, View parent) {
        return initView(parentId, parent);
    }

    /** The view with the id inside the given view. */
    public View initView(int id, View view) {
        return id == 0 || view == null ? null : view.findViewById(id);
    }

    public int getContainerId() {
        return 0;
    }

    public ViewGroup findContainer(int orientation, View root) {
        return null;
    }

    public ViewGroup createContainer(int id, View parentView) {
        return id == 0 || parentView == null ? null : parentView.findViewById(id);
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public View getView() {
        return contentView;
    }

    public void onViewCreated() {
    }

    /** The view is bound to its data (after onViewCreated), and unbound when destroyed. */
    public void onBind() {
    }

    public void onDestroyView() {
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public int getOrientation() {
        return contentView == null ? 0 : contentView.getResources().getConfiguration().orientation;
    }

    public String getLogTag() {
        return LTAG;
    }

    public void observeLiveData() {
    }

    public void observeData() {
    }

    public void observeViewModels() {
    }

    /** Re-lays out the module's view; run when the module starts. */
    public void onRefresh() {
    }

    public void onShow() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public ApiResult onApiCall(ApiRequest apiRequest) {
        return null;
    }

    public ApiResult handleApiCall(ApiRequest api) {
        return null;
    }

    public boolean onBackPressed() {
        return false;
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
        if (parentAttached) {
            if (contentView != null) {
                onViewCreated();
                onBind();
            }
            observeLiveData();
            observeData();
            observeViewModels();
        }
    }

    public void start() {
        create();
        if (isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (parentAttached) {
            onShow();
            onRefresh();
        }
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
        if (parentAttached && contentView != null) {
            onDestroyView();
        }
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
