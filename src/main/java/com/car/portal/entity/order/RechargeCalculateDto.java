/*
 * Wraps a single int money amount as a Parcelable, written and read as one int so the Parcel
 * constructor and writeToParcel stay symmetric.
 */
package com.car.portal.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeCalculateDto implements Parcelable {
    /**
     * The unit of money is not defined here; callers supply and read a plain int, and a
     * default-constructed instance holds 0.
     */
    int money;

    public RechargeCalculateDto() {
    }


    public RechargeCalculateDto(Parcel in) {
        this.money = in.readInt();
    }

    public static final Creator<RechargeCalculateDto> CREATOR = new Creator<RechargeCalculateDto>() {
        @Override
        public RechargeCalculateDto createFromParcel(Parcel in) {
            return new RechargeCalculateDto(in);
        }

        @Override
        public RechargeCalculateDto[] newArray(int size) {
            return new RechargeCalculateDto[size];
        }
    };

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(money);
    }

}
