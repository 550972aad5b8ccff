/*
 * Business stage that a goods-order status belongs to (GoodsOrderStatusEnum); in the order's
 * bizStatusBizVos the stages come as numbered groups, GOODS_TRANSPORT being group 4.
 */
package com.car.portal.util;

public enum BizStatusBizEnum {
    GOODS_ORDER,
    GOODS_INFO_PAY,
    GOODS_CONTRACT,
    GOODS_TRANSPORT,
    GOODS_ORDER_COMPLAINT,
    GOODS_FREIGHT
}
