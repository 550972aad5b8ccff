// Stand-in for the navigation SDK's service area panel state (ServiceAreaState).
package com.baidu.navisdk.pronavi.data.model;

public class ServiceAreaState {
    private final boolean showing;

    private Object firstArea;
    private Object secondArea;

    public ServiceAreaState(boolean showing) {
        this.showing = showing;
    }

    /** The next two service areas on the route. */
    public ServiceAreaState(boolean showing, Object firstArea, Object secondArea) {
        this(showing);
        this.firstArea = firstArea;
        this.secondArea = secondArea;
    }

    public Object firstArea() {
        return firstArea;
    }

    public Object secondArea() {
        return secondArea;
    }

    public boolean isShowing() {
        return showing;
    }
}
