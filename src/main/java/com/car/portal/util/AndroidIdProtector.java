/*
 * Counts the face-SDK initialisations under way, during which the SDK may read the device's
 * Android ID; FaceUtil pairs each acquire with one release.
 */
package com.car.portal.util;

import java.util.concurrent.atomic.AtomicInteger;

public class AndroidIdProtector {

    private static final AtomicInteger holders = new AtomicInteger();

    public static void acquire() {
        holders.incrementAndGet();
    }

    public static void release() {
        holders.updateAndGet(n -> Math.max(0, n - 1));
    }
}
