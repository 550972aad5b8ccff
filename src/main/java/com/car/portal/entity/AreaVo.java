/*
 * An area (province or city) the user's goods are listed under, for the line filter.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaVo implements Serializable {
    private int code;
    private String name;
}
