// Stand-in for the navigation SDK's trip share banner (SafetyShareHelper): shows a "sharing" banner
// in the page's root view until released.
package com.baidu.navisdk.pronavi.ui.other;

import android.view.ViewGroup;
import android.widget.TextView;

public class SafetyShareHelper {
    private TextView banner;

    public void show(ViewGroup root) {
        if (root == null || banner != null) {
            return;
        }
        banner = new TextView(root.getContext());
        banner.setText("正在分享行程");
        root.addView(banner);
    }

    public boolean isShowing() {
        return banner != null && banner.getParent() != null;
    }

    public void onConfigurationChanged(ViewGroup root) {
        if (banner != null && banner.getParent() != root) {
            release();
            show(root);
        }
    }

    public void release() {
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
    }
}
