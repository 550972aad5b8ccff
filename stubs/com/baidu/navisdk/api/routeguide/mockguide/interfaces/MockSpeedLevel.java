// Stand-in for the navigation SDK's simulated guidance speeds (MockSpeedLevel).
package com.baidu.navisdk.api.routeguide.mockguide.interfaces;

public enum MockSpeedLevel {
    SPEED_LOW(1), SPEED_MIDDLE(2), SPEED_HIGH(3);

    private final int value;

    MockSpeedLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
