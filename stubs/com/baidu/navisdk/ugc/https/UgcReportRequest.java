// Stand-in for the navigation SDK's UGC report upload (ugc.https.UgcReportRequest): there is no
// UGC server here, so every upload answers as failed.
package com.baidu.navisdk.ugc.https;

import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportModel;

public class UgcReportRequest {
    public static void upload(UgcReportModel model, UgcReportCallback callback, boolean silent, int type) {
        if (callback != null) {
            callback.onFail("no ugc server");
        }
    }
}
