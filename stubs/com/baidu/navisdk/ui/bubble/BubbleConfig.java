// Stand-in for the navigation SDK's bubble config (ui.bubble.BubbleConfig): what a guidance bubble
// says, where it points, how long it shows and who hears of it.
package com.baidu.navisdk.ui.bubble;

import android.view.View;

public class BubbleConfig {
    private int type;
    private int alignType;
    private int priority;
    private String text;
    private View anchorView;
    private int duration;
    private BubbleConfigStyle style;
    private BubbleListener listener;

    /** The bubble's look (0: the plain style). */
    public class BubbleConfigStyle {
        private int styleType;

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** 0: above the anchor; 1: below it. */
    public void setAlignType(int alignType) {
        this.alignType = alignType;
    }

    public int getAlignType() {
        return alignType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /** How long the bubble shows (ms). */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setStyle(BubbleConfigStyle style) {
        this.style = style;
    }

    public void setListener(BubbleListener listener) {
        this.listener = listener;
    }

    public BubbleListener getListener() {
        return listener;
    }
}
