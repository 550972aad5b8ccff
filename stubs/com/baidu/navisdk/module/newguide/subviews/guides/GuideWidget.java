// Stand-in for the navigation SDK's guide widget (GuideWidget): puts a guide view into its
// container and shows or hides it; made with a parent alone it is the device state view, the
// time of day in the guide panel.
package com.baidu.navisdk.module.newguide.subviews.guides;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GuideWidget {
    private final View view;
    private final boolean deviceState;
    private ViewGroup container;

    public GuideWidget(Context context, View view, ViewGroup container) {
        this.view = view;
        this.container = container;
        deviceState = false;
    }

    public GuideWidget(Context context, ViewGroup parent, boolean night) {
        view = new TextView(context);
        container = parent;
        deviceState = true;
        updateDayNightMode(night);
    }

    /** The clock of the guide panel's scene (see UiContext.getScene). */
    public GuideWidget(Context context, ViewGroup parent, int scene) {
        this(context, parent, false);
    }

    public void start() {
        show();
    }

    public void stop() {
        hide();
    }

    public void destroy() {
        dispose();
    }

    public void show() {
        if (view == null) {
            return;
        }
        if (deviceState) {
            ((TextView) view).setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        }
        if (view.getParent() == null && container != null) {
            container.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void dispose() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Moves the view into the container of the new orientation. */
    public void onOrientationChanged(ViewGroup parent, int orientation) {
        dispose();
        container = parent;
        if (parent != null) {
            parent.addView(view);
        }
    }

    public void updateDayNightMode(boolean night) {
        if (deviceState) {
            ((TextView) view).setTextColor(night ? Color.WHITE : Color.BLACK);
        }
    }
}
