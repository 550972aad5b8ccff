/*
 * Holds eleven payment order parameters, ten strings and one int, and moves them through an
 * Android Parcel. Nothing here computes, checks or formats a value: every field passes through as
 * given, so the amount, time and signature stay exactly as their text. CbdcPayAppVo holds one of
 * these in memory but does not parcel it, so a ChinaAppModel that must travel through a Parcel has
 * to be parceled on its own.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ChinaAppModel implements Parcelable {

private String curCode ;
private String merchantNo ;
/**
 * The amount is kept as text, so no rounding or unit conversion happens here. Whatever format it
 * arrives in is written back out unchanged.
 */
private String orderAmount ;
private String orderNo ;
private String orderNote ;
private String orderTime ;
private String orderUrl ;
private String payPattern ;
/**
 * The only int field. The no-arg constructor leaves it at 0, while the string fields default to
 * null.
 */
private int payType ;
/**
 * Carried verbatim, and nothing in this class produces or verifies it.
 */
private String signData ;
private String terminalChnl ;

    /**
     * Parameters follow the field declaration order, and payType, the ninth argument, is the only
     * int. Swapping two neighbouring string arguments still compiles and goes unnoticed.
     */
    public ChinaAppModel(String curCode, String merchantNo, String orderAmount, String orderNo, String orderNote, String orderTime, String orderUrl, String payPattern, int payType, String signData, String terminalChnl) {
        this.curCode = curCode;
        this.merchantNo = merchantNo;
        this.orderAmount = orderAmount;
        this.orderNo = orderNo;
        this.orderNote = orderNote;
        this.orderTime = orderTime;
        this.orderUrl = orderUrl;
        this.payPattern = payPattern;
        this.payType = payType;
        this.signData = signData;
        this.terminalChnl = terminalChnl;
    }

    /**
     * Every string starts null and payType starts 0 until the setters fill them.
     */
    public ChinaAppModel() {
    }

    /**
     * Reads in the same order as writeToParcel, with payType read as an int between payPattern and
     * signData. Moving a read or a write on only one side shifts every field after it.
     */
    public ChinaAppModel(Parcel in) {
        curCode = in.readString();
        merchantNo = in.readString();
        orderAmount = in.readString();
        orderNo = in.readString();
        orderNote = in.readString();
        orderTime = in.readString();
        orderUrl = in.readString();
        payPattern = in.readString();
        payType = in.readInt();
        signData = in.readString();
        terminalChnl = in.readString();
    }

    public static final Creator<ChinaAppModel> CREATOR = new Creator<ChinaAppModel>() {
        @Override
        public ChinaAppModel createFromParcel(Parcel in) {
            return new ChinaAppModel(in);
        }

        @Override
        public ChinaAppModel[] newArray(int size) {
            return new ChinaAppModel[size];
        }
    };

    public String getCurCode() {
        return curCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public int getPayType() {
        return payType;
    }

    public String getSignData() {
        return signData;
    }

    public String getTerminalChnl() {
        return terminalChnl;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public void setPayPattern(String payPattern) {
        this.payPattern = payPattern;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setTerminalChnl(String terminalChnl) {
        this.terminalChnl = terminalChnl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. All eleven fields are written, nulls included, and readString on the other
     * side returns them as null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(curCode);
        dest.writeString(merchantNo);
        dest.writeString(orderAmount);
        dest.writeString(orderNo);
        dest.writeString(orderNote);
        dest.writeString(orderTime);
        dest.writeString(orderUrl);
        dest.writeString(payPattern);
        dest.writeInt(payType);
        dest.writeString(signData);
        dest.writeString(terminalChnl);
    }
}
