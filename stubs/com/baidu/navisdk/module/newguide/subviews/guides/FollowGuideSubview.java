// Stand-in for the navigation SDK's follow-up guide view (FollowGuideSubview): one text line with
// the distance to the manoeuvre after the next one, in the page's container.
package com.baidu.navisdk.module.newguide.subviews.guides;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData;
import com.baidu.navisdk.module.newguide.interfaces.FollowGuideView;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

/**
 * Keeps one TextView that show adds to the current container; adjustLayout detaches it, switches
 * container and re-adds it only if it was attached, and update writes the given data's distance.
 */
public class FollowGuideSubview implements FollowGuideView {
    private final TextView view;
    private ViewGroup container;

    public FollowGuideSubview(UiContext context, Context navContext, ViewGroup container, int style) {
        this.container = container;
        view = new TextView(navContext);
        view.setTextColor(style == 0 ? Color.BLACK : Color.WHITE);
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show(Bundle args) {
        if (view.getParent() == null && container != null) {
            container.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        view.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        hide();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void update(FollowGuideData data) {
        view.setText(data == null ? "" : "随后 " + data.distance() + "米");
    }

    @Override
    public void setVisible(boolean visible) {
        if (view.getParent() != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void adjustLayout(ViewGroup parent, int orientation) {
        boolean showing = view.getParent() != null;
        dismiss();
        container = parent;
        if (showing) {
            show(null);
        }
    }

    @Override
    public void release() {
        dismiss();
        container = null;
    }
}
