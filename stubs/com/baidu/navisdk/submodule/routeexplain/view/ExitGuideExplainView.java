// Stand-in for the navigation SDK's exit explanation view (ExitGuideExplainView) of the guide
// panel.
package com.baidu.navisdk.submodule.routeexplain.view;

import android.content.Context;
import android.widget.TextView;

public class ExitGuideExplainView extends TextView {
    public ExitGuideExplainView(Context context) {
        super(context);
    }

    private android.view.ViewGroup container;

    /** The explain bar of a guide panel, put into the panel's explain layout by initView. */
    public ExitGuideExplainView(Object owner, com.baidu.navisdk.pronavi.ui.base.UiContext context, android.view.ViewGroup container) {
        this(context.getActivity());
        this.container = container;
    }

    public void initView() {
        if (container != null && getParent() == null) {
            container.addView(this);
        }
    }

    /** Horizontal and top padding; the bottom padding stays. */
    public void setPadding(int left, int top, int right) {
        setPadding(left, top, right, getPaddingBottom());
    }

    public void setLayoutPadding(int left, int top, int right) {
        setPadding(left, top, right);
    }

    public void setShowBackground(boolean show) {
        if (!show) {
            setBackground(null);
        }
    }

    public void setCornerRadius(int radius) {
        setClipToOutline(radius > 0);
    }

    /** The panel shows: the bar goes into its explain layout. */
    public void onPanelShow() {
        initView();
    }

    public void release() {
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        container = null;
    }

    /** Left, top and right margins in the explain layout. */
    public void setMargins(int left, int top, int right) {
        if (getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) getLayoutParams()).setMargins(left, top, right, 0);
            requestLayout();
        }
    }

    public void setOffset(int offset) {
        setTranslationY(offset);
    }

    public void onConfigurationChanged(android.view.ViewGroup parent, int orientation) {
        onOrientationChanged(parent, orientation);
    }

    /** 0: the default bar, 1: the exit-main-road bar. */
    public void setStyle(int style) {
        setTextColor(style == 1 ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
    }

    public void onOrientationChanged(android.view.ViewGroup parent, int orientation) {
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        container = parent;
        initView();
    }
}
