/*
 * Holds one call record as four String fields: description, minute, phone and record date. The
 * fields are package-private, so classes in the same package can bypass the accessors.
 */
package com.car.portal.entity;

public class CallrecordEntity {

    String descr;
    /**
     * Duration is stored as text; callers must parse it before doing any arithmetic.
     */
    String minute;
    String phone;
    String recordDate;

    public String getDescr() {
        return descr;
    }

    public String getMinute() {
        return minute;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
