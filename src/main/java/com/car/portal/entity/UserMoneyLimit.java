/*
 * Pairs a user's balance record with the payment channels that user may use.
 */
package com.car.portal.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMoneyLimit {

    public UsersMoneyEnitiy userMoney;

    /**
     * Gson fills this list from the JSON key moneyLimit, not channels.
     */
    @SerializedName(value = "moneyLimit")
    public List<PayChannel> channels;

    public class PayChannel {
        public int flag;
        public String name;
        public int max;
        public int min;
        public int defaultFlag;

        public String warn;
    }
}
