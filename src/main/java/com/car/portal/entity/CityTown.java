/*
 * A town row that the xUtils database maps to table city_town, with code as its primary key and
 * parentCode pointing at the county. It is also Parcelable and is parceled as one serialized
 * object.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

import lombok.Data;

/** A town (street) under a county, from the local city database: its code, name and county code. */
@Data
@Table(name = "city_town")
public class CityTown implements Parcelable, Serializable {
    @Column(name = "code", isId = true)
    private int code;
    @Column(name = "areaName")
    private String areaName;
    @Column(name = "parentCode")
    private int parentCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object travels as one serialized value, which createFromParcel reads back with
        // a cast.
        dest.writeSerializable(this);
    }

    public static final Creator<CityTown> CREATOR = new Creator<CityTown>() {
        @Override
        public CityTown createFromParcel(Parcel in) {
            return (CityTown) in.readSerializable();
        }

        @Override
        public CityTown[] newArray(int size) {
            return new CityTown[size];
        }
    };
}
