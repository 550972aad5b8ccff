// Stand-in for the navigation SDK's destination-recommendation result (DestRecResult): groups of
// recommended points with their map bubbles, start and end bubbles, and the map data of the
// transfer lines (kept as the server sent them).
package com.baidu.navisdk.api.common.data.destrec;

import com.baidu.navisdk.api.common.data.BubbleData;
import com.baidu.navisdk.api.common.data.GeoPoint2;
import com.baidu.navisdk.api.common.data.RoutePlanNode;

import java.util.ArrayList;
import java.util.List;

public class DestRecResult {
    public static class Poi {
        private String sid;
        private GeoPoint2 point;

        public String getSid() {
            return sid;
        }

        public GeoPoint2 getPoint() {
            return point;
        }
    }

    public static class Group {
        private final List<BubbleData> bubbles = new ArrayList<>();
        private final List<Poi> pois = new ArrayList<>();

        public List<BubbleData> getBubbles() {
            return bubbles;
        }

        public List<Poi> getPois() {
            return pois;
        }
    }

    private final List<Group> groups = new ArrayList<>();
    private final List<BubbleData> startPoints = new ArrayList<>();
    private final List<BubbleData> endPoints = new ArrayList<>();
    private final List<Poi> allPoiList = new ArrayList<>();
    private final List<Object> allMapGDataList = new ArrayList<>();
    private final List<Object> boardList = new ArrayList<>();
    private boolean strongRec;
    private String recParkingText;
    private String broadcastContent;
    private Object tranShipLineMapGData;
    private Object tranShipLineEndRedIconMapGData;
    private Object tranShipIconMapGData;
    private Object tranShipBubbleMapGData;
    private Object endLineMapGData;
    private RoutePlanNode mainPoiNode;

    /** The recommended destination itself. */
    public RoutePlanNode getMainPoiNode() {
        return mainPoiNode;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public List<BubbleData> getStartPoints() {
        return startPoints;
    }

    public List<BubbleData> getEndPoints() {
        return endPoints;
    }

    public List<Poi> getAllPoiList() {
        return allPoiList;
    }

    public List<Object> getAllMapGDataList() {
        return allMapGDataList;
    }

    public List<Object> getBoardList() {
        return boardList;
    }

    public boolean isStrongRec() {
        return strongRec;
    }

    public String getRecParkingText() {
        return recParkingText;
    }

    public String getBroadcastContent() {
        return broadcastContent;
    }

    public Object getTranShipLineMapGData() {
        return tranShipLineMapGData;
    }

    public Object getTranShipLineEndRedIconMapGData() {
        return tranShipLineEndRedIconMapGData;
    }

    public Object getTranShipIconMapGData() {
        return tranShipIconMapGData;
    }

    public Object getTranShipBubbleMapGData() {
        return tranShipBubbleMapGData;
    }

    public Object getEndLineMapGData() {
        return endLineMapGData;
    }
}
