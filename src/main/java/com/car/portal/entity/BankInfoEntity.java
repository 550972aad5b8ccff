/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these fields.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankInfoEntity implements Serializable {
    private String bankName;
    private String directBankCode;
    private int id;
    private int sort;
}
