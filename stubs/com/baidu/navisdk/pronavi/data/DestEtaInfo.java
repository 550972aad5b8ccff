// Stand-in for the navigation SDK's destination ETA (DestEtaInfo): arrival time, remaining time
// and remaining distance as shown.
package com.baidu.navisdk.pronavi.data;

public class DestEtaInfo {
    private final String arriveTime;
    private final String remainTime;
    private final String remainDist;

    public DestEtaInfo(String arriveTime, String remainTime, String remainDist) {
        this.arriveTime = arriveTime;
        this.remainTime = remainTime;
        this.remainDist = remainDist;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getRemainDist() {
        return remainDist;
    }

    public String arriveTime() {
        return arriveTime;
    }

    public String remainTimeAndDist() {
        return remainTime + " " + remainDist;
    }

    @Override
    public String toString() {
        return arriveTime + " " + remainTime + " " + remainDist;
    }
}
