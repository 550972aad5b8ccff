// Stand-in for the navigation SDK's speed advice (SpeedValue): advised speed and limit in km/h.
package com.baidu.navisdk.ui.routeguide.ace;

public class SpeedValue {
    private final int speed;
    private final int limit;

    public SpeedValue(int speed, int limit) {
        this.speed = speed;
        this.limit = limit;
    }

    public int getSpeed() {
        return speed;
    }

    public int getLimit() {
        return limit;
    }
}
