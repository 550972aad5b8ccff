// Stand-in for the navigation SDK's indoor-park view (IndoorParkViewImpl): a text line with the
// stall and floor in the page's indoor-park container, and one button a floor.
package com.baidu.navisdk.ui.routeguide.mapmode.subview.indoorpark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

import java.util.List;

public class IndoorParkViewImpl implements IndoorParkView {
    private final LinearLayout root;
    private final TextView stall;
    private final LinearLayout floors;
    private FloorSelector.FloorClickListener floorClickListener;

    public IndoorParkViewImpl(Context context, ViewGroup parent, IndoorParkListener listener, UiContext uiContext) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        stall = new TextView(context);
        stall.setOnClickListener(v -> listener.onClick());
        floors = new LinearLayout(context);
        root.addView(stall);
        root.addView(floors);
        if (parent != null) {
            parent.addView(root);
        }
    }

    @Override
    public void showPark(int x, int y) {
        stall.setText("P " + x + "," + y);
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStall(int x, int y) {
        // In this stub a stall is shown just like a park, as the same "P x,y" text line.
        showPark(x, y);
    }

    @Override
    public void hideStall(int x, int y) {
        // Only the text is cleared; the coordinates are ignored and the container stays visible.
        stall.setText("");
    }

    @Override
    public void showFloors(boolean show, List<String> floorIds) {
        floors.removeAllViews();
        if (show && floorIds != null) {
            for (String id : floorIds) {
                TextView floor = new TextView(root.getContext());
                floor.setText(id);
                floor.setOnClickListener(v -> {
                    if (floorClickListener != null) {
                        floorClickListener.onFloorClick(id);
                    }
                });
                floors.addView(floor);
            }
        }
    }

    @Override
    public void showFloor(String floor) {
        for (int i = 0; i < floors.getChildCount(); i++) {
            TextView t = (TextView) floors.getChildAt(i);
            t.setSelected(t.getText().toString().equals(floor));
        }
    }

    @Override
    public void setFloorClickListener(FloorSelector.FloorClickListener listener) {
        floorClickListener = listener;
    }

    @Override
    public void refreshView() {
        root.requestLayout();
    }

    @Override
    public void hide() {
        root.setVisibility(View.GONE);
    }

    @Override
    public void destroy() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
