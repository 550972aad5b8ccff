/*
 * Stands in for the Baidu Map SDK's UiSettings: keeps the gesture switches.
 */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
