/*
 * Three load states in declaration order, with a lookup from an ordinal back to its constant.
 */
package com.car.portal.entity;

public enum  CityLoadStateEnum {

    UNLOAD,
    LOADING,
    FINISH;


    /**
     * Returns null for any value outside 0 to 2, such as 3 or -1.
     */
    public static CityLoadStateEnum getByOrder(int order) {
        if (order == UNLOAD.ordinal()) {
            return UNLOAD;
        } else if (LOADING.ordinal() == order) {
            return LOADING;
        } else if (FINISH.ordinal() == order) {
            return FINISH;
        } else {
            return null;
        }
    }
}
