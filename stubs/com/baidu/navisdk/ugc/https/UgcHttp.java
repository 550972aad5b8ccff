// Stand-in for the navigation SDK's UGC request helper (ugc.https.UgcHttp): the route and map data
// a report carries. The stand-in engine has no guidance session or map center of its own, so the
// fields stay empty and the center is 0,0.
package com.baidu.navisdk.ugc.https;

import android.os.Bundle;

import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;

public class UgcHttp {
    public static void fillStatus(ReportDataStatus status) {
    }

    public static Bundle getMapCenterBundle() {
        Bundle b = new Bundle();
        b.putInt("MCx", 0);
        b.putInt("MCy", 0);
        return b;
    }
}
