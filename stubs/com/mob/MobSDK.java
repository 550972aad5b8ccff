/*
 * Stands in for MobTech's MobSDK: keeps the user's answer to the privacy terms.
 */
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
