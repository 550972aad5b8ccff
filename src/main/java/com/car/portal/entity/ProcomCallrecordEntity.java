/*
 * Holds one call record as plain data: a record id, the two user ids involved, an integer type and
 * a contact time kept as text. The fields are public, so the getters and setters are just another
 * way to reach the same values.
 */
package com.car.portal.entity;

public class ProcomCallrecordEntity {
    public int id;
    public int userUid;
    public int agentUid;
    public int type;
    /**
     * Stored as a plain String with no parsing, and stays null until it is set.
     */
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

    public void setType(int type) {
        this.type = type;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }


}
