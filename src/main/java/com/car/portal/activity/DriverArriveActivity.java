/*
 * Supplies STATE_ARRIVE and the screen title to the DriverStateListActivity base class.
 */
package com.car.portal.activity;

/** The garage's arrived drivers. */
public class DriverArriveActivity extends DriverStateListActivity {

    @Override
    int carState() {
        return STATE_ARRIVE;
    }

    @Override
    String title() {
        return "已到车辆";
    }
}
