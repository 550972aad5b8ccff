/*
 * Pairs an order id with a pay string; both are public and neither is checked.
 */
package com.car.portal.entity;

public class ReAliPayInfo {

    public String orderId;
    public String pay;
}
