// Stand-in for the navigation SDK's lane line test switch (LaneLineTest).
package com.baidu.navisdk.laneline.test;

public class LaneLineTest {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
