/*
 * Carries the data needed to start one payment: one optional apply object per channel, plus an int
 * that selects the channel. It is an Android Parcelable. writeToParcel emits the four channel
 * objects and then payChannel, and the Parcel constructor reads them in that same sequence, so the
 * two must be edited in step. The class does not check that the object matching payChannel is
 * non-null.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class PayData implements Parcelable {

    /**CBDC支付相关信息*/
    private CbdcPayAppVo cbdcPayApplyVo;
    /**微信支付相关信息*/
    private WeiXinPayApplyVo weiXinPayApplyVo;
    /**余额支付相关信息*/
    private BalancePayVo balancePayVo;
    /**支付宝支付相关信息*/
    private AlipayPayApplyVo alipayPayApplyVo;
    /**支付渠道*/
    private int payChannel;

    public PayData() {
    }

    /**
     * Stores the four channel objects and the channel exactly as given, with no validation. Any of
     * the objects may be null, since writeToParcel accepts null parcelables.
     */
    public PayData(CbdcPayAppVo cbdcPayApplyVo, WeiXinPayApplyVo weiXinPayApplyVo, BalancePayVo balancePayVo, AlipayPayApplyVo alipayPayApplyVo, int payChannel) {
        this.cbdcPayApplyVo = cbdcPayApplyVo;
        this.weiXinPayApplyVo = weiXinPayApplyVo;
        this.balancePayVo = balancePayVo;
        this.alipayPayApplyVo = alipayPayApplyVo;
        this.payChannel = payChannel;
    }

    /**
     * Each nested read uses that class's own loader so its CREATOR resolves, and the int is read
     * last to mirror writeToParcel.
     */
    public PayData(Parcel in) {
        this.cbdcPayApplyVo = in.readParcelable(CbdcPayAppVo.class.getClassLoader());
        this.weiXinPayApplyVo = in.readParcelable(WeiXinPayApplyVo.class.getClassLoader());
        this.balancePayVo = in.readParcelable(BalancePayVo.class.getClassLoader());
        this.alipayPayApplyVo = in.readParcelable(AlipayPayApplyVo.class.getClassLoader());
        this.payChannel = in.readInt();
    }

    public static final Creator<PayData> CREATOR = new Creator<PayData>() {
        @Override
        public PayData createFromParcel(Parcel in) {
            return new PayData(in);
        }

        @Override
        public PayData[] newArray(int size) {
            return new PayData[size];
        }
    };

    public AlipayPayApplyVo getAlipayPayApplyVo() {
        return alipayPayApplyVo;
    }

    public BalancePayVo getBalancePayVo() {
        return balancePayVo;
    }
    public CbdcPayAppVo getCbdcPayApplyVo() {
        return cbdcPayApplyVo;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public WeiXinPayApplyVo getWeiXinPayApplyVo() {
        return weiXinPayApplyVo;
    }

    public void setAlipayPayApplyVo(AlipayPayApplyVo alipayPayApplyVo) {
        this.alipayPayApplyVo = alipayPayApplyVo;
    }

    public void setBalancePayVo(BalancePayVo balancePayVo) {
        this.balancePayVo = balancePayVo;
    }

    public void setCbdcPayApplyVo(CbdcPayAppVo cbdcPayApplyVo) {
        this.cbdcPayApplyVo = cbdcPayApplyVo;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setWeiXinPayApplyVo(WeiXinPayApplyVo weiXinPayApplyVo) {
        this.weiXinPayApplyVo = weiXinPayApplyVo;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried inside the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order fixes the layout: cbdc, weiXin, balance, alipay, then payChannel. Inserting a
        // field anywhere breaks the Parcel constructor unless it is changed to match.
        parcel.writeParcelable(cbdcPayApplyVo, i);
        parcel.writeParcelable(weiXinPayApplyVo, i);
        parcel.writeParcelable(balancePayVo, i);
        parcel.writeParcelable(alipayPayApplyVo, i);
        parcel.writeInt(payChannel);
    }
}
