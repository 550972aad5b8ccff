// Stand-in for the navigation SDK's route-guide UI context (pronavi.ui.base.UiContext): the page
// hosting the route-guide frames; it gives them the activity, the orientation and mode, the map
// controller and one view model of each class.
package com.baidu.navisdk.pronavi.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.baidu.navisdk.pronavi.logic.interceptor.PageInterceptor;
import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.pageframe.ui.PageContainer;

import java.util.HashMap;
import java.util.Map;

public class UiContext extends PageContainer {
    private final Map<Class<?>, Object> viewModels = new HashMap<>();
    private final boolean carMode;
    private final MapController mapController = new MapController();
    private final ApiCenter apiCenter = new ApiCenter();
    private boolean active = true;
    private android.view.ViewGroup rootViewGroup;

    /** The page's map view settings. */
    public static class MapController {
        private boolean portrait = true;
        private boolean renderEnabled = true;
        private float dpiScale = 1f;

        public void setPortrait(boolean portrait) {
            this.portrait = portrait;
        }

        public void setPortraitMode(boolean portrait) {
            this.portrait = portrait;
        }

        public boolean isPortrait() {
            return portrait;
        }

        public void setRenderEnabled(boolean enabled) {
            renderEnabled = enabled;
        }

        public boolean isRenderEnabled() {
            return renderEnabled;
        }

        public float getDpiScale() {
            return dpiScale;
        }

        public void setDpiScale(float dpiScale) {
            this.dpiScale = dpiScale;
        }
    }

    /** The guidance map's mode (3: simple guidance) as the page last switched it. */
    public static class MapModeController {
        private int mapMode;
        private boolean enlargeShown;

        public void switchMapMode(int mode, int from, int animation, Object extra) {
            mapMode = mode;
        }

        public int getMapMode() {
            return mapMode;
        }

        public void showEnlargeMap() {
            enlargeShown = true;
        }

        /** Closes the enlarged road map. */
        public void restoreEnlargeMap() {
            enlargeShown = false;
        }

        public boolean isEnlargeShown() {
            return enlargeShown;
        }
    }

    /** The page's view helper: the activity and the root container the guide views go into. */
    public static class NaviViewHelper {
        private Activity activity;
        private android.view.ViewGroup root;

        public void init(Activity activity, android.view.ViewGroup root) {
            this.activity = activity;
            this.root = root;
        }

        public Activity getActivity() {
            return activity;
        }

        public android.view.ViewGroup getRoot() {
            return root;
        }
    }

    private final MapModeController mapModeController = new MapModeController();
    private final NaviViewHelper naviViewHelper = new NaviViewHelper();
    private com.baidu.navisdk.logicframe.LogicFrame<?> logicFrame;

    public MapModeController mapModeController() {
        return mapModeController;
    }

    public boolean isMapMode(int mode) {
        return mapModeController.getMapMode() == mode;
    }

    public NaviViewHelper naviViewHelper() {
        return naviViewHelper;
    }

    public android.view.ViewGroup rootContainer() {
        return getRootViewGroup();
    }

    public MapController mapController() {
        return mapController;
    }

    public Activity activity() {
        return getActivity();
    }

    public ApiCenter apiCenter() {
        return apiCenter;
    }

    /** The route-guide logic frame the page's UI runs with. */
    public com.baidu.navisdk.logicframe.LogicFrame<?> logicFrame() {
        return logicFrame;
    }

    public void setLogicFrame(com.baidu.navisdk.logicframe.LogicFrame<?> logicFrame) {
        this.logicFrame = logicFrame;
    }

    public boolean isState(String... states) {
        return hasState(states);
    }

    public interface ViewAngleController {
        void updateViewAngle(String tag, int type, PageContainer context, Object params);

        void applyViewAngle(String tag, PageContainer context);
    }

    public interface InterceptorManager {
        void setInterceptor(PageInterceptor interceptor);

        void removeInterceptor(PageInterceptor interceptor);
    }

    public UiContext(Activity activity) {
        this(activity, false);
    }

    public UiContext(Activity activity, boolean carMode) {
        super(activity);
        this.carMode = carMode;
    }

    /** The page's API center; the frame registers each loaded component under its name. */
    public ApiCenter getComponentCenter() {
        return getApiCenter();
    }

    public ApiCenter getComponentHub() {
        return getApiCenter();
    }

    /** Where page-wide views (the enlarged road map) go: the root view group, else the page's view. */
    public android.view.ViewGroup getContainer() {
        return rootViewGroup != null ? rootViewGroup : (android.view.ViewGroup) getHostView();
    }

    public String getCurrentState() {
        return getFsmState();
    }

    public com.baidu.navisdk.apicenter.ApiRequest obtainApi() {
        return com.baidu.navisdk.apicenter.ApiRequest.obtain();
    }

    public boolean isIntelligentCar() {
        return isICar();
    }

    public int getCarType() {
        return com.baidu.navisdk.module.vehiclemanager.VehicleManager.getInstance().getVehicleType();
    }

    public ApiCenter getApiCenter() {
        return apiCenter;
    }

    public Context getContext() {
        return getActivity();
    }

    public Context getAndroidContext() {
        return getActivity();
    }

    public Context getHostContext() {
        return getActivity();
    }

    public int getOrientation() {
        return getActivity().getResources().getConfiguration().orientation;
    }

    public boolean isPortrait() {
        return getOrientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the lane line may be shown expanded. */
    public boolean canExpandLane() {
        return true;
    }

    /** Whether the guide panel shows one of the given sub panels; the stand-in shows the main one. */
    public boolean isCurrentSubGuidePanel(int... panels) {
        return false;
    }

    /** Whether guidance runs on the 3D map; the stand-in map is 2D. */
    public boolean is3DMapNavi() {
        return false;
    }

    /** The stand-in guidance stays in the state it starts in. */
    public boolean hasAnyState(String... states) {
        return java.util.Arrays.asList(states).contains("NaviReady");
    }

    /** The screen adapter the page's views are fitted with. */
    public com.baidu.navisdk.ui.adapter.AdapterHelper getUiAdapterWrapper() {
        return getAdapterHelper();
    }

    /** Whether the page takes part in guidance; false while a pop-up card covers it. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /** The page's root view group, where page-wide panels go. */
    public android.view.ViewGroup getRootViewGroup() {
        return rootViewGroup;
    }

    public void setRootViewGroup(android.view.ViewGroup root) {
        rootViewGroup = root;
    }

    /** Where the page's panels send their actions. */
    public ApiCenter getActionHandler() {
        return apiCenter;
    }

    /** The page's model of that class. */
    public <T> T getService(Class<T> cls) {
        return getViewModel(cls);
    }

    /** A service of the route-guide logic page, by name. */
    public Object getService(String name) {
        com.baidu.navisdk.pronavi.logic.base.LogicContext logic = com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance().getLogicContext();
        return logic == null ? null : logic.getService(name);
    }

    private final com.baidu.navisdk.ui.routeguide.mapmode.MapSubviewController mapSubviewController = new com.baidu.navisdk.ui.routeguide.mapmode.MapSubviewController();

    public com.baidu.navisdk.ui.routeguide.mapmode.MapSubviewController getMapSubviewController() {
        return mapSubviewController;
    }

    public boolean isCurrentState(String state) {
        return state.equals(com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().getCurrentState());
    }

    /** The host app's options; this app registers none. */
    public com.baidu.navisdk.framework.interfaces.NaviOptions getNaviOptions() {
        return null;
    }

    public boolean isLandscape() {
        return !isPortrait();
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    /** The guide views' style: 0 is the day style. */
    public int getViewStyle() {
        return 0;
    }

    /** 1: guidance shown on the page's screen. */
    public int getNaviMode() {
        return 1;
    }

    public boolean isCarMode() {
        return carMode;
    }

    /** Whether the page shows the night style; the stand-in page keeps the day style. */
    public boolean isNightMode() {
        return getViewStyle() != 0;
    }

    public boolean isInState(String state) {
        return hasState(state);
    }

    /** Whether guidance left the route and waits for a new one. */
    public boolean isYawing() {
        return hasState("Yawing");
    }

    public boolean isShowEnlargeMapView() {
        return getViewModel(com.baidu.navisdk.pronavi.data.vm.EnlargeMapVm.class).isEnlargeMapShowing();
    }

    public boolean isOrientationLandscape() {
        return isLandscape();
    }

    /** Whether the engine has calculated the route guidance follows. */
    public boolean hasCalcRouteOk() {
        return com.baidu.navisdk.adapter.impl.NaviEngine.get().hasRoute();
    }

    /** Whether the host forbids the page's dialogs; this app forbids none. */
    public boolean isDialogForbidden() {
        return false;
    }

    private boolean routeChoosing;

    /** Whether another route is previewed for the user to choose. */
    public void setRouteChoosing(boolean choosing) {
        routeChoosing = choosing;
    }

    public boolean isInState(String[] states) {
        return hasAnyState(states);
    }

    /** Whether the left panel stays beside the enlarged road map (only on wide screens). */
    public boolean isShowLeftPanelWithEnlarge() {
        return isWideScreen();
    }

    public <T> T viewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    /** The navigation context the guide views are made in: the host activity. */
    public Context getNavContext() {
        return getActivity();
    }

    public int getStyleConfig() {
        return getViewStyle();
    }

    /** The context the page's views are made with. */
    public Context viewContext() {
        return getActivity();
    }

    public Context context() {
        return getActivity();
    }

    /** The lifecycle the page's views follow: the host activity's. */
    public androidx.lifecycle.LifecycleOwner owner() {
        return getActivity() instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) getActivity() : null;
    }

    public int callForInt(String module, int id) {
        return getIntApiResult(module, id);
    }

    /** The int a page module answers for the API id; 0 if it answers none. */
    public int getIntApiResult(String module, int id) {
        com.baidu.navisdk.apicenter.ApiResult r = apiCenter.newRequest(module).api(id).call();
        return r != null && r.getResult() instanceof Integer ? (Integer) r.getResult() : 0;
    }

    /** The page's view: the host activity's content view (the map is part of it). */
    public android.view.View getHostView() {
        return getActivity().findViewById(android.R.id.content);
    }

    public android.view.View getMapView() {
        return getHostView();
    }

    /** The page's event tracker; the stand-in sends no events anywhere. */
    public static class Tracker {
        public Tracker module(String module) {
            return this;
        }

        public Tracker event(int event) {
            return this;
        }

        public Tracker param(String param) {
            return this;
        }

        public void send() {
        }
    }

    private final Tracker tracker = new Tracker();

    public Tracker getTracker() {
        return tracker;
    }

    public String getCurrentStateName() {
        return getFsmState();
    }

    /** What runs the page's scene events: its state machine. */
    public com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM getSceneRunner() {
        return fsm();
    }

    public int getStatisticsScene() {
        return getScene();
    }

    /** 0: the page's normal layout. */
    public int getLayoutMode() {
        return 0;
    }

    /** The page's route-guide state machine. */
    public com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM fsm() {
        return com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance();
    }

    public String getFsmState() {
        return fsm().getCurrentState();
    }

    public String getFsmSubState() {
        return fsm().getCurrentGlassState();
    }

    /** Whether one of the page events (states) is on. */
    public boolean isEventActive(String... events) {
        return hasState(events);
    }

    public boolean isInAnyState(String... states) {
        return hasState(states);
    }

    /** Whether the alternative routes are shown. */
    public boolean isMultiRouteMode() {
        return Boolean.TRUE.equals(getViewModel(com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteViewModel3.class).getMultiRouteState().getValue());
    }

    public android.view.View getRootView() {
        return getHostView();
    }

    /** Who hears of the page's sub views: quitting from them quits guidance as back does. */
    public com.baidu.navisdk.ui.routeguide.subview.OnRGSubViewListener getSubViewListener() {
        return () -> com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false, false);
    }

    /** Whether the page's top layer (state) is one of these. */
    public boolean isCurrentLayer(String... layers) {
        return hasState(layers);
    }

    /** Whether one of the layers is on the page's layer stack; the stand-in stack is one deep. */
    public boolean containsLayer(String[] layers) {
        return hasState(layers);
    }

    /** Whether the state machine is in one of the states. */
    public boolean hasState(String[] states) {
        return java.util.Arrays.asList(states).contains(getFsmState());
    }

    public boolean hasState(String state) {
        return hasState(new String[]{state});
    }

    /** Whether the top state is this one; the stand-in stack is one deep. */
    public boolean isCurrentStateIn(String state) {
        return hasState(state);
    }

    public boolean isStateIn(String state) {
        return hasState(state);
    }

    public <T> T getGlobalModel(Class<T> cls) {
        return getViewModel(cls);
    }

    /** How far the left panels are pushed in; the stand-in page pushes none. */
    public int getPanelOffset() {
        return 0;
    }

    /** Whether the page runs on an in-car screen. */
    public boolean isICar() {
        return carMode;
    }

    public int getScreenWidth() {
        return getActivity().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    /** The page's activity, where it has a lifecycle. */
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return getActivity() instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) getActivity() : null;
    }

    /** The page's scene: 1 on an in-car screen, else 0. */
    public int getSceneType() {
        return getScene();
    }

    public int getScene() {
        return isICar() ? 1 : 0;
    }

    public boolean isWideScreen() {
        return getActivity().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The page uses its full layout, not the compact one. */
    public boolean isCompactMode() {
        return false;
    }

    /** Whether one of the named states or panels shows. */
    public boolean isAnyShowing(String[] names) {
        return hasAnyState(names);
    }

    public android.view.ViewGroup getWidgetHost() {
        return getContainerView();
    }

    /** The page's container view, where the guide widgets go. */
    public android.view.ViewGroup getContainerView() {
        return rootViewGroup;
    }

    public boolean isFromFsmData() {
        return true;
    }

    public boolean isReleaseMode() {
        return true;
    }

    public MapController getMapController() {
        return mapController;
    }

    public ViewAngleController getViewAngleController() {
        return null;
    }

    public InterceptorManager getInterceptorManager() {
        return null;
    }

    public MapController getMapRenderController() {
        return mapController;
    }

    /** One view model of each class per page, made on first use. */
    @SuppressWarnings("unchecked")
    public ApiCenter getApiCaller() {
        return getApiCenter();
    }

    public <T> T obtainViewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public <T> T getViewModel(Class<T> cls) {
        return (T) viewModels.computeIfAbsent(cls, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public <T> T getModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public <T> T getDataModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public <T> T getUiModel(Class<T> cls) {
        return getViewModel(cls);
    }

    public <T> T getSharedViewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    /** Sends command id to the component registered as target. */
    public void sendCommand(String target, int id) {
        getApiCenter().newCall(target).setApiId(id).call();
    }

    /** The screen the page shows on: 0 the phone's, 1 a car's. */
    public int getScreenMode() {
        return isICar() ? 1 : 0;
    }

    /** Where the page's components send each other requests by name. */
    public ApiCenter getNavigator() {
        return apiCenter;
    }

    /** Whether the host restricts the opening prompts of guidance; this app restricts none. */
    public boolean isEnterRestricted() {
        return false;
    }

    /** Whether the highway-exit panel shows one of the sub panels; the stand-in route has no exits. */
    public boolean isExiPanel(int... panels) {
        return isCurrentSubGuidePanel(panels);
    }

    /** Whether the default guide panel is one of these. */
    public boolean isDefaultPanel(int... panels) {
        int shown = com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2.getInstance().getPanelState();
        for (int p : panels) {
            if (p == shown) {
                return true;
            }
        }
        return false;
    }

    /** The business pages over guidance; the stand-in page runs none, so nothing blocks it. */
    public static class BizState {
        public boolean isBlocked() {
            return false;
        }
    }

    private final BizState bizState = new BizState();

    public BizState getBizState() {
        return bizState;
    }

    public int getSceneId() {
        return getScene();
    }

    /** Whether the page uses the enlarged (plus) layout; the stand-in page keeps the standard one. */
    public boolean isPlusMode() {
        return false;
    }

    public boolean isICarMode() {
        return isICar();
    }

    /** The page's lasting store of counts and flags, in the app's preferences. */
    public static class Store {
        private final android.content.SharedPreferences prefs;

        Store(Context context) {
            prefs = context.getSharedPreferences("nsdk_ui_store", Context.MODE_PRIVATE);
        }

        public boolean getBoolean(String key, boolean def) {
            return prefs.getBoolean(key, def);
        }

        public int getCount(String key) {
            return prefs.getInt(key, 0);
        }

        public void increase(String key) {
            prefs.edit().putInt(key, getCount(key) + 1).apply();
        }
    }

    private Store store;

    public Store getStore() {
        if (store == null) {
            store = new Store(getAppContext());
        }
        return store;
    }
}
