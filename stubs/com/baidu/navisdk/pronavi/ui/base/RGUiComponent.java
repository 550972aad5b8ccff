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
    protected final String mTag = TAG;
    protected final NavLogger.Module log = NavLogger.PRO_NAV;
    protected final NavLogger.Module logger = NavLogger.PRO_NAV;
    protected ViewGroup containerView;
    protected ViewGroup mContainerView;
    protected View mProContentView;
    protected BNViewPriorityBucket mPriorityBucket;
    protected ViewGroup mRootViewGroup;
    protected ViewGroup mContainer;
    /** The module's own root view group (its container unless it binds another one). */
    private ViewGroup rootView;
    protected int mOrientation;
    /** The view the module's panels go into: its panel group, else the parent's view. */
    protected View mRootView;
    private boolean attached;
    private final Bundle params = new Bundle();

    protected final C mUiContext;

    public RGUiComponent(C context) {
        super(context, null);
        mUiContext = context;
    }

    private final android.os.Handler timerHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Runnable hideTimer = this::hideByTimeOut;

    /** Hides the component's popup after ms unless cancelled. */
    public void startHideTimer(long ms) {
        timerHandler.removeCallbacks(hideTimer);
        timerHandler.postDelayed(hideTimer, ms);
    }

    public void cancelHideTimer() {
        timerHandler.removeCallbacks(hideTimer);
    }

    public void startDismissByTimeOut(long ms) {
        startHideTimer(ms);
    }

    public void cancelDismissByTimeOut() {
        cancelHideTimer();
    }

    public void startAutoHide(long ms) {
        startHideTimer(ms);
    }

    public void cancelAutoHide() {
        cancelHideTimer();
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void setRootView(ViewGroup view) {
        rootView = view;
    }

    public void hideByTimeOut() {
        onHideByTimeOut();
    }

    public void onHideByTimeOut() {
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

    public String getComponentTag() {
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
        return getEventNames();
    }

    public String[] getEventNames() {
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
        return getViewId();
    }

    /** The layout params of the content view in its container; null keeps the view's own. */
    ViewGroup.LayoutParams contentLayoutParams(int orientation) {
        return null;
    }

    public int getViewId() {
        return getContainerViewId();
    }

    public int getContainerViewId() {
        return 0;
    }

    /** A setting of the page changed; components that care override it. */
    public void onConfigChange(String key, String value, Bundle bundle) {
    }

    public View getView() {
        return contentView != null ? contentView : containerView;
    }

    /** Called when the page enters guidance. */
    public void onEnter() {
    }

    /** Called when guidance (navigation) starts on the page. */
    public void onEnterNavigation() {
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
        return createContentView(orientation, parent);
    }

    /** Finds the container and makes the content view inside the parent module's view. */
    public void attach(View parent) {
        if (attached) {
            return;
        }
        attached = true;
        int orientation = getCurrentOrientation();
        mOrientation = orientation;
        ViewGroup container = onContainerViewCreate(orientation, parent);
        if (container != null) {
            containerView = container;
        }
        if (mContainerView == null) {
            mContainerView = containerView;
        }
        if (rootView == null) {
            rootView = containerView;
        }
        View view = onContentViewCreate(orientation, parent);
        contentView = view;
        mProContentView = view;
        if (view != null && containerView != null && view != containerView && view.getParent() == null) {
            ViewGroup.LayoutParams lp = contentLayoutParams(orientation);
            if (lp != null) {
                containerView.addView(view, lp);
            } else {
                containerView.addView(view);
            }
        }
        onViewBound(orientation, parent);
        bindViews(orientation, parent);
        ViewGroup group = getPanelGroup(orientation, parent);
        mRootView = group != null ? group : parent;
        initSubview(getLayoutId(), containerView != null ? containerView : parent);
        if (parent != null) {
            bindPipContainer(orientation, parent);
        }
        onCreateView();
        onBind();
        onAttach();
    }

    /** Called once the component's views are made, before it binds them. */
    public void onCreateView() {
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

    /** Adds a child module inside this module (the form module blocks use). */
    public <M extends UiStateModule<?>> M module(M module) {
        addSubModule(module);
        return module;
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
                ((RGUiComponent<?>) m).attach(contentView != null ? contentView : containerView);
            }
        }
        super.create();
    }

    @Override
    public void onCreate() {
        onCreate((Bundle) null);
        onInitialize();
        onInit();
        initLiveData();
        observeViewModels();
        observeData();
        onDataModelObserved();
        subscribeData();
        registerMessages();
        onEnter();
    }

    /** Observes the page's view models once created. */
    public void subscribeData() {
    }

    /** A notification from a subject (type 1: the route planner) with its event and argument. */
    public void update(com.baidu.navisdk.comapi.base.NotifyTarget target, int type, int event, Object arg) {
    }

    /** The view the component's panel goes into: its container. */
    public ViewGroup getPanelView() {
        return containerView;
    }

    /** How the panel is laid out: the page's orientation (2, landscape: a narrow panel beside the left panels). */
    public int getLayoutType() {
        return getCurrentOrientation();
    }

    /** The engine messages the component takes through handleMessage; null for none. */
    public int[] getMessageIds() {
        return getMessageTypes();
    }

    public int[] getMessageTypes() {
        return null;
    }

    public void handleMessage(android.os.Message msg) {
        onMessage(msg);
    }

    public void onMessage(android.os.Message msg) {
    }

    private com.baidu.navisdk.comapi.base.MessageTask messageTask;

    private void registerMessages() {
        final int[] ids = getMessageIds();
        if (ids == null || ids.length == 0 || messageTask != null) {
            return;
        }
        messageTask = new com.baidu.navisdk.comapi.base.MessageTask() {
            @Override
            public boolean accepts(android.os.Message msg) {
                for (int id : ids) {
                    if (id == msg.what) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void handleMessage(android.os.Message msg) {
                RGUiComponent.this.handleMessage(msg);
            }
        };
        com.baidu.navisdk.vi.TaskScheduler.register(messageTask);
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
        if (messageTask != null) {
            com.baidu.navisdk.vi.TaskScheduler.unregister(messageTask);
            messageTask = null;
        }
        onExit();
        unbindViewModel();
        onRelease();
        release();
    }

    public void initLiveData() {
    }

    public void observeViewModels() {
        observeViewModel();
    }

    public void observeViewModel() {
        initObservers();
    }

    public void initObservers() {
    }

    /** Called once the module observes its data models. */
    public void onDataModelObserved() {
    }

    /** Called when the page's layout changed. */
    public void onLayoutUpdated() {
    }

    /** The page the module runs on. */
    public C getHostPage() {
        return mContext;
    }

    public void observeData() {
        onBindData();
    }

    /** Binds the component to its view models. */
    public void onBindData() {
    }

    public void unbindViewModel() {
    }

    public void onShow() {
        onVisibilityChanged(true);
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /** The guidance page became visible or hidden. */
    public void onPageVisible(boolean visible) {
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
        mOrientation = newConfig.orientation;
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
        return handleApiRequest(api);
    }

    public ApiResult handleApiRequest(ApiRequest api) {
        return onApiCall(api);
    }

    public ApiResult onApiCall(ApiRequest api) {
        return onApiRequest(api);
    }

    public ApiResult onApiRequest(ApiRequest api) {
        return handleApiEvent(api);
    }

    public ApiResult handleApiEvent(ApiRequest api) {
        return null;
    }

    /** The app went to or came back from the background. */
    public void onAppBackgroundChanged(boolean background) {
    }

    /** Finds the module's views in the parent's view once attached. */
    public View bindViews(int orientation, View parent) {
        return null;
    }

    /** The module's own panel group in the parent's view, if it has one. */
    public ViewGroup getPanelGroup(int orientation, View parent) {
        return null;
    }

    /** Binds the module's picture-in-picture container in the page's view, if it has one. */
    public ViewGroup bindPipContainer(int state, View container) {
        return null;
    }

    /** Called once the module's views are bound. */
    public void onBind() {
    }

    /** The module is created, with the page's saved state. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The page entered or left a scene (for example "EnlargeRoadmap"). */
    public void onPageEnter(String previousScene, String currentScene, Bundle bundle) {
    }

    public void onPageExit(String previousScene, String currentScene, Bundle bundle) {
    }

    /** The page's guidance starts again: the module drops its counters. */
    public void onReset() {
    }

    /** The page events the module listens to and the API names it answers. */
    public String[] getSubscribedApis() {
        return getObservedActions();
    }

    public String[] getRegisteredApis() {
        return new String[0];
    }

    /** Makes the module's sub view inside the root; returns the sub view if it keeps one. */
    public View initSubview(int layoutId, View root) {
        return null;
    }

    /** Called when the page leaves guidance. */
    public void onExit() {
    }

    public boolean isTransparent() {
        return true;
    }

    /** Whether the module shows as soon as it is loaded. */
    public boolean isAutoShow() {
        return true;
    }

    public View[] getShownViews() {
        return getGuideViews();
    }

    /** The module's views that cover the map, for the map's visible bounds. */
    public View[] getGuideViews() {
        return null;
    }

    /** Fits the panel's width to the screen's orientation. */
    public void adjustPanelWidth() {
    }

    public int getPanelMinHeight() {
        return 0;
    }

    public void onNightModeChanged(boolean isNight) {
    }

    public void onSizeChanged() {
    }

    /** Called once the module is created, before onInit. */
    public void onInitialize() {
    }

    /** The module's views that cover the map. */
    public View[] getViews() {
        return getGuideViews();
    }

    /** Called once the module is created, before it observes its data. */
    public void onInit() {
    }

    /** The page's top layer (state) changed. */
    public void onLayerChange(String fromLayer, String toLayer, Bundle bundle) {
    }

    /** A request about the route (id 1000001: the route changed). */
    public ApiResult applyRouteInfo(ApiRequest api) {
        return null;
    }

    /** An event of the page (for example "ArriveDest") happened. */
    public void onEvent(String component, String event, Bundle args) {
    }

    /** The view the module's panels go into. */
    public View getHostView() {
        return mRootView;
    }

    /** The car left the route. */
    public void handlerYawing() {
    }

    /** A new route was planned after the car left the route. */
    public void handlerReRouteComplete() {
    }

    /** The page moved from one page (for example "IndoorPark") to another. */
    public void onPageChanged(String from, String to, Bundle state) {
    }

    /** Whether the page runs on an in-car screen. */
    public boolean isCarScreen() {
        return mContext.isICar();
    }

    public void handleYawing() {
        handlerYawing();
    }

    /** The page switched between day and night style. */
    public void updateStyle(boolean dayStyle) {
    }

    /** The guided route was refreshed. */
    public void onRouteRefresh() {
    }

    /** A page event of a category starts or ends. */
    public void onNaviEvent(String category, String event, Bundle args) {
    }

    public void onEventEnd(String category, String event, Bundle args) {
    }

    /** A page event (for example "EnlargeRoadmap") starts or ends. */
    public void onNavEvent(String source, String event, Bundle bundle) {
    }

    public void onNavEventEnd(String source, String event, Bundle bundle) {
    }

    /** Another module of the page showed or hid. */
    public void onModuleShow(String moduleName, String eventName, Bundle data) {
    }

    public void onModuleHide(String moduleName, String eventName, Bundle data) {
    }

    /** Whether the module stays when the page's modules are reloaded. */
    public boolean shouldKeepAlive() {
        return isPersistent();
    }

    /** The context the module's children are made with. */
    public C getModuleContext() {
        return mContext;
    }

    public C moduleContext() {
        return mContext;
    }

    public boolean isICarMode() {
        return mContext.isICar();
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        return execute(api);
    }
}
