package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** One bound bank card: bank, branch, holder and card number. */
@Data
public class BankCardEntity implements Serializable {
    private int id;
    private String bankName;
    private String branchName;
    private String name;
    private String cardNum;
    private String accountType;
}
