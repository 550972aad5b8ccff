// Stand-in for the navigation SDK's map-mode side view (MapModeSubview): the stand-in page has no
// side view, so nothing is offset for it.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class MapModeSubview {
    private static final MapModeSubview INSTANCE = new MapModeSubview();

    /** The width of the left guide panel in landscape; none here. */
    public int getLeftWidth() {
        return 0;
    }

    public static MapModeSubview getInstance() {
        return INSTANCE;
    }

    public int getLeftOffset() {
        return 0;
    }

    public int getLeftPanelWidth() {
        return 0;
    }

    public int getRightMargin() {
        return 0;
    }

    public int getPanelWidth() {
        return 0;
    }
}
