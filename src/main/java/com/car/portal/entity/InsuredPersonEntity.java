package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** An insured person or company: type, name, certificate number, contact, phone and address. */
@Data
public class InsuredPersonEntity implements Serializable {
    private String address;
    private int id;
    private String linkName;
    private String name;
    private String number;
    private String tel;
    private int type;
}
