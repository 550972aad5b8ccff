// Stand-in for the navigation SDK's common guide panel view (CommonGuide): the next manoeuvre's
// distance and road in the top guide panel of the page's layout.
package com.baidu.navisdk.module.newguide.subviews.guides;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.GuidePanelShowModel;

/**
 * Builds a vertical panel of distance and road lines, adds it on show to the root's top panel view
 * or else the root, and colours both lines white at night, black by day.
 */
public class CommonGuide {
    private final LinearLayout panel;
    private final TextView distance;
    private final TextView road;
    private ViewGroup container;

    public CommonGuide(Activity activity, View root, boolean night) {
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        distance = new TextView(activity);
        road = new TextView(activity);
        panel.addView(distance);
        panel.addView(road);
        View top = root == null ? null : root.findViewById(R.id.bnav_rg_top_panel);
        container = top instanceof ViewGroup ? (ViewGroup) top : root instanceof ViewGroup ? (ViewGroup) root : null;
        updateDayNightMode(night);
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

    public void updateData(GuidePanelShowModel model) {
        distance.setText(model.getDistance());
        road.setText(model.getRoadName());
    }

    public void updateDayNightMode(boolean night) {
        int color = night ? Color.WHITE : Color.BLACK;
        distance.setTextColor(color);
        road.setTextColor(color);
    }

    public int getPanelHeight() {
        return panel.getHeight();
    }

    public View getPanelView() {
        return panel;
    }

    public View getContentView() {
        return panel;
    }
}
