/*
 * A receiving address passed between screens, both Parcelable and Serializable. The parcel form
 * holds the whole object as one serialized value, so writeToParcel and CREATOR must stay paired.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/** A postal (receiving) address: receiver, phone, region codes and names, town, detail; one is the default. */
@Data
public class AddressEntity implements Parcelable, Serializable {
    private int cityCode;
    private String cityName;
    private int countyCode;
    private String countyName;
    private int defaultReceiver;
    private String detail;
    private long id;
    private String provinceName;
    private String receiverName;
    private String receiverPhone;
    private int townCode;
    private String townName;
    private int ownerUnitId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses Java serialization for the whole object, so every field travels and this method
        // needs no change when fields change.
        dest.writeSerializable(this);
    }

    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return (AddressEntity) in.readSerializable();
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
