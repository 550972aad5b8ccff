// Stand-in for the navigation SDK's guidance setting panel (SettingPanelController): a plain panel
// view added to the page's root; the SDK's setting pages behind it are not part of the stand-in.
package com.baidu.navisdk.module.newguide.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.api.assets.bean.SkinInfo;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

/**
 * Keeps one panel view, made on the first show with a non-null root, plus showing flags; hide and
 * back press clear them, release detaches the panel, and most other methods have empty bodies
 * here.
 */
public class SettingPanelController {
    private View panel;
    private boolean showing;
    private boolean menuMoreShowing;

    public void show(Context context, UiContext uiContext, ViewGroup root, boolean landscape) {
        if (panel == null && root != null) {
            panel = new FrameLayout(context);
            root.addView(panel);
        }
        showing = true;
        if (panel != null) panel.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        menuMoreShowing = false;
        if (panel != null) panel.setVisibility(View.GONE);
    }

    public void dismiss() {
        hide();
    }

    public boolean isShowing() {
        return showing;
    }

    public void showMenuMoreView(Activity activity, UiContext uiContext, ViewGroup root, boolean landscape, int panelType) {
        show(activity, uiContext, root, landscape);
        menuMoreShowing = true;
    }

    public boolean isMenuMoreShowing() {
        return menuMoreShowing;
    }

    public boolean onBackPressed() {
        if (!showing) return false;
        hide();
        return true;
    }

    public void release() {
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        panel = null;
        showing = false;
    }

    public void onVisibilityChanged(boolean visible) {
        if (panel != null) panel.setVisibility(visible && showing ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
    }

    public void applySkin(SkinInfo skin, boolean anim) {
    }

    public void closeConvoyPanel() {
    }

    public void setBrowseMode(boolean browse) {
    }

    public void enterNormalMode() {
    }

    public void asrOpenLight() {
    }

    public void asrOpenWeather() {
    }

    public void asrOpenAvoid() {
    }

    public void asrOpenVolume() {
    }

    public void asrOpenMore() {
    }

    public void onConfigurationChanged(ViewGroup root, boolean horizontal) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNavPageToTop(String fromPage) {
    }

    public void onLeaveVoice(boolean leave) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onHide() {
    }
}
