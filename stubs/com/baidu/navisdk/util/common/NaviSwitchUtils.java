// Stand-in for the navigation SDK's feature switches (NaviSwitchUtils): the simulated guidance
// panel is a debug feature, off in release builds.
package com.baidu.navisdk.util.common;

public class NaviSwitchUtils {
    public static boolean isMockGuideViewEnabled() {
        return false;
    }
}
