package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** A contact person of a customer (boss); a contact not yet saved has no id. */
@Data
public class Boss_ContactBean implements Serializable {
    private Integer id;
    private String name;
    private String remarks;
    private String tel;
}
