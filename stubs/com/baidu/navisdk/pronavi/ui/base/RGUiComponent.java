// Stand-in for the navigation SDK's route-guide UI component (pronavi.ui.base.RGUiComponent): a
// module of a route-guide frame that finds its container in the parent's view, makes its content
// view, observes its view models once created and answers API requests.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.interfaces.ApiHandler;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;
import com.baidu.navisdk.uiframe.UiModuleGroup;
import com.baidu.navisdk.uiframe.state.UiStateModule;
import com.baidu.navisdk.util.common.NavLogger;

public abstract class RGUiComponent<C extends UiContext> extends UiModuleGroup<C> implements ApiHandler {
    public final String TAG = getClass().getSimpleName();
    protected final NavLogger.Module log = NavLogger.PRO_NAV;
    protected final NavLogger.Module logger = NavLogger.PRO_NAV;
    protected ViewGroup containerView;
    protected ViewGroup mContainerView;
    protected View mProContentView;
    protected BNViewPriorityBucket mPriorityBucket;
    protected ViewGroup mRootViewGroup;
    private boolean attached;
    private final Bundle params = new Bundle();

    public RGUiComponent(C context) {
        super(context, null);
    }

    public C getUiContext() {
        return mContext;
    }

    public C getComponentContext() {
        return mContext;
    }

    public String getLogTag() {
        return TAG;
    }

    public String logTag() {
        return TAG;
    }

    @Override
    public String getModuleName() {
        return getComponentName();
    }

    public String getComponentName() {
        return name();
    }

    public String name() {
        return getName();
    }

    public String getName() {
        return getViewName();
    }

    public String getViewName() {
        return getClass().getSimpleName();
    }

    public int getCurrentOrientation() {
        return mContext.getOrientation();
    }

    public int getCurrentState() {
        return 0;
    }

    public View getContentView() {
        return contentView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    /** The page events that load this module. */
    public String[] getObservedActions() {
        return observedStates();
    }

    public String[] observedStates() {
        return getInitEvents();
    }

    public String[] getInitEvents() {
        return getCreateEvents();
    }

    public String[] getCreateEvents() {
        return getListenedEvents();
    }

    public String[] getListenedEvents() {
        return getHandledEvents();
    }

    public String[] getHandledEvents() {
        return getLifecycleHooks();
    }

    public String[] getLifecycleHooks() {
        return getBusinessLineStart();
    }

    public String[] getBusinessLineStart() {
        return new String[]{"onCreate"};
    }

    public boolean isOverlayEnabled() {
        return true;
    }

    /** Observes the live data for this module's lifecycle; null data is not observed. */
    public <T> void observe(LiveData<T> data, Observer<T> observer) {
        if (data != null) {
            data.observe(this, observer);
        }
    }

    public int getContainerId() {
        return getLayoutId();
    }

    /** The id of the component's container in the parent's view. */
    public int getLayoutId() {
        return 0;
    }

    public View getView() {
        return contentView != null ? contentView : containerView;
    }

    /** Called when the page enters guidance. */
    public void onEnter() {
    }

    public ViewGroup onContainerViewCreate(int orientation, View parent) {
        return createContainerView(orientation, parent);
    }

    public ViewGroup createContainerView(int orientation, View parent) {
        ViewGroup created = createContainer(orientation, parent);
        return created != null ? created : findContainerView(orientation, parent);
    }

    /** The component's own container inside the parent's view, if it makes one. */
    public ViewGroup createContainer(int type, View parent) {
        return null;
    }

    public ViewGroup getContainer() {
        return containerView;
    }

    public ViewGroup findContainerView(int orientation, View parent) {
        return getRootView(orientation, parent);
    }

    /** The container id for the given orientation. */
    public int getContainerId(int type) {
        return getContainerId();
    }

    public ViewGroup getRootView(int orientation, View parent) {
        int id = getContainerId(orientation);
        return id != 0 && parent != null ? parent.findViewById(id) : null;
    }

    public View onContentViewCreate(int orientation, View parent) {
        return onCreateContentView(orientation, parent);
    }

    public View onCreateContentView(int orientation, View parent) {
        return createView(orientation, parent);
    }

    public View createView(int orientation, View parent) {
        return getOrCreateView(orientation, parent);
    }

    public View getOrCreateView(int orientation, View parent) {
        return findSpeedView(orientation, parent);
    }

    public View findSpeedView(int orientation, View parent) {
        return createFallbackView(orientation, parent);
    }

    public View createFallbackView(int orientation, View parent) {
        return null;
    }

    /** Finds the container and makes the content view inside the parent module's view. */
    public void attach(View parent) {
        if (attached) {
            return;
        }
        attached = true;
        int orientation = getCurrentOrientation();
        ViewGroup container = onContainerViewCreate(orientation, parent);
        if (container != null) {
            containerView = container;
        }
        View view = onContentViewCreate(orientation, parent);
        contentView = view;
        mProContentView = view;
        if (view != null && containerView != null && view != containerView && view.getParent() == null) {
            containerView.addView(view);
        }
        onViewBound(orientation, parent);
        onAttach();
    }

    /** Called once the component is attached to its parent's view. */
    public void onAttach() {
    }

    /** Called once the module's views are in place. */
    public View onViewBound(int orientation, View parent) {
        return null;
    }

    public int getOrientation() {
        return getCurrentOrientation();
    }

    /** Whether the module stays loaded across page events. */
    public boolean isPersistent() {
        return true;
    }

    public void release() {
    }

    public boolean isHorizontal() {
        return getCurrentOrientation() == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isOverlay() {
        return isOverlayEnabled();
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** True when the component handled the back key. */
    public boolean onBackPressed() {
        return false;
    }

    public void onNavPageToTop(Bundle bundle) {
    }

    public void onEnterFSM(String fromState, String newState, Bundle args) {
    }

    public void onLeaveFSM(String fromState, String newState, Bundle args) {
    }

    /** The parameters the module was loaded with. */
    public Bundle getParams() {
        return params;
    }

    /** The lane views the component shows, if any. */
    public View[] getLaneLineViews() {
        return null;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Adds a child module; it is attached inside this module's view when created. */
    public void addSubModule(UiStateModule<?> module) {
        addSubModule(module instanceof UiModuleGroup ? ((UiModuleGroup<?>) module).getModuleName() : module.getTag(), module);
    }

    public void addSubModule(String name, UiStateModule<?> module) {
        moduleMap.put(name, module);
    }

    @Override
    public void create() {
        for (UiStateModule<?> m : moduleMap.values()) {
            if (m instanceof RGUiComponent) {
                ((RGUiComponent<?>) m).attach(contentView);
            }
        }
        super.create();
    }

    @Override
    public void onCreate() {
        initLiveData();
        observeViewModels();
        observeData();
    }

    @Override
    public void onStart() {
        onShow();
    }

    @Override
    public void onStop() {
        onHide();
    }

    @Override
    public void onDestroy() {
        unbindViewModel();
        onRelease();
        release();
    }

    public void initLiveData() {
    }

    public void observeViewModels() {
    }

    public void observeData() {
    }

    public void unbindViewModel() {
    }

    public void onShow() {
        onVisibilityChanged(true);
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onHide() {
        onVisibilityChanged(false);
    }

    public void onRelease() {
        clearRootView();
    }

    public void clearRootView() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onOrientationModeChanged(boolean landscape) {
    }

    public void onOrientationChanged(boolean isPortrait) {
    }

    public void onStateChange(String orgState, String destState, Bundle params) {
    }

    public void onGuideStateChanged(String source, String event, Bundle extras) {
    }

    public void onDayNightChanged(boolean isDay) {
    }

    public void onStateChanged(String orgState, String destState, Bundle params) {
    }

    public View[] getItemViews() {
        return null;
    }

    public View[] getVisibleViews() {
        return null;
    }

    public void refreshViewVisibility() {
    }

    public void refreshVisibility() {
    }

    public ApiResult execute(ApiRequest api) {
        return dispatchApiCall(api);
    }

    public ApiResult dispatchApiCall(ApiRequest api) {
        return handleApiCall(api);
    }

    public ApiResult handleApiCall(ApiRequest api) {
        return null;
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        return execute(api);
    }
}
