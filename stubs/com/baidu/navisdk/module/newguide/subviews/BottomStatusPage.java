// Stand-in for the navigation SDK's bottom status page of the route-guide screen (BottomStatusPage):
// one text line in the given root showing a status text, a progress note or the multi-route
// prompt; a tap on the multi-route prompt switches route, a tap on a status text hides it.
package com.baidu.navisdk.module.newguide.subviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.module.pronavi.ShareCallback;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

/**
 * Shows one TextView in the root for a status text, a progress mark or the multi-route prompt,
 * with flags that track which is shown. A tap calls the multi-route listener's onTap, or else
 * cancels the share callback and hides all. A temporary hide makes a shown line INVISIBLE, not
 * GONE, and later shows keep that state.
 */
public class BottomStatusPage {
    public interface MultiRouteListener {
        void onTap();

        void onHide();

        void onContinue();
    }

    public interface StatusViewListener {
        void onHideStatusView();

        void onShowStatusView();
    }

    private final TextView statusView;
    private MultiRouteListener callback;
    private StatusViewListener statusCallback;
    private ShareCallback shareCallback;
    private boolean multiRouteShowing;
    private boolean statusShowing;
    private boolean tempHidden;

    public BottomStatusPage(UiContext uiContext, Context context, ViewGroup root, ApiCenter actionHandler) {
        statusView = new TextView(context);
        statusView.setVisibility(View.GONE);
        statusView.setOnClickListener(v -> {
            if (multiRouteShowing) {
                if (callback != null) callback.onTap();
            } else {
                if (shareCallback != null) shareCallback.onCancel();
                hideAll();
            }
        });
        root.addView(statusView);
    }

    public boolean isMultiRouteShowing() {
        return multiRouteShowing;
    }

    public boolean isStatusShowing() {
        return statusShowing;
    }

    public void setCallback(MultiRouteListener callback) {
        this.callback = callback;
    }

    public void setStatusCallback(StatusViewListener statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void showStatusText(String text, ShareCallback callback) {
        shareCallback = callback;
        multiRouteShowing = false;
        showText(text);
    }

    public void showProgress() {
        shareCallback = null;
        multiRouteShowing = false;
        showText("…");
    }

    public void showMultiRoute(String text, ShareCallback callback) {
        shareCallback = callback;
        multiRouteShowing = true;
        showText(text);
    }

    private void showText(String text) {
        statusView.setText(text);
        show();
    }

    public void hideAll() {
        if (multiRouteShowing && callback != null) callback.onHide();
        multiRouteShowing = false;
        shareCallback = null;
        hide();
    }

    public void show() {
        statusShowing = true;
        statusView.setVisibility(tempHidden ? View.INVISIBLE : View.VISIBLE);
        if (statusCallback != null) statusCallback.onShowStatusView();
    }

    public void hide() {
        if (!statusShowing) return;
        statusShowing = false;
        statusView.setVisibility(View.GONE);
        if (statusCallback != null) statusCallback.onHideStatusView();
    }

    public void setStatusViewVisibility(int visibility) {
        statusView.setVisibility(visibility);
    }

    public void showTempHidden() {
        tempHidden = true;
        if (statusShowing) statusView.setVisibility(View.INVISIBLE);
    }

    public void hideTempHidden() {
        tempHidden = false;
        if (statusShowing) statusView.setVisibility(View.VISIBLE);
    }

    /** The page has no part that follows the top bar here. */
    public void updateTopBarState(Integer state) {
    }
}
