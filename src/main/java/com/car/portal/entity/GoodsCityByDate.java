/*
 * Response wrapper decoded by MyResponseParser through the xUtils annotation. It holds only the
 * overtime flag and a payload, named tableListDay, whose type T the caller chooses; it has no
 * token field.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class GoodsCityByDate<T> implements Serializable {

    private boolean overtime;
    private T tableListDay;

    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
    }

    public T getTableListDay() {
        return tableListDay;
    }

    public void setTableListDay(T tableListDay) {
        this.tableListDay = tableListDay;
    }
}
