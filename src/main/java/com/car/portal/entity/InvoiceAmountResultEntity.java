package com.car.portal.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** Answer of the invoiced-freight calculator: amount and receive in fen, and the fee items between them. */
@Data
public class InvoiceAmountResultEntity implements Serializable {
    private int amount;
    private int receive;
    private List<FeeItemEntity> feeItemList;
}
