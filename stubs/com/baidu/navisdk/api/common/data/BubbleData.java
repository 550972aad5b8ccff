// Stand-in for the navigation SDK's map bubble (BubbleData): id, sid, style, names and point.
package com.baidu.navisdk.api.common.data;

public class BubbleData {
    private int id;
    private String sid;
    private int style;
    private String[] names;
    private GeoPoint2 point;

    public int getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /** The POI the bubble stands for. */
    public void setPoiId(String poiId) {
        sid = poiId;
    }

    public void setTexts(String... texts) {
        names = texts;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public GeoPoint2 getPoint() {
        return point;
    }

    public void setPoint(GeoPoint2 point) {
        this.point = point;
    }
}
