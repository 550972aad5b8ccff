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
}
