/*
 * Carries one cancel request between two users: who asked, who was asked, when, each side's remark
 * and a numeric state. It implements Serializable so it can be passed as a serialized object, and
 * all its fields (a String and ints) are serializable.
 */
package com.car.portal.entity;

import java.io.Serializable;

/**
 * 取消申请dto
 */
public class CancelApplyDto implements Serializable{

    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 已方备注
     */
    private String remarksFrom;
    /**
     * 对方备注
     */
    private String remarksTo;
    /**
     * 状态
     */
    private int state;
    /**
     * 由谁申请
     */
    private int uidFrom;
    /**
     * 对谁申请
     */
    private int uidTo;

    /**
     * An explicit no-argument constructor, so an instance can be created empty and then filled
     * through the setters.
     */
    public CancelApplyDto(){

    }
    public String getApplyTime() {
        return applyTime;
    }

    public String getRemarksFrom() {
        return remarksFrom;
    }

    public String getRemarksTo() {
        return remarksTo;
    }

    /**
     * State is a bare int that defaults to 0 when never set; this class does not define or check
     * its values.
     */
    public int getState() {
        return state;
    }

    public int getUidFrom() {
        return uidFrom;
    }

    public int getUidTo() {
        return uidTo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setRemarksFrom(String remarksFrom) {
        this.remarksFrom = remarksFrom;
    }

    public void setRemarksTo(String remarksTo) {
        this.remarksTo = remarksTo;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The two uids default to 0 until set, so 0 cannot be told apart from a missing user id.
     */
    public void setUidFrom(int uidFrom) {
        this.uidFrom = uidFrom;
    }

    public void setUidTo(int uidTo) {
        this.uidTo = uidTo;
    }
}
