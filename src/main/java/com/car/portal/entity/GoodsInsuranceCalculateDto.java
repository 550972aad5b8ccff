/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these two values.
 */
package com.car.portal.entity;

import lombok.Data;

@Data
public class GoodsInsuranceCalculateDto {

    private double coverage;//投保金额

    private int insuranceDetailsId;//投保id

}
