// Stand-in for the navigation SDK's head-up display view (HudView): the guide texts in large
// letters over the activity's content, mirrored for a windscreen when asked.
package com.baidu.navisdk.ui.routeguide.subview.hud;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.data.vm.GuideInfo;
import com.baidu.navisdk.pronavi.data.vm.HudData;
import com.baidu.navisdk.pronavi.data.vm.HudSpeedData;

public class HudView {
    /** Sets the single texts of the HUD. */
    public class Controller {
        public void setTurnIcon(int icon) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }

        public void setDistanceText(String s) {
            set(0, s);
        }

        public void setRoadText(String s) {
            set(1, s);
        }

        public void setNextRoadText(String s) {
            set(2, s);
        }

        public void setLaneText(String s) {
            set(3, s);
        }

        public void setTimeText(String s) {
            set(4, s);
        }

        /**
         * Ignored in this stub: no next-turn icon is drawn.
         */
        public void setNextTurnIcon(int icon) {
        }

        /**
         * Shares slot 2 with setNextRoadText, so the last call of either wins.
         */
        public void setNextRoadName(String s) {
            set(2, s);
        }

        public void setNextDistance(String s) {
            set(5, s);
        }

        /**
         * Shares slot 4 with setTimeText; the later call replaces the other's text.
         */
        public void setNextTime(String s) {
            set(4, s);
        }
    }

    private final TextView text;
    private final String[] parts = new String[7];
    private final Controller controller = new Controller();

    public HudView(Activity activity, ViewGroup parent, boolean mirror) {
        text = new TextView(activity);
        text.setTextSize(32);
        text.setTextColor(Color.GREEN);
        text.setBackgroundColor(Color.BLACK);
        text.setVisibility(View.GONE);
        ViewGroup host = parent != null ? parent : activity.findViewById(android.R.id.content);
        if (host != null) {
            host.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setMirrorMode(mirror);
    }

    private void set(int i, String s) {
        parts[i] = s;
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.isEmpty()) {
                b.append(b.length() == 0 ? "" : "\n").append(p);
            }
        }
        text.setText(b);
    }

    public Controller getController() {
        return controller;
    }

    public void updateGuide(GuideInfo info) {
        controller.setDistanceText(info == null ? null : info.distanceText);
        controller.setRoadText(info == null ? null : info.roadText);
    }

    public void updateSpeed(HudSpeedData data) {
        set(6, data.getSpeedInfo() == null ? null : data.getSpeedInfo().getSpeed() + "km/h");
    }

    public void updateHudData(HudData data) {
        controller.setRoadText(data.getRoadName());
    }

    /** A mirrored HUD is read through the windscreen. */
    public void setMirrorMode(boolean mirror) {
        // The stub flips the text vertically around its centre; it does no horizontal mirroring.
        text.setScaleY(mirror ? -1f : 1f);
    }

    public void show() {
        text.setVisibility(View.VISIBLE);
    }

    public void hide() {
        text.setVisibility(View.GONE);
    }

    public void destroy() {
        if (text.getParent() != null) {
            ((ViewGroup) text.getParent()).removeView(text);
        }
    }
}
