/*
 * Holds one bank card entry: name, type and number as strings, plus two int values, bg_card and
 * bankcardimg. The number stays a string, so leading zeros and long digit runs survive.
 */
package com.car.portal.entity;

public class Mybankcardbeen {
String bankcard_name;
    int bg_card;
    String bankcard_type;
    String bankcard_num;
    int bankcardimg;
    /**
     * The empty constructor leaves the strings null and the ints 0; callers fill every field
     * through the setters.
     */
    public Mybankcardbeen(){

    }


    public String getBankcard_name() {
        return bankcard_name;
    }

    public int getBg_card() {
        return bg_card;
    }

    public String getBankcard_type() {
        return bankcard_type;
    }

    public String getBankcard_num() {
        return bankcard_num;
    }

    public int getBankcardimg() {
        return bankcardimg;
    }

    public void setBankcard_name(String bankcard_name) {
        this.bankcard_name = bankcard_name;
    }

    public void setBg_card(int bg_card) {
        this.bg_card = bg_card;
    }

    public void setBankcard_type(String bankcard_type) {
        this.bankcard_type = bankcard_type;
    }

    public void setBankcard_num(String bankcard_num) {
        this.bankcard_num = bankcard_num;
    }

    public void setBankcardimg(int bankcardimg) {
        this.bankcardimg = bankcardimg;
    }
}
