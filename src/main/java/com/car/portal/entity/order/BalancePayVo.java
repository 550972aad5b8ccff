/*
 * Wraps the single int result code of a balance payment as a Parcelable, and the Parcel carries
 * only that int.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class BalancePayVo implements Parcelable {

    /**
     * 100 支付密码错误
     * 200 支付密码未设置
     * 300 余额不足
     * 500 支付成功
     */
    private int code;

    /**
     * Reads the one int that writeToParcel wrote. A code outside the documented list is kept as it
     * is, because nothing checks it.
     */
    public BalancePayVo(Parcel in) {
        code = in.readInt();
    }

    public static final Creator<BalancePayVo> CREATOR = new Creator<BalancePayVo>() {
        @Override
        public BalancePayVo createFromParcel(Parcel in) {
            return new BalancePayVo(in);
        }

        @Override
        public BalancePayVo[] newArray(int size) {
            return new BalancePayVo[size];
        }
    };

    /**
     * Leaves code at 0, which is none of the documented outcomes.
     */
    public BalancePayVo() {
    }

    public BalancePayVo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
