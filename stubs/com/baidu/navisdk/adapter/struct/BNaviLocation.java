// Stand-in for the navigation SDK's guidance location (BNaviLocation) passed to
// IBNaviListener.onLocationChange.
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    /** m/s */
    public float speed;
    /** degrees clockwise from north */
    public float direction;
    public long time;

    public BNaviLocation(double latitude, double longitude, float speed, float direction, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.time = time;
    }
}
