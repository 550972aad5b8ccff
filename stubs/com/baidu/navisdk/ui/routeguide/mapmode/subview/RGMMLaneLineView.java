// Stand-in for the navigation SDK's lane-line view (RGMMLaneLineView): a row of lane images put
// into the container it is given, shown, hidden, expanded or collapsed by its component.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class RGMMLaneLineView {
    private final LinearLayout laneLayout;
    private boolean expanded;

    public RGMMLaneLineView(Context context, ViewGroup container, int style) {
        laneLayout = new LinearLayout(context);
        laneLayout.setVisibility(View.GONE);
        if (container != null) {
            container.addView(laneLayout);
        }
    }

    public void updateLaneImages(List<Integer> drawables) {
        laneLayout.removeAllViews();
        if (drawables == null) {
            return;
        }
        for (Integer id : drawables) {
            ImageView image = new ImageView(laneLayout.getContext());
            image.setImageResource(id);
            laneLayout.addView(image);
        }
    }

    public int getLaneCount() {
        return laneLayout.getChildCount();
    }

    public View[] getLaneViews() {
        return new View[]{laneLayout};
    }

    public Rect getLaneRect() {
        Rect rect = new Rect();
        laneLayout.getGlobalVisibleRect(rect);
        return rect;
    }

    public void show() {
        laneLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        laneLayout.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return laneLayout.getVisibility() == View.VISIBLE;
    }

    public void expand() {
        expanded = true;
    }

    public void collapse() {
        expanded = false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Moves the row into the container of the new orientation. */
    public void onOrientationChanged(ViewGroup container, int orientation, int from) {
        if (container != null && laneLayout.getParent() != container) {
            if (laneLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) laneLayout.getParent()).removeView(laneLayout);
            }
            container.addView(laneLayout);
        }
    }

    public void updateStyle(int style) {
    }

    public void onPause() {
    }

    public void dispose() {
        if (laneLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) laneLayout.getParent()).removeView(laneLayout);
        }
        laneLayout.removeAllViews();
    }
}
