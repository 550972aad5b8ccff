/*
 * Generic response wrapper decoded by MyResponseParser, as named in the xUtils HttpResponse
 * annotation. It carries an overtime flag, a token, a day string and a payload whose type T the
 * caller picks.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class GoodsCityBaseEntity<T> implements Serializable {

    private boolean overtime;
    private String token;
    /**
     * Here the day field is a plain String, while GoodsCityByDate makes it the generic payload.
     */
    private String tableListDay;
    private T tableList;

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTableListDay() {
        return tableListDay;
    }

    public void setTableListDay(String tableListDay) {
        this.tableListDay = tableListDay;
    }

    public T getTableList() {
        return tableList;
    }

    public void setTableList(T tableList) {
        this.tableList = tableList;
    }
}
