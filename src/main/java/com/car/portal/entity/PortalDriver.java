/*
 * The driver profile shown in a deal application.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for all nine fields; Serializable lets
 * it go into a Bundle whole.
 */
@Data
public class PortalDriver implements Serializable {
    private String name;
    private String phones;
    private String carId;
    private double length;
    private String bodyTypeStr;
    private String nowLocation;
    private String personalImage;
    private String qq;
    private String address;
}
