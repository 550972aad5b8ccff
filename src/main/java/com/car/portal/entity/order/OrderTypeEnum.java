/*
 * Maps each kind of payment order to a fixed integer code and a Chinese display label, read
 * through getCode and getName.
 */
package com.car.portal.entity.order;

public enum OrderTypeEnum {

    ORDER_TYPE_MEMBER (0,"会员费"),
    ORDER_TYPE_DONATE (1,"捐赠给平台"),
    ORDER_TYPE_DONATE_DRIVER(2,"捐赠救助基金会"),
    ORDER_TYPE_SAFE_BOX(4,"放空险"),
    ORDER_TYPE_GOODS_SAFE(5,"货物保险"),
    ORDER_TYPE_E_CONTRACT(6,"电子合同费用"),
    ORDER_TYPE_BALANCE_RECHANGE(7,"余额充值"),
    ORDER_TYPE_FREIGHT(10,"运费"),
    /**
     * Declared out of code order, so ordinal() does not equal getCode(). Lookups by number must
     * compare codes, and the codes skip values such as 8 and 9.
     */
    ORDER_TYPE_INFO(3, "信息费"),
    ORDER_TYPE_MIN_PROGRAM_BOSS_FREIGHT(15,"小程序厂家支付运费"),
    ORDER_CASH_PLEDGE(18,"司机绑定货主的押金"),
    ORDER_CASH_CITY_ORDER(19,"城配订单"),
    ORDER_CASH_CITY_DELIVERY(20,"司机城配接单押金"),
    ORDER_CASH_MALL(21,"商城商品"),
    ;

    private int code;

    private String name;

    OrderTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
