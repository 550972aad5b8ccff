// Stand-in for the navigation SDK's speed advice helper (AceSpeedUtils): the level of the current
// speed against the advised speed and the limit.
package com.baidu.navisdk.ui.routeguide.ace;

public class AceSpeedUtils {
    public static class SpeedLevelCalculator {
        /** 3: over the limit, 2: at the advised speed (within 5 km/h), 1: otherwise, 0: no speed. */
        public static int calculateSpeedLevel(String speed, int speedValue, int speedLimit, int yellowConfig) {
            int current;
            try {
                current = Integer.parseInt(speed);
            } catch (NumberFormatException e) {
                return 0;
            }
            if (speedLimit > 0 && current > speedLimit) {
                return 3;
            }
            if (speedValue > 0 && Math.abs(current - speedValue) <= 5) {
                return 2;
            }
            return 1;
        }
    }
}
