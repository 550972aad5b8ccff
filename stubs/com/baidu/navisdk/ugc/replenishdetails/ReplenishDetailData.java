// Stand-in for the navigation SDK's detail-replenish data (ugc.replenishdetails.ReplenishDetailData):
// the reported event the user is asked to add details to.
package com.baidu.navisdk.ugc.replenishdetails;

public class ReplenishDetailData {
    private final int id;
    private final String eventId;
    private final String firstUploadData;

    public ReplenishDetailData(int id, String eventId, String firstUploadData) {
        this.id = id;
        this.eventId = eventId;
        this.firstUploadData = firstUploadData;
    }

    public int getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFirstUploadData() {
        return firstUploadData;
    }
}
