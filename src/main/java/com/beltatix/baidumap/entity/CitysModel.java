/*
 * Holds a city for the picker and carries it between components as a Parcelable; Lombok's @Data
 * generates the getters and setters the adapters use.
 */
package com.beltatix.baidumap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/** A city in the city picker: its name, the pinyin it is sorted by, and its centre. */
@Data
public class CitysModel implements Parcelable {
    private String name;
    private String pinyin;
    private Double lat;
    private Double lng;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pinyin);
        // writeValue keeps the Double boxed, so a null lat or lng survives the trip.
        dest.writeValue(lat);
        dest.writeValue(lng);
    }

    public static final Creator<CitysModel> CREATOR = new Creator<CitysModel>() {
        @Override
        public CitysModel createFromParcel(Parcel in) {
            CitysModel m = new CitysModel();
            // Fields are read back in the order writeToParcel writes them, and changing one order
            // without the other scrambles the fields.
            m.name = in.readString();
            m.pinyin = in.readString();
            m.lat = (Double) in.readValue(Double.class.getClassLoader());
            m.lng = (Double) in.readValue(Double.class.getClassLoader());
            return m;
        }

        @Override
        public CitysModel[] newArray(int size) {
            return new CitysModel[size];
        }
    };
}
