/*
 * Carries an order amount as an int and the list of PayChannels offered for it; both are stored
 * and returned as given, and the list stays null until it is set.
 */
package com.car.portal.entity;

import java.util.List;

public class OrderValid {

    private int orderMoney ;
    private List<PayChannels> payChannels;

    public int getOrderMoney() {
        return orderMoney;
    }

    public List<PayChannels> getPayChannels() {
        return payChannels;
    }

    public void setOrderMoney(int orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayChannels(List<PayChannels> payChannels) {
        this.payChannels = payChannels;
    }
}
