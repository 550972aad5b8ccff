// Stand-in for the navigation SDK's route node (RoutePlanNode): a named point of the route and its
// POI type.
package com.baidu.navisdk.api.common.data;

public class RoutePlanNode {
    private final String name;
    private final double latitude;
    private final double longitude;
    private int poiType;
    private String uid;

    public RoutePlanNode(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A node at a point in degrees x 100000; from tells how it was got (3: my position). */
    public RoutePlanNode(GeoPoint point, int from, String name, String uid) {
        this(name, point.getLatitudeE6() / 100000.0, point.getLongitudeE6() / 100000.0);
        this.uid = uid;
    }

    public String getUID() {
        return uid;
    }

    public int getLongitudeE6() {
        return (int) Math.round(longitude * 100000);
    }

    public int getLatitudeE6() {
        return (int) Math.round(latitude * 100000);
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPoiType() {
        return poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }
}
