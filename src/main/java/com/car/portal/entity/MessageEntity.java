/*
 * Stores one notification as a LitePal record. Extending LitePalSupport lets an instance be saved
 * and queried through LitePal, and Serializable lets it be passed whole between components. The
 * string constants sit alongside the stored fields.
 */
package com.car.portal.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MessageEntity extends LitePalSupport implements Serializable {
    /**
     * Static constants are not stored as columns. Nothing in this class compares msgtype against
     * them, so a value outside this set is stored as given.
     */
    public static final String ALERT_TYPE="ALERT_TYPE";
    public static final String ALERT_TYPE_NEWUSER="NEWUSER";
    public static final String ALERT_TYPE_ORDER="ORDER";
    public static final String ALERT_TYPE_GOODS="GOODS";
    public static final String ALERT_TYPE_APPLY="APPLY";
    public static final String ALERT_TYPE_PAY="PAY";
    public static final String ALERT_TYPES_SYS="SYS";
    public static final String CANCAL_ORDER="CANCAL_ORDER";

    /**
     * LitePal treats a field named id as the row identifier and fills it when the record is saved.
     */
    int id;

    String applyId;
    String msgtype;
    String msgId;

    String messageTitle;
    String msgtime;
    String meaageacontent;

    /**
     * A numeric type kept apart from the string msgtype; the two are set independently.
     */
    int type;
    public String getApplyId() {
        return applyId;
    }

    public int getId() {
        return id;
    }

    public String getMeaageacontent() {
        return meaageacontent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public int getType() {
        return type;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeaageacontent(String meaageacontent) {
        this.meaageacontent = meaageacontent;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds a debug string of the stored fields except type, so logs never show type; the
        // static constants are not included.
        return "MessageEntity{" +
                "id=" + id +
                ", applyId='" + applyId + '\'' +
                ", msgtype='" + msgtype + '\'' +
                ", msgId='" + msgId + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", msgtime='" + msgtime + '\'' +
                ", meaageacontent='" + meaageacontent + '\'' +
                '}';
    }
}
