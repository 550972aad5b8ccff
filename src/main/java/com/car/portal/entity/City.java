/*
 * A province, city or county from the city dictionary (CitysService), passed between pickers as a
 * Parcelable.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class City implements Parcelable {
    private int cid;
    private int code;
    private int parentId;
    private int parentCode;
    private int provice_id;
    private int level;
    private int newLevel;
    private String city;
    private String name;
    private String provice;
    private String areaName;
    private String shortName;
    private double lat;
    private double lng;

    /**
     * Reads in exactly the order writeToParcel writes: seven ints, five strings, two doubles.
     * Adding, removing or reordering a field in one method but not the other shifts every later
     * read.
     */
    protected City(Parcel in) {
        cid = in.readInt();
        code = in.readInt();
        parentId = in.readInt();
        parentCode = in.readInt();
        provice_id = in.readInt();
        level = in.readInt();
        newLevel = in.readInt();
        // readString gives back null wherever null was written, so missing names survive the round
        // trip.
        city = in.readString();
        name = in.readString();
        provice = in.readString();
        areaName = in.readString();
        shortName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cid);
        dest.writeInt(code);
        dest.writeInt(parentId);
        dest.writeInt(parentCode);
        dest.writeInt(provice_id);
        dest.writeInt(level);
        dest.writeInt(newLevel);
        dest.writeString(city);
        dest.writeString(name);
        dest.writeString(provice);
        dest.writeString(areaName);
        dest.writeString(shortName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field the Parcelable machinery looks up to rebuild a City; it delegates to the parcel
     * constructor.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
