// Stand-in for the navigation SDK's UGC queries (ugc.https.UgcHttpQuery): there is no UGC server
// here, so the reported count is never answered.
package com.baidu.navisdk.ugc.https;

public class UgcHttpQuery {
    public interface CountCallback {
        void onCount(int count);
    }

    public static void queryReportedCount(CountCallback callback) {
    }
}
