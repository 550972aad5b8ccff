/*
 * The company's usual start city, offered as the default search origin.
 */
package com.car.portal.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComCity implements Serializable {
    private String city;
    private int cityCode;
}
