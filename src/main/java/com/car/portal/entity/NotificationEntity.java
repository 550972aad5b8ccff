/*
 * Serializable holder for one notification: its read state, type code and text fields, a
 * delete-selection flag for the UI, and an optional nested parameter object carrying agree and
 * disagree arguments.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class NotificationEntity implements Serializable {

    public String messageId;
    public int readStatus; //0 未读消息  1 已读消息
    public int type; //1 非法消息或拉取失败  0 DB正常消息 2 已读消息

    public String title;
    public String content;
    public String extra;
    public String createTime;

    public String alertType;
    public String bizType;
    public boolean isCheck; //UI中是否勾选要删除

    public OtherParameter other_parameter;

    /**
     * Non-static inner classes, so each instance is bound to an enclosing NotificationEntity
     * instance.
     */
    public class OtherParameter implements Serializable {
        public Examine agreeArg;
        public Examine disagreeArg;
        public int handleStatus;
        public String extra;
        public int goodsId;
    }

    public class Examine implements Serializable {
        public long bizDataId;
        public int bizType;
        public int status;
    }
}
