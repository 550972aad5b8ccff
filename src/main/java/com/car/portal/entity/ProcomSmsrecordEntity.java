/*
 * Holds one text-message record with the same ids, type and contact time as the call record, plus
 * the message body. Every field is public, and each accessor only reads or writes its field, with
 * no checks.
 */
package com.car.portal.entity;

public class ProcomSmsrecordEntity {
    public int id;
    public int userUid;
    public int agentUid;
    /**
     * Stays null until it is set; no length or empty check is made here.
     */
    public String smsContent;
    public int type;
    public String contactTime;



    public int getId() {
        return id;
    }

    public int getUserUid() {
        return userUid;
    }

    public int getAgentUid() {
        return agentUid;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public int getType() {
        return type;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserUid(int userUid) {
        this.userUid = userUid;
    }

    public void setAgentUid(int agentUid) {
        this.agentUid = agentUid;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }


}
