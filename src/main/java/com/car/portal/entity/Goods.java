package com.car.portal.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The goods of an order: a goods listing (routes, loading date, money) with the flat start and end
 * addresses, the detail text, the insurance amount, contact, goods name and price unit the order
 * and contract screens show.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Goods extends GoodsDetailListEntity.DataEntity {
    private String start_address;
    private String end_address;
    private String detail;
    private String safeMoneyYue;
    private String startAddressAll;
    private String endAddressAll;
    private String contactName;
    private String goods_name;
    private int moneyUnit;
}
