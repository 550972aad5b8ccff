package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** A contact person of a customer (boss). */
@Data
public class Boss_ContactBean implements Serializable {
    private int id;
    private String name;
    private String remarks;
    private String tel;
}
