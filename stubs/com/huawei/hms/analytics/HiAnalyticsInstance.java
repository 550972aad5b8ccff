/*
 * Stands in for HMS Analytics' HiAnalyticsInstance (events are not reported anywhere).
 */
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
}
