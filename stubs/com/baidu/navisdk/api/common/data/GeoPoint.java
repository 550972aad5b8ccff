// Stand-in for the navigation SDK's point (api.common.data.GeoPoint): degrees x 100000.
package com.baidu.navisdk.api.common.data;

public class GeoPoint {
    private int longitudeE6;
    private int latitudeE6;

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
}
