package com.car.portal.activity;

/** The garage's newly added drivers. */
public class DriverNewActivity extends DriverStateListActivity {

    @Override
    int carState() {
        return STATE_NEW;
    }

    @Override
    String title() {
        return "新增司机";
    }
}
