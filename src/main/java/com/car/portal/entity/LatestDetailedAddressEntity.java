/*
 * Carries one recent address between screens as a single object; Lombok makes the accessors, and
 * the Parcelable methods just wrap Java serialization.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/** A recently used or searched detailed address: region names and codes, details, place name (key) and coordinates. */
@Data
public class LatestDetailedAddressEntity implements Parcelable, Serializable {
    private String address_details;
    private String city;
    private int code;
    private String coun;
    private int isTrueLocation;
    private double lat;
    private double lng;
    private String provice;
    private String key;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object, so fields added later travel without code here, as long as
        // their types are Serializable too.
        dest.writeSerializable(this);
    }

    public static final Creator<LatestDetailedAddressEntity> CREATOR = new Creator<LatestDetailedAddressEntity>() {
        @Override
        public LatestDetailedAddressEntity createFromParcel(Parcel in) {
            // The cast matches what writeToParcel wrote; the result is a copy, so changes to it do
            // not reach the sender's object.
            return (LatestDetailedAddressEntity) in.readSerializable();
        }

        @Override
        public LatestDetailedAddressEntity[] newArray(int size) {
            return new LatestDetailedAddressEntity[size];
        }
    };
}
