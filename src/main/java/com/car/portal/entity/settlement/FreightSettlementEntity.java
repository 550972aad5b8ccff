/*
 * Holds one contract's freight settlement record. Lombok @Data generates accessors, equals,
 * hashCode and toString, and Serializable allows Java serialization. The status flags are nullable
 * Integers, and the boolean helpers turn each one into a yes or no.
 */
package com.car.portal.entity.settlement;

import java.io.Serializable;

import lombok.Data;

@Data
public class FreightSettlementEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String contractID; // 合同ID
    private String driverName;
    private String bossName;
    private String contractDate;// 合同创建时间
    private String totalExes;
    private Integer isFreightSettled; // 是否运费结账
    private Integer isBossSettled;// 总结账是否结账
    private Integer isInvoice; // 是否开票
    private Integer isFreightCollectPay;// 是否代收运费
    private Integer isCollectReceived;// 是否代收运费总收款
    private Integer isCollectPaid;// 是否代收运费总付款

    /**
     * Each helper returns true only for the value 1. Null, 0 or any other number gives false, and
     * the null check comes first to avoid a NullPointerException when the Integer is unboxed.
     */
    public boolean isInvoiceFlow(){
        return isInvoice!=null && isInvoice==1;
    }

    public boolean isFreightSettledDone(){
        return isFreightSettled!=null && isFreightSettled==1;
    }

    public boolean isBossSettledDone(){
        return isBossSettled!=null && isBossSettled==1;
    }

    public boolean isCollectReceivedDone(){
        return isCollectReceived!=null && isCollectReceived==1;
    }

    public boolean isCollectPaidDone(){
        return isCollectPaid!=null && isCollectPaid==1;
    }

    public boolean isCollectPayFlow(){
        return isFreightCollectPay!=null && isFreightCollectPay==1;
    }
}
