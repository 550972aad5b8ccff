// Stand-in for the navigation SDK's road name view (RoadNameView): the current road's name at the
// bottom of the guidance page.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.logic.roadname.RoadNameLogic;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RoadNameView {
    private final TextView text;
    private int nameType;
    private boolean simpleMode;

    public RoadNameView(UiContext context, Context androidContext, View rootView, Object subViewListener) {
        text = new TextView(androidContext);
        text.setVisibility(View.GONE);
    }

    /** Puts the view into its container, out of the one before. */
    public void attachTo(ViewGroup container) {
        if (text.getParent() != null) {
            ((ViewGroup) text.getParent()).removeView(text);
        }
        if (container != null) {
            container.addView(text);
        }
    }

    public void show(RoadNameLogic.RoadNameInfo info) {
        text.setText(info == null ? "" : info.name);
        text.setVisibility(View.VISIBLE);
    }

    public void hide() {
        text.setVisibility(View.GONE);
    }

    /** 0: the road's name, else its number. */
    public void setNameType(int type) {
        nameType = type;
    }

    public void setSimpleMode(boolean simple) {
        simpleMode = simple;
        text.setTextSize(simple ? 14 : 18);
    }

    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            hide();
        }
    }

    public void updateLayout() {
        text.requestLayout();
    }

    /** The enlarged road map covers the page's bottom in landscape: the name moves up over it. */
    public void onEnterEnlargeRoadMap() {
        text.setTranslationY(-text.getHeight());
    }

    public void onExitEnlargeRoadMap() {
        text.setTranslationY(0);
    }

    public void onStop() {
    }

    public void onDestroy() {
        attachTo(null);
    }

    public View[] getViews() {
        return text.getVisibility() == View.VISIBLE ? new View[]{text} : null;
    }
}
