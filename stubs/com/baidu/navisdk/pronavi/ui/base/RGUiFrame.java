// Stand-in for the navigation SDK's route-guide UI frame (pronavi.ui.base.RGUiFrame): registers
// the frame's components, builds its module root over the page's view, loads the components on
// the page events they observe and passes the page lifecycle on to them.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.interfaces.ApiHandler;
import com.baidu.navisdk.pronavi.statemachine.DefaultState;
import com.baidu.navisdk.uiframe.UiModuleGroup;
import com.baidu.navisdk.uiframe.state.UiStateModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RGUiFrame<C extends UiContext> extends com.baidu.navisdk.uiframe.UiFrame<C> implements ApiHandler {
    public final String TAG;
    protected final C context;
    protected final C uiContext;
    protected final C mContext;
    private com.baidu.navisdk.ui.widget.RGRootViewFrameLayout rootLayout;
    private final View hostView;
    private final boolean overlay;
    private final List<RGUiComponent<?>> components = new ArrayList<>();
    private final Map<String, DefaultState> states = new LinkedHashMap<>();
    private DefaultState currentState;
    private UiModuleGroup<C> moduleRoot;
    private int lifecycle;

    public RGUiFrame(String name, C context, View view, boolean overlay) {
        TAG = name;
        this.context = context;
        this.uiContext = context;
        this.mContext = context;
        this.hostView = view;
        this.overlay = overlay;
    }

    public C getContext() {
        return context;
    }

    public C getUiContext() {
        return uiContext;
    }

    public String getFrameTag() {
        return TAG;
    }

    public String getFrameHost() {
        return TAG;
    }

    public boolean isOverlayEnabled() {
        return overlay;
    }

    public UiModuleGroup<C> getModuleRoot() {
        return moduleRoot;
    }

    public List<RGUiComponent<?>> getComponents() {
        return components;
    }

    /** The registered component of that class, or null. */
    public <T> T getComponent(Class<T> cls) {
        for (RGUiComponent<?> c : components) {
            if (cls.isInstance(c)) {
                return cls.cast(c);
            }
        }
        return null;
    }

    public void addComponent(RGUiComponent<?> component) {
        components.add(component);
    }

    public void addModuleGroup(RGUiComponent<?> group) {
        components.add(group);
    }

    /** The frame's module root: its root view (createRootView) inside the page's view. */
    public UiModuleGroup<C> createModuleRoot(View rootView, String moduleName) {
        return new RGUiModuleGroup<C>(uiContext) {
            @Override
            public ViewGroup createContainerView(int orientation, View parent) {
                return (ViewGroup) rootView;
            }

            @Override
            public View createFallbackView(int orientation, View parent) {
                return RGUiFrame.this.createRootView(uiContext.getHostContext(), orientation);
            }

            @Override
            public String getModuleName() {
                return moduleName.isEmpty() ? TAG : moduleName;
            }
        };
    }

    public ViewGroup createRootView(Context context, int frameType) {
        return loadUiFrameRootView(context, frameType);
    }

    /** Inflates the frame's root layout for the source (1 portrait, 2 landscape). */
    public ViewGroup loadUiFrameRootView(Context context, int uiSource) {
        return null;
    }

    public com.baidu.navisdk.ui.widget.RGRootViewFrameLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(com.baidu.navisdk.ui.widget.RGRootViewFrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public String getLogTag() {
        return TAG;
    }

    public String getFrameName() {
        return TAG;
    }

    public int getCurrentOrientation() {
        return uiContext.getOrientation();
    }

    /** Whether this is the page's main guidance frame. */
    public boolean isMainFrame() {
        return false;
    }

    /** Loads the modules of the group that observe one of the events. */
    public void loadModuleGroup(String group, String... events) {
        loadModules(events);
    }

    /** The loaded modules' views that cover the map. */
    @Override
    public View[] getBoundViews() {
        List<View> views = new ArrayList<>();
        for (RGUiComponent<?> c : components) {
            View[] v = c.isAttached() ? c.getViews() : null;
            if (v != null) {
                views.addAll(Arrays.asList(v));
            }
        }
        return views.toArray(new View[0]);
    }

    /** The map settings the frame asks for. */
    public HashMap<String, Object> getMapParams() {
        return new HashMap<>();
    }

    public Configuration adjustConfiguration(Configuration configuration) {
        return configuration;
    }

    /** The new root views after a configuration change; the stand-in page keeps its views. */
    public void replaceRootView(Configuration newConfig, View newRootView, Pair<String, View>... otherNewRootViews) {
    }

    /** Registers the simple-guidance modules, next to the ones the frame made at construction. */
    public void initSimpleModules() {
    }

    public void refreshUi() {
        onRefresh();
    }

    public void onRefresh() {
    }

    public void onReady() {
    }

    /** Hooks around a switch to or from another UI frame (the stand-in page has one frame). */
    public void onShowBefore4SwitchUiFrame(RGUiFrame<?> frame) {
    }

    public void onShowAfter4SwitchUiFrame(RGUiFrame<?> frame) {
    }

    public void onResume4SwitchUiFrame(RGUiFrame<?> frame) {
    }

    public void onHideBefore4SwitchUiFrame(RGUiFrame<?> frame) {
    }

    public void onHideAfter4SwitchUiFrame(RGUiFrame<?> frame) {
    }

    public void addModulesForOrientation(int orientation, String... events) {
        loadModules(events);
    }

    public void dispatchEvents(int naviMode, String... events) {
        loadModules(events);
    }

    public void dispatchEvents(String event) {
        loadModules(event);
    }

    public void addModules(String event) {
        loadModules(event);
    }

    /** Loads the registered components that observe one of the events. */
    public void loadModules(String... events) {
        if (!(moduleRoot instanceof RGUiComponent)) {
            return;
        }
        RGUiComponent<?> root = (RGUiComponent<?>) moduleRoot;
        List<String> names = Arrays.asList(events);
        for (RGUiComponent<?> c : components) {
            if (c.isAttached()) {
                continue;
            }
            String[] observed = c.getObservedActions();
            if (observed == null || !containsAny(names, observed)) {
                continue;
            }
            root.addSubModule(c.getModuleName() + "#" + components.indexOf(c), c);
            c.attach(root.getContentView());
            context.getApiCenter().register(c.getModuleName(), c);
            follow(c);
        }
    }

    private static boolean containsAny(List<String> names, String[] observed) {
        for (String o : observed) {
            if (names.contains(o)) {
                return true;
            }
        }
        return false;
    }

    private void follow(UiStateModule<?> m) {
        if (lifecycle >= 1) m.create();
        if (lifecycle >= 2) m.start();
        if (lifecycle >= 3) m.resume();
    }

    public void create() {
        if (moduleRoot != null) {
            return;
        }
        moduleRoot = createModuleRoot(hostView, "");
        if (moduleRoot instanceof RGUiComponent) {
            ((RGUiComponent<?>) moduleRoot).attach(hostView);
        }
        lifecycle = 1;
        if (moduleRoot != null) {
            for (com.baidu.navisdk.uiframe.state.UiStateModule<?> m : getPlainModules()) {
                moduleRoot.attachComponent(m);
            }
            moduleRoot.create();
        }
        initSimpleModules();
        onInitialize();
        onCreate();
    }

    public void start() {
        create();
        lifecycle = 2;
        if (moduleRoot != null) moduleRoot.start();
        onFrameAttached(this);
        onFrameShow(this);
        onFrameShown(this);
        onFrameReady(this);
        onReady();
    }

    public void resume() {
        start();
        lifecycle = 3;
        if (moduleRoot != null) moduleRoot.resume();
    }

    public void pause() {
        lifecycle = 2;
        if (moduleRoot != null) moduleRoot.pause();
    }

    public void stop() {
        lifecycle = 1;
        if (moduleRoot != null) moduleRoot.stop();
        onFrameHide(this);
        onFrameDetached(this);
    }

    public void destroy() {
        lifecycle = 0;
        if (moduleRoot != null) moduleRoot.destroy();
        onDestroy();
    }

    public void onInitialize() {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onFrameAttached(RGUiFrame<?> frame) {
    }

    public void onFrameShow(RGUiFrame<?> frame) {
    }

    public void onFrameShown(RGUiFrame<?> frame) {
    }

    public void onFrameReady(RGUiFrame<?> frame) {
    }

    public void onFrameHide(RGUiFrame<?> frame) {
    }

    public void onFrameDetached(RGUiFrame<?> frame) {
    }

    private void onConfigurationChangedAll(Configuration newConfig) {
        for (RGUiComponent<?> c : components) {
            if (c.isAttached()) c.onConfigurationChanged(newConfig);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        onConfigurationChangedAll(newConfig);
    }

    public void onConfigurationChanged(Configuration newConfig, View newRootView, Pair<String, View>... otherNewRootViews) {
        onConfigurationChangedAll(newConfig);
    }

    public HashMap<String, Object> getFeatureFlags() {
        return new HashMap<>();
    }

    public HashMap<String, Object> getUiParams() {
        return getFeatureFlags();
    }

    public boolean isCarIconEnabled() {
        return true;
    }

    public void addState(DefaultState state) {
        states.put(state.getName(), state);
    }

    public void state(DefaultState state, Runnable children) {
        addState(state);
        children.run();
    }

    public DefaultState findState(String name) {
        return getState(name);
    }

    public void enterState(DefaultState state) {
        changeState(state);
    }

    public DefaultState getState(String name) {
        return states.get(name);
    }

    public void changeState(DefaultState state) {
        currentState = state;
    }

    public void setInitialState(DefaultState state) {
        currentState = state;
    }

    public DefaultState getCurrentState() {
        return currentState;
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        return null;
    }
}
