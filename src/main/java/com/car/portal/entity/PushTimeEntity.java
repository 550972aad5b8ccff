/*
 * Holds one user's push time window: start and end times and a week day, all as strings, plus a
 * time code, flag and version. It is keyed by a long id and a uid. The snake-case field names
 * carry over into the accessor names.
 */
package com.car.portal.entity;

public class PushTimeEntity {

    /**
     * The field is a long, but setId takes an int that is widened on assignment. An id above
     * Integer.MAX_VALUE can therefore be read but not set through this class.
     */
    private long id;
    private int version;
    private int uid;
    private String start_time;
    private String end_time;
    private String week_day;
    private int time_code;
    private int flag;

    public String getEnd_time() {
        return end_time;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTime_code() {
        return time_code;
    }

    public int getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTime_code(int time_code) {
        this.time_code = time_code;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }
}
