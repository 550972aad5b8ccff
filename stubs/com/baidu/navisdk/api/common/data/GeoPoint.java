// Stand-in for the navigation SDK's point (api.common.data.GeoPoint): degrees x 100000.
package com.baidu.navisdk.api.common.data;

public class GeoPoint {
    private int longitudeE6;
    private int latitudeE6;

    /** A coordinate (degrees) that is no coordinate: it makes a point of (0, 0), which isValid rejects. */
    public static final double INVALID_VALUE_D = 0;

    public GeoPoint() {
    }

    public GeoPoint(int longitudeE6, int latitudeE6) {
        this.longitudeE6 = longitudeE6;
        this.latitudeE6 = latitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.longitudeE6, other.latitudeE6);
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    /** A point of (0, 0) is no point. */
    public boolean isValid() {
        return longitudeE6 != 0 || latitudeE6 != 0;
    }

    /** Within 10 units (about 10 m) in each direction. */
    public boolean approximate(GeoPoint other) {
        return other != null && Math.abs(longitudeE6 - other.longitudeE6) <= 10
                && Math.abs(latitudeE6 - other.latitudeE6) <= 10;
    }
}
