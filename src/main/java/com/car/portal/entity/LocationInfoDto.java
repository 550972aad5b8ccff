package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** The place a position resolves to: province, city and county names and codes, address and coordinates. */
@Data
public class LocationInfoDto implements Serializable {
    private String address;
    private int cityCode;
    private String cityName;
    private int counCode;
    private String counName;
    private String provinceName;
}
