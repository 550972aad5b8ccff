// Stand-in for the navigation SDK's route-guide page manager (ui.routeguide.RouteGuideManager):
// holds the running guidance page's context and the host's navigation center callbacks.
package com.baidu.navisdk.ui.routeguide;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.navisdk.api.common.data.RoutePlanNode;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import java.util.HashMap;
import java.util.Map;

public class RouteGuideManager {
    /** The host's callbacks about the guidance page. */
    public interface ProNaviCallback {
        void onUiFrameShow();

        void restoreCarIcon();

        void setCarIcon(Bitmap icon);
    }

    /** The host's control of the running navigation. */
    public interface NavController {
        void updateViaNode(RoutePlanNode node);
    }

    public interface NaviCenter {
        ProNaviCallback getProNaviCallback();

        NavController getNavController();

        RouteNodeController getRouteNodeController();
    }

    /** The route's node (way point) views, for the map's visible bounds. */
    public interface RouteNodeController {
        com.baidu.navisdk.module.viewbound.ViewBoundManager.Handler getBoundHandler();
    }

    private static final RouteGuideManager INSTANCE = new RouteGuideManager();
    private Context context;
    private NaviCenter naviCenter;
    private UiContext uiContext;
    private String currentState;
    private final ViewModelProvider viewModels = new ViewModelProvider();

    /** One view model of each class for the guidance page, made on first use. */
    public static class ViewModelProvider {
        private final Map<Class<?>, Object> models = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> cls) {
            return (T) models.computeIfAbsent(cls, c -> {
                try {
                    return c.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        void clear() {
            models.clear();
        }
    }

    /** The guidance page's status bar, from its activity's window flags. */
    public class ScreenConfig {
        private int flags() {
            return context instanceof android.app.Activity
                    ? ((android.app.Activity) context).getWindow().getAttributes().flags : 0;
        }

        public boolean isStatusBarImmersive() {
            return (flags() & android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        }

        public boolean isStatusBarHidden() {
            return (flags() & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        }
    }

    private final ScreenConfig screenConfig = new ScreenConfig();

    /** Applies the state machine's map state to the map again. */
    public static class MapHelper {
        public void refresh() {
            com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().run("继续导航");
        }
    }

    private final MapHelper mapHelper = new MapHelper();

    public MapHelper getMapHelper() {
        return mapHelper;
    }

    private boolean viewObserve;

    /** The map's state: the route-guide state machine's. */
    public String getMapStatus() {
        return com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().getCurrentState();
    }

    /** Whether guidance runs (a guidance page is open). */
    public static boolean isNaviActive() {
        return INSTANCE.context != null && com.baidu.navisdk.ui.routeguide.model.RGModelManager.getInstance().isNavigating();
    }

    /** The page's map mode: whether a yaw is expected (the stand-in's car keeps to its route). */
    public static class MapMode {
        public boolean isPreYawing() {
            return false;
        }
    }

    private final MapMode mapMode = new MapMode();

    public MapMode getMapMode() {
        return mapMode;
    }

    /** The route being guided: the stand-in engine's. */
    public Object getCurrentRoute() {
        com.baidu.navisdk.adapter.impl.NaviEngine engine = com.baidu.navisdk.adapter.impl.NaviEngine.get();
        return engine.hasRoute() ? engine.getRoute() : null;
    }

    /** What the page knows of the running guidance: its state. */
    public Object getNaviInfo() {
        return getMapStatus();
    }

    /** Whether the guidance page is the front page: its activity runs and is not finishing. */
    public boolean isNaviTop() {
        return context instanceof android.app.Activity && !((android.app.Activity) context).isFinishing();
    }

    /** Voice guidance goes on in the background through the host's speech. */
    public boolean canBackgroundSpeak() {
        return true;
    }

    /** The context the guidance page's views are made with. */
    public Context routeGuideContext() {
        return context;
    }

    /** Whether the user is looking around the map (not following the car) after a yaw. */
    public boolean isViewObserve() {
        return viewObserve;
    }

    public void setViewObserve(boolean observe) {
        viewObserve = observe;
    }

    /** Back to following the car in the cached map state. */
    public void resetViewState() {
        mapHelper.refresh();
    }

    /** The map mode the user set on the guidance page (1 car-up 3D, 2 north-up 2D). */
    public int getMultiMapMode() {
        return uiContext == null ? 1
                : uiContext.getViewModel(com.baidu.navisdk.pronavi.data.vm.MapModeStateViewModel.class).getMapMode().getValue();
    }

    public ScreenConfig getScreenConfig() {
        return screenConfig;
    }

    public ScreenConfig getScreenState() {
        return screenConfig;
    }

    /** Leaves map browsing for guidance. */
    public static class BrowseController {
        public void quitBrowse() {
            com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().run("继续导航");
        }
    }

    private final BrowseController browseController = new BrowseController();

    public BrowseController getBrowseController() {
        return browseController;
    }

    /** Whether the enlarged road map shows; the stand-in engine draws none. */
    public static class EnlargeRoadMapState {
        public boolean isShowing() {
            return false;
        }
    }

    private final EnlargeRoadMapState enlargeRoadMapState = new EnlargeRoadMapState();

    public EnlargeRoadMapState getEnlargeRoadMapState() {
        return enlargeRoadMapState;
    }

    public EnlargeRoadMapState getEnlargeRoadMapController() {
        return enlargeRoadMapState;
    }

    /** The guide page's control panel: whether it hides by itself, and when it is to hide. */
    public static class PanelController {
        private boolean autoHide = true;
        private long hideDelay;

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void delayHide(long delayMs) {
            hideDelay = delayMs;
        }
    }

    private final PanelController panelController = new PanelController();

    public PanelController getPanelController() {
        return panelController;
    }

    /** The guide page's views: whether a notification covers them. */
    public static class ViewController {
        private boolean notificationShowing;

        public void setNotificationShowing(boolean showing) {
            notificationShowing = showing;
        }

        public void onNotificationDismissed() {
            notificationShowing = false;
        }
    }

    private final ViewController viewController = new ViewController();

    public ViewController getViewController() {
        return viewController;
    }

    public String getCurrentState() {
        return getMapStatus();
    }

    public static RouteGuideManager getInstance() {
        return INSTANCE;
    }

    /** Applies the guidance state to the map and views again (after the route changed). */
    public void refresh() {
        mapHelper.refresh();
    }

    public Context getContext() {
        return context;
    }

    /** Set by the guidance page while it runs (null once it ends). */
    public void setContext(Context context) {
        this.context = context;
        if (context == null) {
            viewModels.clear();
        }
    }

    /** The route-guide page's UI context while a guide frame runs. */
    public UiContext getUiContext() {
        return context == null ? null : uiContext;
    }

    public void setUiContext(UiContext uiContext) {
        this.uiContext = uiContext;
    }

    /** The stand-in guide page has no simple guide (map mode 3). */
    public boolean isSimpleGuide() {
        return false;
    }

    /** No map engine draws the enlarged junction map here: its view model says it is hidden. */
    public void hideEnlargeRoadMap() {
        if (uiContext != null) {
            uiContext.getViewModel(com.baidu.navisdk.pronavi.data.vm.EnlargeMapVm.class).setEnlargeMapState(0);
        }
    }

    /** Hides the guide page's enlarged road map. */
    public void hide() {
        hideEnlargeRoadMap();
    }

    /** The guide page's view. */
    public android.view.View getRouteGuideView() {
        return com.baidu.navisdk.ui.routeguide.mapmode.MapModeController.getInstance().getRootView();
    }

    private com.baidu.navisdk.pronavi.logic.base.LogicContext logicContext;

    /** The running guidance's logic frame, as its funcs by name; null while no guidance page runs. */
    @SuppressWarnings("unchecked")
    public com.baidu.navisdk.logicframe.LogicManager<com.baidu.navisdk.pronavi.logic.base.LogicContext> getLogicFrame() {
        com.baidu.navisdk.logicframe.LogicFrame<?> frame = context == null ? null
                : ((com.baidu.navisdk.adapter.impl.RouteGuideManager) com.baidu.navisdk.adapter.BaiduNaviManagerFactory.getRouteGuideManager()).getGuideLogicFrame();
        return frame == null ? null : (com.baidu.navisdk.logicframe.LogicManager) frame.getFuncRegistry();
    }

    /** What the guidance page shows. */
    public class UiState {
        public boolean isBottomBarShown() {
            return uiContext != null && Boolean.TRUE.equals(uiContext.getViewModel(
                    com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel.class).getBottomBarVisibleModel().getValue());
        }
    }

    private final UiState uiState = new UiState();

    public UiState getUiState() {
        return uiState;
    }

    /** The route-guide page's logic context while its logic frame runs. */
    public com.baidu.navisdk.pronavi.logic.base.LogicContext getLogicContext() {
        return context == null ? null : logicContext;
    }

    public void setLogicContext(com.baidu.navisdk.pronavi.logic.base.LogicContext logicContext) {
        this.logicContext = logicContext;
    }

    /** Whether guidance was handed over from a car (CarLink); it runs on the phone here. */
    public boolean isFromCarLink() {
        return false;
    }

    /** Whether guidance speaks with the virtual human's voice; no virtual human runs here. */
    public boolean isVirtualHumanMode() {
        return false;
    }

    /** The guidance page's state-machine state, null while none is entered. */
    public String currentState() {
        return currentState;
    }

    public void setCurrentState(String state) {
        currentState = state;
    }

    public ViewModelProvider getViewModelProvider() {
        return viewModels;
    }

    public NaviCenter getNaviCenter() {
        return naviCenter;
    }

    public NaviCenter getMNaviCenter() {
        return naviCenter;
    }

    public void setNaviCenter(NaviCenter naviCenter) {
        this.naviCenter = naviCenter;
    }

    /** The guidance page's container: its UI page. */
    public com.baidu.navisdk.pageframe.ui.PageContainer getPageContainer() {
        return uiContext;
    }

    /** The voice tip of the page: a notification saying the cloud's default voice is in use. */
    public static class VoiceTip {
        public void show() {
            com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder.getInstance().newCommonNotification(113)
                    .setMainTitleText(com.baidu.navisdk.ui.util.ViewUtils2.getString(com.baidu.navisdk.embed.R.string.nsdk_rg_default_tts_tips)).show();
        }
    }

    private final VoiceTip voiceTip = new VoiceTip();

    public VoiceTip getVoiceTip() {
        return voiceTip;
    }
}
