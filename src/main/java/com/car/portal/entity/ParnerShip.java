package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** One partner order row: the order id, the driver and contact, the route, fee and date. */
@Data
public class ParnerShip implements Serializable {
    private int orderId;
    private String driverName;
    private String contact;
    private String start_address;
    private String end_address;
    private double infoMoney;
    private String changeDate;
}
