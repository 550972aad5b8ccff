/*
 * Holds one point of a vehicle's track history: time, altitude, speed, angle, mileage and
 * coordinates. It is rebuilt from an Android Parcel. The constructor and writeToParcel use the
 * same order (gtm, hgt, spd, agl, mlg, lon, lat), which is not the order the fields are declared
 * in. Both sides must change together.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆跟单历史信息实体
 * 
 */
public class CarTrackInfoEntity implements Parcelable{
    /**
     * 角度
     */
    public int agl;
    /**
     * 获取时间
     */
    public String gtm;
    /**
     * 海拔
     */
    public int hgt;
    /**
     * 里程
     */
    public String mlg;
    /**
     * 经度
     */
    public double lon;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 速度
     */
    public int spd;


    /**
     * Reads spd before agl and lon before lat. Swapping two reads of the same type would swap
     * those values without any error.
     */
    public CarTrackInfoEntity(Parcel in) {
        gtm = in.readString();
        hgt = in.readInt();
        spd = in.readInt();
        agl = in.readInt();
        mlg = in.readString();
        lon = in.readDouble();
        lat = in.readDouble();
    }

    /**
     * CarTrackOrderEntity uses this CREATOR through createTypedArrayList to rebuild its list of
     * points.
     */
    public static final Creator<CarTrackInfoEntity> CREATOR = new Creator<CarTrackInfoEntity>() {
        @Override
        public CarTrackInfoEntity createFromParcel(Parcel in) {
            return new CarTrackInfoEntity(in);
        }

        @Override
        public CarTrackInfoEntity[] newArray(int size) {
            return new CarTrackInfoEntity[size];
        }
    };

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gtm);
        dest.writeInt(hgt);
        dest.writeInt(spd);
        dest.writeInt(agl);
        dest.writeString(mlg);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
    }
}
