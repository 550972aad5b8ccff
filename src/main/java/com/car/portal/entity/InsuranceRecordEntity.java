package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** One insurance record (policy) of the user: numbers, order, state and refund state. */
@Data
public class InsuranceRecordEntity implements Serializable {
    private int goodsOrderId;
    private String hmcNum;
    private int id;
    private int insuranceDetailsId;
    private String insuranceNum;
    private int refundStatus;
    // 保单号
    private String policy_no;
    private int status;
    private int state;
    private String stateChar;
}
