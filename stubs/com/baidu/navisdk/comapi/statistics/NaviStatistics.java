// Stand-in for the navigation SDK's statistics uploader (NaviStatistics): nothing is collected or
// uploaded here.
package com.baidu.navisdk.comapi.statistics;

import android.content.Context;

public class NaviStatistics {
    private static final NaviStatistics INSTANCE = new NaviStatistics();

    public static NaviStatistics getInstance() {
        return INSTANCE;
    }

    public void record(Context context, String id, String label) {
    }
}
