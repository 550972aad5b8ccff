// Stand-in for the navigation SDK's route node (RoutePlanNode): a named point of the route and its
// POI type.
package com.baidu.navisdk.api.common.data;

public class RoutePlanNode {
    private String name;
    private double latitude;
    private double longitude;
    private int poiType;
    private int parkType;
    private String uid;
    /** The node's POI uid (as uid) and its floor inside a building. */
    public String mUID;
    public String mFloorId;
    /** The car park type of the node (0: none). */
    public int mParkType;

    public RoutePlanNode() {
        this(null, 0, 0);
    }

    public RoutePlanNode(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A node at a point in degrees x 100000; from tells how it was got (3: my position). */
    public RoutePlanNode(GeoPoint point, int from, String name, String uid) {
        this(name, point.getLatitudeE6() / 100000.0, point.getLongitudeE6() / 100000.0);
        this.uid = uid;
        this.mUID = uid;
    }

    private int iconType;
    private int from;
    private int nodeType;

    public void setName(String name) {
        this.name = name;
    }

    /** Moves the node to the point (degrees x 100000). */
    public void setGeoPoint(GeoPoint point) {
        latitude = point.getLatitudeE6() / 100000.0;
        longitude = point.getLongitudeE6() / 100000.0;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    /** How the node was got (3: my position). */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getFrom() {
        return from;
    }

    private String cityName;
    private int districtId;
    private boolean userPokingPoint;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictID(int districtId) {
        this.districtId = districtId;
    }

    public int getDistrictID() {
        return districtId;
    }

    /** Whether the user picked the point on the map. */
    public void setUserPokingPoint(boolean userPokingPoint) {
        this.userPokingPoint = userPokingPoint;
    }

    public void setUID(String uid) {
        this.uid = uid;
        this.mUID = uid;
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

    public GeoPoint getGeoPoint() {
        return new GeoPoint(getLongitudeE6(), getLatitudeE6());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The car park type of the node (0: none). */
    public void setParkType(int parkType) {
        mParkType = parkType;
    }

    public int getParkType() {
        return mParkType;
    }

    public int getPoiType() {
        return poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }
}
