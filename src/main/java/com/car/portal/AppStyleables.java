/*
 * Attribute sets read with obtainStyledAttributes by the app's own views.
 */
package com.car.portal;

public final class AppStyleables {

    /** DriverNavView: index 0 the text, index 1 the image resource. */
    public static final int[] driverNav = {R.attr.driverNavText, R.attr.driverNavImg};
}
