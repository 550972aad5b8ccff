/*
 * Holds a tracked vehicle's latest position (coordinates, speed, direction, place names) together
 * with its order id, status and type. It implements Parcelable so Android can pass it between
 * components. The Parcel constructor and writeToParcel read and write the same fifteen fields in
 * the same order. A field added to one must be added to the other at the same position, or every
 * later value is read from the wrong bytes.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆跟单当前定位实体
 * 
 */
public class CarLocationInfoEntity implements Parcelable{
    /**
     * 口岸
     */
    public String adr;
    /**
     * 接放货城市
     */
    public String city;
    /**
     * 国家
     */
    public String country;
    /**
     * 更新时间
     */
    public String createtime;
    /**
     * 方向
     */
    public String drc;
    /**
     * 自增id
     */
    public int id;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lon;
    /**
     * 跟单订单id
     */
    public int orderId;
    /**
     * 接放货城市所属省份
     */
    public String province;
    /**
     * 速度
     */
    public String spd;
    /**
     * 订单状态(0申请中)
     */
    public int status;
    /**
     * 接放货城市距离
     */
    public int timeNearby;
    /**
     * 订单类型:1车辆跟单，2车辆定位
     */
    public int type;
    /**
     * 车牌号
     */
    public String vclN;
    
    /**
     * This is the only declared constructor, so Java gives the class no implicit no-argument
     * constructor. Strings read back as null if null was written.
     */
    public CarLocationInfoEntity(Parcel in) {
        adr = in.readString();
        city = in.readString();
        country = in.readString();
        createtime = in.readString();
        drc = in.readString();
        id = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        orderId = in.readInt();
        province = in.readString();
        spd = in.readString();
        status = in.readInt();
        timeNearby = in.readInt();
        type = in.readInt();
        vclN = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when it unparcels the object.
     * newArray only allocates an array; its slots stay null.
     */
    public static final Creator<CarLocationInfoEntity> CREATOR = new Creator<CarLocationInfoEntity>() {
        @Override
        public CarLocationInfoEntity createFromParcel(Parcel in) {
            return new CarLocationInfoEntity(in);
        }

        @Override
        public CarLocationInfoEntity[] newArray(int size) {
            return new CarLocationInfoEntity[size];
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
        dest.writeString(adr);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(createtime);
        dest.writeString(drc);
        dest.writeInt(id);
        // The doubles are written lat then lon, matching the read order in the constructor.
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(orderId);
        dest.writeString(province);
        dest.writeString(spd);
        dest.writeInt(status);
        dest.writeInt(timeNearby);
        dest.writeInt(type);
        dest.writeString(vclN);
    }
}
