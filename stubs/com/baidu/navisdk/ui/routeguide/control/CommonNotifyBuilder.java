// Stand-in for the navigation SDK's notification builder (CommonNotifyBuilder): finds the
// notification containers in the running guidance page.
package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class CommonNotifyBuilder {
    private static final CommonNotifyBuilder INSTANCE = new CommonNotifyBuilder();

    public static CommonNotifyBuilder getInstance() {
        return INSTANCE;
    }

    public ViewGroup getViewGroup(int id) {
        Context context = RouteGuideManager.getInstance().getContext();
        return context instanceof Activity ? ((Activity) context).findViewById(id) : null;
    }

    public boolean isPortrait() {
        Context context = RouteGuideManager.getInstance().getContext();
        return context == null || context.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public ViewGroup getContainer(int id) {
        return getViewGroup(id);
    }
}
