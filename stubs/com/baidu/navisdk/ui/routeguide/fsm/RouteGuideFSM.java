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
    private String latestMap2DOr3DState = "Car3D";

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

    /**
     * Runs a page event: "继续导航" and the enlarged map's hide message go back to the cached map
     * state, its show message enters "EnlargeRoadmap", a state name enters it; true if the state
     * changed.
     */
    public boolean run(String event) {
        String from = currentState;
        currentState = "继续导航".equals(event) || "收到放大图隐藏消息".equals(event) ? backMapState
                : "收到放大图显示消息".equals(event) ? "EnlargeRoadmap" : event;
        if ("Car3D".equals(currentState) || "North2D".equals(currentState)) {
            latestMap2DOr3DState = currentState;
        }
        return !currentState.equals(from);
    }

    /** A state of the page; executing it enters it. */
    public class State {
        private final String name;

        State(String name) {
            this.name = name;
        }

        public void excute() {
            currentState = name;
        }
    }

    public State getState(String name) {
        return new State(name);
    }

    /** The last 2D or 3D map state entered. */
    public String getLastestMap2DOr3DStateFromLocal() {
        return latestMap2DOr3DState;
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
