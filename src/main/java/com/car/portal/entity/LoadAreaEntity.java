/*
 * How many of the user's goods load or unload in one area.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoadAreaEntity implements Serializable {
    private int code;
    private String city;
    private int num;
}
