// Stand-in for the navigation SDK's closest way point ETA (ViaEtaInfo): its arrival title and
// remaining time and distance as shown.
package com.baidu.navisdk.pronavi.data;

import android.text.TextUtils;

public class ViaEtaInfo {
    private final String arriveTitle;
    private final String remainTimeAndDist;

    public ViaEtaInfo(String arriveTitle, String remainTimeAndDist) {
        this.arriveTitle = arriveTitle;
        this.remainTimeAndDist = remainTimeAndDist;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(remainTimeAndDist);
    }

    public String arriveTitle() {
        return arriveTitle;
    }

    public String remainTimeAndDist() {
        return remainTimeAndDist;
    }
}
