// Stand-in for the navigation SDK's bubble manager (ui.bubble.BubbleManager): shows one bubble's
// text in the container beside its anchor, if its listener allows, and hides it after its duration.
package com.baidu.navisdk.ui.bubble;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BubbleManager {
    private final BubbleConfig config;
    private final FrameLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView bubbleView;

    private BubbleManager(Context context, FrameLayout container, BubbleConfig config) {
        this.config = config;
        this.container = container;
        BubbleListener listener = config.getListener();
        if (container == null || config.getText() == null || (listener != null && !listener.canShow())) {
            return;
        }
        bubbleView = new TextView(context);
        bubbleView.setText(config.getText());
        bubbleView.setTextColor(Color.WHITE);
        bubbleView.setBackgroundColor(0xCC333333);
        container.addView(bubbleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        place(config.getAnchorView());
        if (listener != null) {
            listener.onShow(config);
        }
        handler.postDelayed(this::dismiss, config.getDuration());
    }

    /** Puts the bubble above (align 0) or below (align 1) the anchor, if it has one on screen. */
    private void place(View anchor) {
        if (anchor == null || !anchor.isShown()) {
            return;
        }
        int[] a = new int[2];
        int[] c = new int[2];
        anchor.getLocationInWindow(a);
        container.getLocationInWindow(c);
        bubbleView.setX(a[0] - c[0]);
        bubbleView.setY(config.getAlignType() == 1 ? a[1] - c[1] + anchor.getHeight() : a[1] - c[1] - bubbleView.getLineHeight() * 2);
    }

    public boolean isShowing(int type) {
        return bubbleView != null && config.getType() == type;
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (bubbleView == null) {
            return;
        }
        container.removeView(bubbleView);
        bubbleView = null;
        if (config.getListener() != null) {
            config.getListener().onHide(config);
        }
    }

    public static class BubbleManagerBuilder {
        private final Context context;
        private final FrameLayout container;
        private BubbleConfig config;

        public BubbleManagerBuilder(Context context, FrameLayout container) {
            this.context = context;
            this.container = container;
        }

        public BubbleManagerBuilder setConfig(BubbleConfig config) {
            this.config = config;
            return this;
        }

        public BubbleManager build() {
            return new BubbleManager(context, container, config);
        }
    }
}
