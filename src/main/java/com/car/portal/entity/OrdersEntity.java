/*
 * Generic response wrapper whose payload type T is fixed by the caller's declared type. The class
 * annotation names MyResponseParser as the xUtils parser for responses mapped to this type.
 * countList, overtime and yearString are only stored and returned, defaulting to null, false and
 * null.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class OrdersEntity<T> implements Serializable {
    private T countList;

    private boolean overtime;

    private String yearString;

    public T getCountList() {
        return countList;
    }

    public String getYearString() {
        return yearString;
    }

    public boolean isOvertime() {
        return overtime;
    }

    public void setCountList(T countList) {
        this.countList = countList;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public void setYearString(String yearString) {
        this.yearString = yearString;
    }
}
