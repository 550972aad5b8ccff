// Stand-in for the navigation SDK's view bound manager (module.viewbound.ViewBoundManager): the
// views that cover the map, with the screen offset, gathered and committed for the map's visible
// area.
package com.baidu.navisdk.module.viewbound;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewBoundManager {
    private static final ViewBoundManager INSTANCE = new ViewBoundManager();
    private final List<View> views = new ArrayList<>();
    private List<View> committed = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    /** Whatever gives views that cover the map. */
    public interface Handler {
        View[] getBoundViews();
    }

    public static ViewBoundManager getInstance() {
        return INSTANCE;
    }

    public ViewBoundManager setOffset(int x, int y) {
        views.clear();
        offsetX = x;
        offsetY = y;
        return this;
    }

    public ViewBoundManager addViews(View... add) {
        views.addAll(Arrays.asList(add));
        return this;
    }

    public ViewBoundManager addViews(Handler handler) {
        return handler == null ? this : addViews(handler.getBoundViews());
    }

    /** Makes the gathered views the map's bounds (the delay is for the map engine). */
    public void commit(long delay) {
        committed = new ArrayList<>(views);
    }

    /** Starts over without views. */
    public void reset() {
        views.clear();
        committed = new ArrayList<>();
    }

    public void clear() {
        reset();
        offsetX = 0;
        offsetY = 0;
    }

    public List<View> getCommittedViews() {
        return committed;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
