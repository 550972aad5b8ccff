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
    /** When the fix was taken (ms), its kind (6 predicted from HD location) and source. */
    public long locTime;
    public int gpsType;
    public int locSource;

    /** The fix's extra data (JSON), if any. */
    public String getJsonData() {
        return gpsExtra;
    }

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
