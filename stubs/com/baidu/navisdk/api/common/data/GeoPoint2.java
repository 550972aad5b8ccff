// Stand-in for the navigation SDK's map point (api.common.data.GeoPoint2): map coordinates x, y.
package com.baidu.navisdk.api.common.data;

public class GeoPoint2 {
    private final double x;
    private final double y;

    public GeoPoint2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double x() {
        return getX();
    }

    public double y() {
        return getY();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
