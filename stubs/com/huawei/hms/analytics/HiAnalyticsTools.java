/*
 * Stands in for HMS Analytics' HiAnalyticsTools: switches the SDK's log on.
 */
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    static boolean logEnabled;

    public static void enableLog() {
        logEnabled = true;
    }
}
