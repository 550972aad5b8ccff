/*
 * Only a nested row type. Lombok's @Data on DataBean generates its accessors, equals and toString,
 * while the outer class has no fields.
 */
package com.car.portal.entity;

import lombok.Data;

/**
 * 按城市和半径筛选出的货源
 */
public class CheckGoodsData {

    @Data
    public static class DataBean {
        private int goodsId;
        private String startCity;
        private String endCity;
        private String goodsName;
        private String weight;
        private String carLength;
        private String carType;
        private String tels;
        private String issueDate;
    }
}
