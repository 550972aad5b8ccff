/*
 * Fixed set of order action buttons, each pairing a Chinese display label with a code string.
 * GoodsOrderButton.fromEnum and putMap copy these pairs into serializable button objects keyed by
 * code.
 */
package com.car.portal.util;

import java.io.Serializable;

public enum GoodsOrderButtonEnum implements Serializable {

    B_1("支付信息费","pay_goods_info"),
    B_2("前往装货","go_to_load_goods"),
    B_3("装货完成","loaded_goods"),
    B_4("卸货完成","unloaded_goods"),
    B_5("查看定位","view_driver_position"),
    B_6("查看轨迹","view_driver_track"),
    B_7("取消订单","apply_cancel_order"),
    B_8("撤回取消订单","withdraw_apply_cancel_order"),
    B_9("同意取消订单","agree_cancel_order"),
    B_10("拒绝取消订单","disagree_cancel_order"),
    B_11("退信息费","refund_goods_info_money"),
    B_12("订单投诉","complaint_goods_order"),
    B_13("支付运费","pay_goods_freight"),
    B_14("退运费","refund_goods_freight"),
    B_15("开运费发票","goods_freight_invoice"),
    B_16("确认收货","goods_confirm_obtain"),
    B_17("创建合同","goods_create_contract"),
    B_18("查看合同","goods_contract_file"),
    B_19("合同签名","goods_contract_sign"),
    B_20("创建担保合同","guarantee_contract_file"),
    B_21("担保合同签名","guarantee_contract_sign"),
    B_22("创建保合合同","and_contract_file"),
    B_23("保合合同签名","and_contract_sign"),
    B_24("查看担保合同","guarantee_contract_file_view"),
    B_25("查看保合合同","and_contract_file_view"),
    B_26("司机重签名","anew_contract_file_view"),
    /**
     * The trailing comma before this semicolon is legal Java, so a new constant can be added above
     * it without touching other lines.
     */
    ;


    private String name;

    private String code;

    /**
     * The label comes first and the code second, the reverse of the field and getter order, so new
     * constants must follow this (label, code) order.
     */
    GoodsOrderButtonEnum( String name, String code){
        this.name=name;
        this.code=code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
