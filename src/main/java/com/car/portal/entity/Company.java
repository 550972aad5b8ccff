/*
 * A shipper's company profile: names, contacts, licence and identification state.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

@Data
public class Company implements Serializable, Parcelable {
    private Integer id;
    private String name;
    private String alias;
    private String address;
    private String city;
    private int cityCode;
    private String decs;
    private Integer duration;
    private String fax;
    private String tel;
    private String office_tel;
    private String legaler;
    private String idcar;
    private String idcarCname;
    private int isIdentify;
    private int valid;
    private String license_id;
    private int licenseIdentifyCount;
    private int license_identify_max_count;

    // handed to CompanyDetailActivity as a parcelable extra; the fields travel serialized
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return (Company) in.readSerializable();
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one serialized value, and CREATOR reads it back with a cast,
        // so the two must change together.
        dest.writeSerializable(this);
    }
}
