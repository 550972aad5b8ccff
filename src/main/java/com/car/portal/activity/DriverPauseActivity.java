/*
 * Returns the paused state code and the screen title to the shared driver-state list screen.
 */
package com.car.portal.activity;

/** The garage's paused drivers. */
public class DriverPauseActivity extends DriverStateListActivity {

    @Override
    int carState() {
        return STATE_PAUSE;
    }

    @Override
    String title() {
        return "暂停车辆";
    }
}
