/*
 * Holds one insurance record's details as a serializable bean with no logic of its own. Lombok
 * generates the getters, setters, toString, equals and hashCode over every field, so two records
 * are equal only when all fields match, id included.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because equals and hashCode use all fields, changing any field of an object already stored in a
 * hash-based collection changes its hash code.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class InsuranceRecordDetailsEntity implements Serializable {
    private int agent_type;

    private String car_no;
    //保险公司标识
    private String com_code;
    //保险费用
    private int coverage;
    // 创建时间
    private String create_time;
    //发车地点
    private String departure;
    //发车地点编码
    private String departureCode;

    private String desc;
    //目的地
    private String destination;
    //目的地地址编码
    private String destinationCode;
    //承运单号
    private String freight_no;

    private int goodsOInsuranceId;
    //保险购买金额
    private String goods_amount;
    //货物名称
    private String goods_name;

    private long id;
    //保险公司
    private String insuranceCompany;
    // 投保人
    private String insured_name;
    //外部订单号
    private String out_order_no;

    private double outsideAmount;
    //包装类型
    private String pack_type;
    //保费
    private double premium;
    //产品code
    private String product_code;
    //产品名称
    private String product_name;
    //发车时间
    private String start_time;
    //经停地址
    private String transitplace;

    private String fail_reason;

    /**
     * state and stateChar are set separately, and nothing here keeps the two consistent.
     */
    private int state;

    private String stateChar;

    private int goodsOrderId;

    private int insuranceTypeId;

    private String insuranceNum;
    private String insured_number;
    private String policy_pdf;
    private String policyFile;
    // 保单号
    private String policy_no;
    private String goodsType1Name;
    private String goodsType2Name;
    private String insured_address;
    private String goods_weight;
    //货物投保人ID
    private int insured_person_id;

    /**
     * Lombok's generated equals calls this on the other object. It returns true for any instance,
     * subclasses included, so a subclass counts as comparable unless it overrides canEqual.
     */
    public boolean canEqual(Object o) {
        return o instanceof InsuranceRecordDetailsEntity;
    }
}
