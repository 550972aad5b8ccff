/*
 * An insurance type offered by the platform; its id is what findOneInsuranceByType takes.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class InsuranceEntity implements Serializable {
    private int id;
    private String name;
}
