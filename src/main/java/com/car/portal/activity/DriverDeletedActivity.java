/*
 * Supplies STATE_DELETED and the screen title to the DriverStateListActivity base class.
 */
package com.car.portal.activity;

/** The garage's deleted drivers. */
public class DriverDeletedActivity extends DriverStateListActivity {

    @Override
    int carState() {
        return STATE_DELETED;
    }

    @Override
    String title() {
        return "已删除司机";
    }
}
