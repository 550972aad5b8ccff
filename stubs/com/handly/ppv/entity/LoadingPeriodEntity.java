/* Stand-in for the vendor's loading-period picker module (com.handly.ppv): one loading period of a
 * day, as the server's loading-period list sends it (id, title, time_point = the hour it ends). */
package com.handly.ppv.entity;

import java.io.Serializable;

public class LoadingPeriodEntity implements Serializable {
    private int id;
    private String title;
    private int time_point;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime_point(int time_point) {
        this.time_point = time_point;
    }
}
