/*
 * Pairs two integers, updateType and messageNum, in a mutable object that can be built empty or
 * with both values.
 */
package com.car.portal.entity.event;

public class EventSubscribeMessage {

    private int updateType ;
    private int messageNum;


    public EventSubscribeMessage() {
    }


    /**
     * Takes messageNum first and updateType second, the reverse of the field declaration order.
     */
    public EventSubscribeMessage(int messageNum, int updateType) {
        this.messageNum = messageNum;
        this.updateType = updateType;
    }



    public int getMessageNum() {
        return messageNum;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

}
