// Stand-in for the navigation SDK's run environment (NaviEnv): whether guidance runs in lite mode
// (as the SDK's config says) or on an in-car screen (as the running guide page says).
package com.baidu.navisdk;

import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class NaviEnv {
    public static boolean isLiteMode() {
        return com.baidu.navisdk.config.ConfigManager.getInstance().isLiteMode();
    }

    public static boolean isCarMode() {
        UiContext context = RouteGuideManager.getInstance().getUiContext();
        return context != null && context.isCarMode();
    }
}
