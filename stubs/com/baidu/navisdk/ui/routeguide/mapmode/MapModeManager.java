// Stand-in for the navigation SDK's map mode manager (MapModeManager): whether the current speech
// is kept when a new prompt comes.
package com.baidu.navisdk.ui.routeguide.mapmode;

public class MapModeManager {
    private static final MapModeManager INSTANCE = new MapModeManager();
    private boolean keepCurrentTts;

    public static MapModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isKeepCurrentTts() {
        return keepCurrentTts;
    }

    /** How many UI frames show the map modes now. */
    private int uiFrames;

    public void onEnterUiFrame() {
        uiFrames++;
    }

    public void onLeaveUiFrame() {
        uiFrames--;
    }

    public int getUiFrames() {
        return uiFrames;
    }
}
