/*
 * Records a date together with times and dayMinute, all boxed Integer. Any of them can be null,
 * and unboxing a null into int throws NullPointerException.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class NetPhoneRecord implements Serializable {
    private Integer date;
    private Integer times;
    private Integer dayMinute;

    public Integer getDate() {
        return date;
    }

    public Integer getDayMinute() {
        return dayMinute;
    }

    public Integer getTimes() {
        return times;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setDayMinute(Integer dayMinute) {
        this.dayMinute = dayMinute;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
