// Stand-in for the navigation SDK's style widget (StyleWidget): collects its views once, then
// re-colours them on every style applied.
package com.baidu.navisdk.pronavi.style;

import android.view.View;

import com.baidu.navisdk.pronavi.style.i.StyleApplier;

import java.util.ArrayList;
import java.util.List;

public abstract class StyleWidget implements StyleApplier {
    private final List<View> views = new ArrayList<>();
    private boolean collected;

    public void onCollectViews() {
    }

    public void onStyleChange(String modeKey) {
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void addStyleView(View view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    @Override
    public void applyStyle(String widgetKey) {
        if (!collected) {
            collected = true;
            onCollectViews();
        }
        onStyleChange(StyleManager.getModeKey());
    }
}
