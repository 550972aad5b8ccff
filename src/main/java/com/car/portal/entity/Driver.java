package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** The driver of an order: name, phone, plates, ID card and last reported position. */
@Data
public class Driver implements Serializable {
    private String name;
    private String phones;
    private String carId;
    private String carId2;
    private String identityCard;
    private double latitude;
    private double longitude;
}
