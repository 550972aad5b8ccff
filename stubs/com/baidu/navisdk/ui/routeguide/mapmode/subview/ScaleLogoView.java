// Stand-in for the navigation SDK's scale bar and logo view (ScaleLogoView): a text of the map
// scale put into the container it is bound to.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScaleLogoView {
    private final TextView scaleText;
    private int scaleMode;
    private int viewMode = 1;
    private int nearbySearchMode;

    public ScaleLogoView(Context context, Object uiContext, ViewGroup container) {
        scaleText = new TextView(context);
        bind(container, null);
    }

    /** Moves the view into the given container. */
    public void bind(ViewGroup container, Bundle params) {
        if (container == null || scaleText.getParent() == container) {
            return;
        }
        if (scaleText.getParent() instanceof ViewGroup) {
            ((ViewGroup) scaleText.getParent()).removeView(scaleText);
        }
        container.addView(scaleText);
    }

    public void update() {
        scaleText.setText(scaleMode + "/" + viewMode + "/" + nearbySearchMode);
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
        update();
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        update();
    }

    public void setNearbySearchMode(int mode) {
        nearbySearchMode = mode;
        update();
    }

    public void setVisible(boolean visible) {
        scaleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hide() {
        setVisible(false);
    }

    public void release() {
        if (scaleText.getParent() instanceof ViewGroup) {
            ((ViewGroup) scaleText.getParent()).removeView(scaleText);
        }
    }
}
