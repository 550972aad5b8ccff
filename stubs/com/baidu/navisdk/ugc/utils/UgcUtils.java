// Stand-in for the navigation SDK's UGC helpers (ugc.utils.UgcUtils): where a report came from,
// for statistics.
package com.baidu.navisdk.ugc.utils;

public class UgcUtils {
    public static String getPageId() {
        return "1";
    }

    public static String getReportSource() {
        return "1";
    }
}
