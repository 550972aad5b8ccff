/*
 * Variable ids of the data-binding layouts, as the data-binding compiler numbers them: _all first,
 * then the variable names in alphabetical order.
 */
package com.car.portal;

public class BR {
    public static final int _all = 0;

    public static final int clickListener = 1;

    public static final int data = 2;
}
