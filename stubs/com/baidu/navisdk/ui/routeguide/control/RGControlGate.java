// Stand-in for the navigation SDK's control gate (RGControlGate): nothing blocks the guidance
// page's controls in the stand-in.
package com.baidu.navisdk.ui.routeguide.control;

public class RGControlGate {
    public static boolean isBlocked() {
        return false;
    }

    public static boolean isQuitBlocked() {
        return isBlocked();
    }
}
