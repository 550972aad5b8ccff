// Stand-in for the navigation SDK's route-guide state machine (RouteGuideFSM): the guidance page's
// map state (Car3D, North2D, Fullview ...), the map state to go back to, and whether full view was
// the user's choice; the event "继续导航" (continue guidance) goes back to the cached map state.
package com.baidu.navisdk.ui.routeguide.fsm;

import java.util.ArrayList;
import java.util.List;

public class RouteGuideFSM {
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    private final List<Object> uiStateListeners = new ArrayList<>();
    private String currentState = "Car3D";
    private String backMapState = "Car3D";
    private boolean fullViewByUser;

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public boolean isBrowseState() {
        return "BrowseMap".equals(currentState);
    }

    public String getCurrentState() {
        return currentState;
    }

    /** The state on top of the page's state stack. */
    public String getTopState() {
        return currentState;
    }

    public boolean isTopState(String state) {
        return state.equals(currentState);
    }

    /** The state shown over the map. */
    public String getCurrentGlassState() {
        return currentState;
    }

    public void setFullViewByUser(boolean byUser) {
        fullViewByUser = byUser;
    }

    public void cacheBackMapState(String state) {
        backMapState = state;
    }

    /** Runs a page event: "继续导航" goes back to the cached map state, a state name enters it. */
    public void run(String event) {
        currentState = "继续导航".equals(event) ? backMapState : event;
    }

    public void run(String event, android.os.Bundle args) {
        run(event);
    }

    public void addUiStateListener(Object listener) {
        if (!uiStateListeners.contains(listener)) {
            uiStateListeners.add(listener);
        }
    }
}
