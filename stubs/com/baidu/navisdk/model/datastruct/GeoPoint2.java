// Stand-in for the navigation SDK's location fix (model.datastruct.GeoPoint2).
package com.baidu.navisdk.model.datastruct;

public class GeoPoint2 implements Cloneable {
    public double longitude;
    public double latitude;
    public double altitude;
    public float speed;
    public float direction;
    public float accuracy;
    public float bias;
    public int locType;
    public int satellitesNum;
    public long gpsTime;
    public String gpsExtra;
    private int sourceFlag;

    public int getSourceFlag() {
        return sourceFlag;
    }

    @Override
    public GeoPoint2 clone() {
        try {
            return (GeoPoint2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
