/*
 * Carries an order id and the Alipay app parameter string between Android components as a
 * Parcelable, or through Java serialization as a Serializable. writeToParcel and the Parcel
 * constructor must agree on one layout: a presence byte, then the order id only when that byte is
 * 1, then pay.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AlipayPayApplyVo implements Parcelable, Serializable {

    /**
     * 外部订单号
     */
    private String orderId;
    /**
     * 支付宝app参数
     */
    private String pay;

    /**
     * A 0 byte means writeToParcel saw a null orderId and wrote no string for it, so reading a
     * string here would take pay's value instead.
     */
    public AlipayPayApplyVo(Parcel in) {
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readString();
        }
        pay = in.readString();
    }

    public AlipayPayApplyVo(String orderId, String pay) {
        this.orderId = orderId;
        this.pay = pay;
    }

    public AlipayPayApplyVo() {
    }

    /**
     * Android looks up this public static field by name when unparceling, and it builds each
     * instance through the Parcel constructor.
     */
    public static final Creator<AlipayPayApplyVo> CREATOR = new Creator<AlipayPayApplyVo>() {
        @Override
        public AlipayPayApplyVo createFromParcel(Parcel in) {
            return new AlipayPayApplyVo(in);
        }

        @Override
        public AlipayPayApplyVo[] newArray(int size) {
            return new AlipayPayApplyVo[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public String getPay() {
        return pay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null orderId is flagged with byte 0 and its string is skipped. pay is always written,
        // and writeString accepts null.
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(orderId);
        }
        dest.writeString(pay);
    }
}
