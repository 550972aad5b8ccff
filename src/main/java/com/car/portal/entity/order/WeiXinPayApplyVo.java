/*
 * Carries WeChat prepay fields between components: Gson fills them, Lombok adds accessors, and
 * parcelling serializes the whole object.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/** WeChat prepay fields of a unified pay answer, handed to the WeChat SDK as a PayReq. */
@Data
public class WeiXinPayApplyVo implements Parcelable, Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson maps that JSON key onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * A long here, whereas WxPayInfoData.DataBean keeps timestamp as a String.
     */
    private long timestamp;
    private String sign;
    private String out_trade_no;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one Serializable; createFromParcel reads it back as a copy.
        dest.writeSerializable(this);
    }

    public static final Creator<WeiXinPayApplyVo> CREATOR = new Creator<WeiXinPayApplyVo>() {
        @Override
        public WeiXinPayApplyVo createFromParcel(Parcel in) {
            return (WeiXinPayApplyVo) in.readSerializable();
        }

        @Override
        public WeiXinPayApplyVo[] newArray(int size) {
            return new WeiXinPayApplyVo[size];
        }
    };
}
