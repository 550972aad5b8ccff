/*
 * Holds a tracking order with the time range used to query its history and the list of track
 * points returned, and makes it Parcelable. The scalar fields are written in a fixed order and the
 * list is written last. The Parcel constructor must mirror that order exactly. Each point is
 * parceled through CarTrackInfoEntity's own code.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 跟单订单实体
 * 
 */
public class CarTrackOrderEntity implements Parcelable{
    /**
     * 委托方id
     */
    public int comUid;
    /**
     * 创建时间
     */
    public String createtime;
    /**
     * 承运方id
     */
    public int driverUid;
    /**
     * 自增id
     */
    public int id;
    /**
     * 服务费
     */
    public int money;
    /**
     * 备注
     */
    public String remark;
    /**
     * 支付方式 1:支付宝. 2:微信. 3:线下
     */
    public int payWay;
    /**
     * 状态:10:申请取消中
     * 11:申请延期中
     * 0:申请中
     * 1:待支付
     * 20:跟单中
     * 21:申请增加油卡中
     * 22:增加油卡待支付
     * 2:取消 
     * 30:待评（保留）
     * 31:已完成
     */
    public int status;
    /**
     * 查询历史轨迹的开始时间
     */
    public String qryBtm;
    /**
     * 查询历史轨迹的结束时间
     */
    public String qryEtm;
    /**
     * 车牌号
     */
    public String vclN;
    /**
     * 历史轨迹集合
     */
    public List<CarTrackInfoEntity> arr;

    /**
     * Reads in the same order as writeToParcel. The list must stay last because its
     * length-prefixed block follows all the scalar fields.
     */
    public CarTrackOrderEntity(Parcel in) {
        comUid = in.readInt();
        createtime = in.readString();
        driverUid = in.readInt();
        id = in.readInt();
        money = in.readInt();
        payWay = in.readInt();
        qryBtm = in.readString();
        qryEtm = in.readString();
        remark = in.readString();
        status = in.readInt();
        vclN = in.readString();
        // The list is rebuilt through CarTrackInfoEntity.CREATOR, so each element is read in that
        // class's own parcel order.
        arr = in.createTypedArrayList(CarTrackInfoEntity.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild the order. newArray only allocates null slots.
     */
    public static final Creator<CarTrackOrderEntity> CREATOR = new Creator<CarTrackOrderEntity>() {
        @Override
        public CarTrackOrderEntity createFromParcel(Parcel in) {
            return new CarTrackOrderEntity(in);
        }

        @Override
        public CarTrackOrderEntity[] newArray(int size) {
            return new CarTrackOrderEntity[size];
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
        dest.writeInt(comUid);
        dest.writeString(createtime);
        dest.writeInt(driverUid);
        dest.writeInt(id);
        dest.writeInt(money);
        dest.writeInt(payWay);
        dest.writeString(qryBtm);
        dest.writeString(qryEtm);
        dest.writeString(remark);
        dest.writeInt(status);
        dest.writeString(vclN);
        // writeTypedList writes the element count and then each element in turn, so the list's
        // order is kept.
        dest.writeTypedList(arr);
    }

}
