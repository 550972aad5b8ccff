/*
 * Holds the parameters of one payment order: a channel name, an amount, a bind flag, two URLs,
 * platform and external order numbers, a merchant number and transaction codes, plus an attached
 * ChinaAppModel. The scalar fields pass through a Parcel, written and read in one fixed order. The
 * ChinaAppModel stays only in memory and is never written, so an instance rebuilt from a Parcel
 * has none.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CbdcPayAppVo implements Parcelable {

    /**
     * 渠道名称
     */
    private String acqCustName;
    /**
     * 交易金额(分)
     */
    private int amount;
    /**
     * 绑卡标识
     */
    private int bindCbdc;
    private String cbdcH5Url;
    /**
     * 平台订单号
     */
    private long commonOrderId;
    /**
     * 商户号
     */
    private String merchantNo;
    private String openUrl;
    /**
     * 外部订单号
     */
    private String orderNo;
    /**
     * 交易码
     */
    private String tranCode;
    /**
     * 交易种类
     */
    private String tranType;

    // 不参与 Parcel 序列化
    private ChinaAppModel chinaAppModel;

    /**
     * Sets all eleven fields, including the ChinaAppModel that the Parcel path cannot restore. Use
     * this constructor or setChinaAppModel whenever that model is needed.
     */
    public CbdcPayAppVo(String acqCustName, int amount, int bindCbdc, String cbdcH5Url, long commonOrderId, String merchantNo, String openUrl, String orderNo, String tranCode, String tranType, ChinaAppModel chinaAppModel) {
        this.acqCustName = acqCustName;
        this.amount = amount;
        this.bindCbdc = bindCbdc;
        this.cbdcH5Url = cbdcH5Url;
        this.commonOrderId = commonOrderId;
        this.merchantNo = merchantNo;
        this.openUrl = openUrl;
        this.orderNo = orderNo;
        this.tranCode = tranCode;
        this.tranType = tranType;
        this.chinaAppModel = chinaAppModel;
    }

    public CbdcPayAppVo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a string, two ints, a string, a long, then
     * five strings. Changing only one side misaligns every later field. For example, reading
     * commonOrderId with readInt would take only part of the written long and shift the strings
     * after it. chinaAppModel stays null here.
     */
    public CbdcPayAppVo(Parcel in) {
        acqCustName = in.readString();
        amount = in.readInt();
        bindCbdc = in.readInt();
        cbdcH5Url = in.readString();
        commonOrderId = in.readLong();
        merchantNo = in.readString();
        openUrl = in.readString();
        orderNo = in.readString();
        tranCode = in.readString();
        tranType = in.readString();
    }

    /**
     * Delegates to the Parcel constructor, so objects rebuilt here never carry a ChinaAppModel.
     */
    public static final Creator<CbdcPayAppVo> CREATOR = new Creator<CbdcPayAppVo>() {
        @Override
        public CbdcPayAppVo createFromParcel(Parcel in) {
            return new CbdcPayAppVo(in);
        }

        @Override
        public CbdcPayAppVo[] newArray(int size) {
            return new CbdcPayAppVo[size];
        }
    };

    public String getAcqCustName() {
        return acqCustName;
    }

    public int getAmount() {
        return amount;
    }

    public int getBindCbdc() {
        return bindCbdc;
    }

    public String getCbdcH5Url() {
        return cbdcH5Url;
    }

    /**
     * Returns null for an instance rebuilt from a Parcel, since that model is never written.
     */
    public ChinaAppModel getChinaAppModel() {
        return chinaAppModel;
    }

    public long getCommonOrderId() {
        return commonOrderId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setAcqCustName(String acqCustName) {
        this.acqCustName = acqCustName;
    }

    /**
     * The field note gives amount in fen, so 1250 means 12.50. As an int it tops out at
     * Integer.MAX_VALUE fen.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBindCbdc(int bindCbdc) {
        this.bindCbdc = bindCbdc;
    }

    public void setCbdcH5Url(String cbdcH5Url) {
        this.cbdcH5Url = cbdcH5Url;
    }

    public void setChinaAppModel(ChinaAppModel chinaAppModel) {
        this.chinaAppModel = chinaAppModel;
    }

    public void setCommonOrderId(long commonOrderId) {
        this.commonOrderId = commonOrderId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and chinaAppModel is left out, so whoever unparcels this object gets null
     * for that model.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acqCustName);
        dest.writeInt(amount);
        dest.writeInt(bindCbdc);
        dest.writeString(cbdcH5Url);
        dest.writeLong(commonOrderId);
        dest.writeString(merchantNo);
        dest.writeString(openUrl);
        dest.writeString(orderNo);
        dest.writeString(tranCode);
        dest.writeString(tranType);
    }
}
