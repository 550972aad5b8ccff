package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** A customer (boss): name, company, ID card and licence. */
@Data
public class Boss implements Serializable {
    private int id;
    private int boss_owner;
    private String bossName;
    private String company;
    private String id_card;
    private String license_id;
}
