/*
 * Bundles a freight amount, a goods order id and two receipt strings into one Parcelable request
 * object. The Parcel layout is two ints followed by two strings; writeToParcel writes them and the
 * Parcel constructor reads them back in the same order.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class FreightDto implements Parcelable {

    /**
     * Whole units only, as an int. No unit is fixed here, and a default-constructed object carries
     * 0.
     */
    private int freightMoney;
    private int goodsOrderId;
    /**
     * May stay null, because writeString and readString carry null through the Parcel.
     */
    private String electronicReceipt;
    private String receiptNumber;

    public FreightDto() {
    }


    /**
     * The order must mirror writeToParcel: freightMoney, goodsOrderId, electronicReceipt,
     * receiptNumber. Swapping the two int reads would still parse, but would silently exchange the
     * money and the order id.
     */
    public FreightDto(Parcel in) {
        freightMoney = in.readInt();
        goodsOrderId = in.readInt();
        electronicReceipt = in.readString();
        receiptNumber = in.readString();
    }

    public static final Creator<FreightDto> CREATOR = new Creator<FreightDto>() {
        @Override
        public FreightDto createFromParcel(Parcel in) {
            return new FreightDto(in);
        }

        @Override
        public FreightDto[] newArray(int size) {
            return new FreightDto[size];
        }
    };

    public String getElectronicReceipt() {
        return electronicReceipt;
    }

    public int getFreightMoney() {
        return freightMoney;
    }

    public int getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }


    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public void setElectronicReceipt(String electronicReceipt) {
        this.electronicReceipt = electronicReceipt;
    }

    public void setGoodsOrderId(int goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the ints before the strings, the order the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(freightMoney);
        dest.writeInt(goodsOrderId);
        dest.writeString(electronicReceipt);
        dest.writeString(receiptNumber);
    }
}
