// Stand-in for the navigation SDK's route-guide model manager (RGModelManager): whether guidance
// is running, set by the route-guide page.
package com.baidu.navisdk.ui.routeguide.model;

public class RGModelManager {
    private static final RGModelManager INSTANCE = new RGModelManager();
    private boolean navigating;

    public static RGModelManager getInstance() {
        return INSTANCE;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    /** Whether the models follow guidance; off while an outer screen shows it. */
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /** Whether the guidance shows the whole route. */
    private boolean fullViewState;

    public boolean getFullViewState() {
        return fullViewState;
    }

    public void setFullViewState(boolean fullViewState) {
        this.fullViewState = fullViewState;
    }

    /** The guidance state name; the stand-in has no user-operated state. */
    public String getNavState() {
        return navigating ? "NAV_STATE_NAVING" : "NAV_STATE_IDLE";
    }
}
