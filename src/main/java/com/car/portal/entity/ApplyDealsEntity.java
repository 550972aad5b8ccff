/*
 * One deal application: its state and the goods and driver as untyped objects.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyDealsEntity implements Serializable {
    private int state;
    private Object goods;
    private Object driver;
}
