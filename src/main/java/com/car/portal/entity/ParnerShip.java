package com.car.portal.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** One partner order row: an order list row with the partner's order id. */
@Data
@EqualsAndHashCode(callSuper = true)
public class ParnerShip extends OrderListEntity {
    private int orderId;
}
