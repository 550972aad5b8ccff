// Stand-in for the navigation SDK's bottom settings page of the new guidance (NewGuideSettings): a
// plain page view in the page's root whose shown and enabled state follow the bottom bar.
package com.baidu.navisdk.module.newguide.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class NewGuideSettings {
    private final View page;
    private boolean portrait = true;

    public NewGuideSettings(Activity activity, UiContext context, ViewGroup root, ApiCenter actionHandler, Object component) {
        page = new FrameLayout(activity);
        page.setVisibility(View.GONE);
        if (root != null) {
            root.addView(page);
        }
    }

    public void show() {
        page.setVisibility(View.VISIBLE);
    }

    public void onShow() {
        show();
    }

    public void onHide() {
        page.setVisibility(View.GONE);
    }

    public void onBottomBarHide() {
        onHide();
    }

    public void setEnabled(boolean enabled) {
        page.setEnabled(enabled);
    }

    public void updateOrientation(boolean portrait) {
        this.portrait = portrait;
    }

    public void onEnter() {
    }

    public void onSettingsRefresh() {
    }

    /** The view the settings open from: the page itself. */
    public View getSettingView() {
        return page;
    }
}
