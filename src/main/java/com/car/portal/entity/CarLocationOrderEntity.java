/*
 * Holds a vehicle tracking order together with two nested Parcelables: the vehicle's current
 * position (CarLocationInfoEntity) and an Order record. The outer class writes its fields in its
 * own order (status, payWay, money, id, ...), which differs from the order the fields are declared
 * in. The constructor must read in exactly that written order. The nested objects go through
 * writeParcelable and readParcelable, so each one's own CREATOR rebuilds it, and a null nested
 * object comes back as null.
 */
package com.car.portal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆跟单信息实体
 * 
 */
public class CarLocationOrderEntity implements Parcelable{
    /**
     * cs同步到评价服务数据库的数据
     */
    public Order order;
    /**
     * 跟单车辆当前定位信息
     */
    public CarLocationInfoEntity carLocation;
    /**
     * 委托方id
     */
    public int comUid;
    /**
     * 创建时间
     */
    public String createtime;
    /**
     * 下单方(承运方)id(个人类型为车主id,公司类型为运力id)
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
     * 支付方式,1支付宝,2微信,3线下
     */
    public int payWay;
    /**
     * 状态
     */
    public int status;
    /**
     * 跟单类型:1车辆跟单,2车辆定位
     */
    public int type;
    /**
     * 车牌号
     */
    public String vclN;

    /**
     * The reads follow writeToParcel exactly, not the field declaration order. For example, status
     * is the first int and payWay the second, so swapping these two lines would silently swap
     * their values.
     */
    public CarLocationOrderEntity(Parcel in) {
        status = in.readInt();
        payWay = in.readInt();
        money = in.readInt();
        id = in.readInt();
        driverUid = in.readInt();
        createtime = in.readString();
        comUid = in.readInt();
        remark = in.readString();
        type = in.readInt();
        // Passing CarLocationInfoEntity's class loader lets Parcel find that class's CREATOR by
        // name. The same is done for Order below.
        carLocation = in.readParcelable(CarLocationInfoEntity.class.getClassLoader());
        vclN = in.readString();
        order = in.readParcelable(Order.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild the order from a Parcel. newArray returns an array of
     * nulls for the framework to fill.
     */
    public static final Creator<CarLocationOrderEntity> CREATOR = new Creator<CarLocationOrderEntity>() {
        @Override
        public CarLocationOrderEntity createFromParcel(Parcel in) {
            return new CarLocationOrderEntity(in);
        }

        @Override
        public CarLocationOrderEntity[] newArray(int size) {
            return new CarLocationOrderEntity[size];
        }
    };

    /**
     * Returning 0 marks the parcel as holding no file descriptors, which also covers the nested
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(payWay);
        dest.writeInt(money);
        dest.writeInt(id);
        dest.writeInt(driverUid);
        dest.writeString(createtime);
        dest.writeInt(comUid);
        dest.writeString(remark);
        dest.writeInt(type);
        // The flags are passed on to the nested object so it is written under the same conditions
        // as its parent.
        dest.writeParcelable(carLocation, flags);
        dest.writeString(vclN);
        dest.writeParcelable(order, flags);
    }

    /**
     * A nested copy of the order fields with its own Parcelable code, written and read in
     * declaration order. It is static, so it needs no outer instance and can be unparcelled on its
     * own.
     */
    public static class Order implements Parcelable{
        /**
         * 委托方id
         */
        public int comUid;
        /**
         * 创建时间
         */
        public String createtime;
        /**
         * 下单方(承运方)id(个人类型为车主id,公司类型为运力id)
         */
        public int driverUid;
        /**
         * 自增id
         */
        public int id;
        /**
         * 服务费
         */
        public double money;
        /**
         * 支付方式,1支付宝,2微信,3线下
         */
        public int payWay;
        /**
         * 备注
         */
        public String remark;
        /**
         * 状态
         */
        public int status;
        /**
         * 订单类型:1车辆跟单,2车辆定位
         */
        public int type;
        /**
         * 车牌号
         */
        public String vclN;

        /**
         * Reads the fields in the same order as Order.writeToParcel. Money is read with readDouble
         * to match writeDouble, so changing its type means changing both sides.
         */
        public Order(Parcel in){
            comUid = in.readInt();
            createtime = in.readString();
            driverUid = in.readInt();
            id = in.readInt();
            money = in.readDouble();
            payWay = in.readInt();
            remark = in.readString();
            status = in.readInt();
            type = in.readInt();
            vclN = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild the nested Order. newArray returns
         * an array of nulls.
         */
        public static final Creator<Order> CREATOR = new Creator<Order>() {
            @Override
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            @Override
            public Order[] newArray(int size) {
                return new Order[size];
            }
        };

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
            dest.writeDouble(money);
            dest.writeInt(payWay);
            dest.writeString(remark);
            dest.writeInt(status);
            dest.writeInt(type);
            dest.writeString(vclN);
        }
    }
}
