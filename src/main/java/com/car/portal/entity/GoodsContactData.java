/*
 * Holds only the nested DataBean row type: uid, name, phone or reason for none, time and position.
 */
package com.car.portal.entity;

import lombok.Data;

/**
 * 查看或拨打过货源电话的人
 */
public class GoodsContactData {

    @Data
    public static class DataBean {
        private int uid;
        private String name;
        private String tel;
        /** 没有手机号时的原因 */
        private String telMsg;
        private String createTime;
        private double latitude;
        private double longitude;
    }
}
