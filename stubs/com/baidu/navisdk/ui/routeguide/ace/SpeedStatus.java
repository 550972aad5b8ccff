// Stand-in for the navigation SDK's speed advice status (SpeedStatus).
package com.baidu.navisdk.ui.routeguide.ace;

public class SpeedStatus {
    private final boolean enabled;
    private final boolean suspended;

    public SpeedStatus(boolean enabled, boolean suspended) {
        this.enabled = enabled;
        this.suspended = suspended;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
