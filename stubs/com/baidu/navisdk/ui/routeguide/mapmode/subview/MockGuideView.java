// Stand-in for the navigation SDK's simulated guidance panel (MockGuideView): a label in the page
// while simulated guidance runs.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class MockGuideView {
    private final TextView label;
    private ViewGroup container;

    public MockGuideView(UiContext context, ViewGroup container, boolean carMode) {
        this.container = container;
        label = new TextView(context.getContext());
        label.setText("模拟导航");
    }

    public void show() {
        if (container != null && label.getParent() == null) {
            container.addView(label);
        }
    }

    public void onOrientationChanged(ViewGroup container, int orientation) {
        destroy();
        this.container = container;
        show();
    }

    public void onDayNightChanged(boolean isDay) {
        label.setTextColor(isDay ? 0xFF333333 : 0xFFFFFFFF);
    }

    public void destroy() {
        if (label.getParent() instanceof ViewGroup) {
            ((ViewGroup) label.getParent()).removeView(label);
        }
    }
}
