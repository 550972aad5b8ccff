// Stand-in for the navigation SDK's route-guide view control (RouteGuideControl): shows the pop-up
// views of the guide page and hides them by their id.
package com.baidu.navisdk.ui.routeguide.control;

import java.util.HashMap;
import java.util.Map;

public class RouteGuideControl {
    /** A pop-up view of the guide page. */
    public interface RGView {
        int getViewId();

        void show();

        void hide();
    }

    private static final RouteGuideControl INSTANCE = new RouteGuideControl();
    private final Map<Integer, RGView> shown = new HashMap<>();

    public static RouteGuideControl getInstance() {
        return INSTANCE;
    }

    /** The panels changed: the stand-in map draws the whole view, so its rect stays. */
    public void updateMapRect() {
    }

    public void showView(RGView view) {
        if (view != null) {
            shown.put(view.getViewId(), view);
            view.show();
        }
    }

    private RGView panel;

    /** Shows a card as the page's panel, in place of the one before. */
    public void setPanel(RGView view) {
        dismiss();
        panel = view;
        showView(view);
    }

    public void showPanel(RGView view) {
        setPanel(view);
    }

    /** Hides the panel of that id if it is the page's panel. */
    public void hidePanel(int id) {
        if (panel != null && panel.getViewId() == id) {
            dismiss();
        }
    }

    /** Hides the page's panel card. */
    public void dismiss() {
        if (panel != null) {
            RGView p = panel;
            panel = null;
            hideView(p.getViewId());
        }
    }

    /** Stops the page's pop-up views: hides them all. */
    public void stop() {
        panel = null;
        for (Integer id : new java.util.ArrayList<>(shown.keySet())) {
            hideView(id);
        }
    }

    /** The user chose the route of that index to follow. */
    public void selectRoute(int index) {
        com.baidu.navisdk.comapi.routeplan.BNRoutePlaner.getInstance().setSelectedRoute(index);
    }

    public void hideView(int id) {
        RGView view = shown.remove(id);
        if (view != null) {
            view.hide();
        }
    }
}
