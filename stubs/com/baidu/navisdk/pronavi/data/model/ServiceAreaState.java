// Stand-in for the navigation SDK's service area panel state (ServiceAreaState).
package com.baidu.navisdk.pronavi.data.model;

public class ServiceAreaState {
    private final boolean showing;

    public ServiceAreaState(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }
}
