/*
 * The device's last located address, kept by UserService and uploaded by MainService.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Address implements Serializable {
    private int cid;
    private String provice;
    private String city;
    private String cityCode;
    private String districts;
    private String districtsCode;
    private String address;
    private String latitude;
    private String longitude;
    private long date;
    private boolean hasSubmit;
}
