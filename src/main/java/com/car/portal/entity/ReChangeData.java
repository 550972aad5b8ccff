/*
 * Describes one recharge option that can be passed between Android components as a Parcelable and
 * shown as a multi-type list item. The type field selects the item's view, and isCheck tracks
 * selection in the list.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReChangeData implements Parcelable,MultiItemEntity {

    public int id;
    public double money;
    public int months;
    public String detail;
    public int isValid;
    public int type;
    public int flag;
    /**
     * Defaults to false and is parcelled as a single byte.
     */
    public boolean isCheck=false;
    public int refund;
    public long id2;



    /**
     * Reads fields in exactly the order writeToParcel writes them. If one method changes without
     * the other, later values shift into the wrong fields or the read fails.
     */
    public ReChangeData(Parcel in) {
        id = in.readInt();
        money = in.readDouble();
        months = in.readInt();
        detail = in.readString();
        isValid = in.readInt();
        type = in.readInt();
        flag = in.readInt();
        isCheck = in.readByte() != 0;
        refund = in.readInt();
        id2 = in.readLong();
    }

    /**
     * Parcelable unmarshals through this CREATOR, which rebuilds each instance with the Parcel
     * constructor.
     */
    public static final Creator<ReChangeData> CREATOR = new Creator<ReChangeData>() {
        @Override
        public ReChangeData createFromParcel(Parcel in) {
            return new ReChangeData(in);
        }

        @Override
        public ReChangeData[] newArray(int size) {
            return new ReChangeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(money);
        dest.writeInt(months);
        dest.writeString(detail);
        dest.writeInt(isValid);
        dest.writeInt(type);
        dest.writeInt(flag);
        // Writes true as 1 and false as 0. The constructor treats any non-zero byte as true.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeInt(refund);
        dest.writeLong(id2);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
