package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** One commission entry: the contract it comes from, customer and contact, route end, date and amounts. */
@Data
public class CommissionList implements Serializable {
    private int contractId;
    private String bossName;
    private String contactsName;
    private String targetAddress;
    private String contractDate;
    private String amount;
    private String commission;
    private int isValid;
}
