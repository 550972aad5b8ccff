/*
 * Returns the parked state code and the screen title to the shared driver-state list screen.
 */
package com.car.portal.activity;

/** The garage's parked drivers. */
public class DriverParkActivity extends DriverStateListActivity {

    @Override
    int carState() {
        return STATE_PARK;
    }

    @Override
    String title() {
        return "停车场车辆";
    }
}
