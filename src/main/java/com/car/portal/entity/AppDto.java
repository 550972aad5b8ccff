package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** The pay request of the unified pay endpoint: order, type, channel and the app's system type. */
@Data
public class AppDto implements Serializable {
    private long orderId;
    private int orderType;
    private int payChannel;
    private int appSysType;
}
