// Stand-in for the navigation SDK's speed advice status (SpeedStatus).
package com.baidu.navisdk.ui.routeguide.ace;

public class SpeedStatus {
    private final boolean enabled;
    private final boolean suspended;

    public SpeedStatus(boolean enabled, boolean suspended) {
        this.enabled = enabled;
        this.suspended = suspended;
    }

    private boolean lineGreen;
    private boolean inArea;
    private boolean visible;

    public boolean isLineGreen() {
        return lineGreen;
    }

    public void setLineGreen(boolean lineGreen) {
        this.lineGreen = lineGreen;
    }

    public boolean isInArea() {
        return inArea;
    }

    public void setInArea(boolean inArea) {
        this.inArea = inArea;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
