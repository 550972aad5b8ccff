// Stand-in for the navigation SDK's simple-mode guide panel view (SimpleModelView): the next
// manoeuvre's turn icon, distance and road, the device state (time of day) and the follow-up
// guide line, in the panel's container.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuideInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleModelView {
    private final LinearLayout panel;
    private final ImageView turnIcon;
    private final TextView distance;
    private final TextView road;
    private final TextView deviceStatus;
    private final TextView followGuide;
    private ViewGroup container;

    public SimpleModelView(Context context, ViewGroup container, LifecycleOwner owner) {
        this.container = container;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        turnIcon = new ImageView(context);
        distance = new TextView(context);
        road = new TextView(context);
        deviceStatus = new TextView(context);
        followGuide = new TextView(context);
        followGuide.setVisibility(View.GONE);
        for (View v : new View[]{turnIcon, distance, road, deviceStatus, followGuide}) {
            panel.addView(v);
        }
    }

    public void show() {
        if (panel.getParent() == null && container != null) {
            container.addView(panel);
        }
        panel.setVisibility(View.VISIBLE);
    }

    public void hide() {
        panel.setVisibility(View.GONE);
    }

    public void dispose() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        container = null;
    }

    public void updateGuideInfo(GuideInfo info) {
        distance.setText(info.getDistance());
        road.setText(info.getRoadName());
    }

    public void updateNextTurnIcon(Drawable drawable) {
        turnIcon.setImageDrawable(drawable);
    }

    public void onOrientationChanged(boolean landscape) {
        panel.setOrientation(landscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void showDeviceStatus() {
        deviceStatus.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        deviceStatus.setVisibility(View.VISIBLE);
    }

    public void hideDeviceStatus() {
        deviceStatus.setVisibility(View.GONE);
    }

    public void setFollowGuideVisibility(int visibility) {
        followGuide.setVisibility(visibility);
    }

    public void setMarginTop(int top) {
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
            panel.requestLayout();
        }
    }

    /** Moves the panel up to the top of its container. */
    public void moveUp() {
        setMarginTop(0);
    }

    public View panelView() {
        return panel;
    }

    public int panelHeight() {
        return panel.getHeight();
    }
}
