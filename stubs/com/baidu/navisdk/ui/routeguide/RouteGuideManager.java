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
    }

    private static final RouteGuideManager INSTANCE = new RouteGuideManager();
    private Context context;
    private NaviCenter naviCenter;
    private UiContext uiContext;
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

    public static RouteGuideManager getInstance() {
        return INSTANCE;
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

    public ViewModelProvider getViewModelProvider() {
        return viewModels;
    }

    public NaviCenter getNaviCenter() {
        return naviCenter;
    }

    public void setNaviCenter(NaviCenter naviCenter) {
        this.naviCenter = naviCenter;
    }
}
