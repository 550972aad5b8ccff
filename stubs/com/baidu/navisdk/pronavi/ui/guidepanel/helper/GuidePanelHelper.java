// Stand-in for the navigation SDK's guide panel helper (GuidePanelHelper): keeps the guide view
// the panel shows and the page's panel callback.
package com.baidu.navisdk.pronavi.ui.guidepanel.helper;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class GuidePanelHelper {
    private static Object callback;
    private View guideView;

    public GuidePanelHelper(UiContext context) {
    }

    public static void setCallback(Object panelCallback) {
        callback = panelCallback;
    }

    public void bindGuideView(Context context, View view) {
        guideView = view;
    }

    public void release() {
        guideView = null;
    }

    public void addPanelView(Context context, View view) {
        bindGuideView(context, view);
    }

    public void clear() {
        release();
    }
}
