/*
 * One entry of a server dictionary (goods types, car lengths, loading periods ...).
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataDicEntity implements Serializable {
    private int id;
    private int type;
    private String name;
    private int value;
    private int invalid;
}
