/*
 * Represents one fee line (description, money, name, rate and type) that Android can pass between
 * components as a Parcelable. writeToParcel writes the five fields in a fixed order. CREATOR
 * rebuilds an object through the Parcel constructor, which reads the fields back in that same
 * order.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeItemEntity implements Parcelable {
    private String description;
    /**
     * money is an int and rate is a float; the class never combines them into a total.
     */
    private int money;
    private String name;
    private float rate;
    private int type;

    public FeeItemEntity() {
    }

    public FeeItemEntity(String description, int money, String name, float rate, int type) {
        this.description = description;
        this.money = money;
        this.name = name;
        this.rate = rate;
        this.type = type;
    }
    /**
     * Must read in exactly the order writeToParcel writes: string, int, string, float, int. A
     * Parcel carries no field names, so swapping two reads, or adding a field on one side only,
     * silently shifts every later value.
     */
    public FeeItemEntity(Parcel source) {

        this.description = source.readString();
        this.money = source.readInt();
        this.name=source.readString();
        this.rate=source.readFloat();
        this.type=source.readInt();
    }

    public String getDescription() {
        return description;
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public float getRate() {
        return rate;
    }

    public int getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<FeeItemEntity> CREATOR=new Creator<FeeItemEntity>(){
        @Override
        public FeeItemEntity createFromParcel(Parcel source) {
            return new FeeItemEntity(source);
        }

        @Override
        public FeeItemEntity[] newArray(int size) {
            // Used when unparcelling arrays; each slot starts as null.
            return new FeeItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(money);
        dest.writeString(name);
        dest.writeFloat(rate);
        dest.writeInt(type);
    }
}
