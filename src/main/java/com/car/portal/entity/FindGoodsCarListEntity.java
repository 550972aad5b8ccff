/*
 * Models a list response in which each DataEntity carries driver ids, a plate, phones, a length, a
 * list of status ids and two locations. Both classes carry the xUtils @HttpResponse annotation, so
 * xUtils hands response parsing for them to MyResponseParser. The outer class only wraps the list.
 * getListStr flattens one entry's status ids into a single comma-separated string.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class FindGoodsCarListEntity implements Serializable{


    /**
     * Null until setData is called, so iterating getData on a fresh object throws.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }


    /**
     * Annotated separately from the outer class, so a response typed directly as DataEntity is
     * also routed through MyResponseParser.
     */
    @HttpResponse(parser = MyResponseParser.class)
    public static class DataEntity  implements Serializable{
        /**
         * 车主uid
         */
        private int driverUid;
        /**
         * 车牌号
         */
        private String carId;
        /**
         *tel1,tel2,tel3....一个司机多个电话
         */
        private String tels;
        /**
         * Kept apart from driverName; no method here combines or compares the two.
         */
        private String name;
        /**
         * 关联司机id
         */
        private int p_driverId;
        /**
         * 联系人
         */
        private String driverName;
        /**
         * 长度
         */
        private double length;

        /**
         * 车辆状态Id
         */
        private List<String> list;
        /**
         * 目的地
         */
        private String location;
        /**
         * 当前所在地
         */
        private String nowLocationC;
        /**
         * 预计到达日期
         */
        private String arriveDate;

        public String getArriveDate() {
            return arriveDate;
        }

        public String getCarId() {
            return carId;
        }

        public String getDriverName() {
            return driverName;
        }

        public int getDriverUid() {
            return driverUid;
        }

        public double getLength() {
            return length;
        }

        public List<String> getList() {
            return list;
        }

        // 以逗号连接列表项
        public String getListStr(){
            // Appends every item followed by a comma, then trims the final comma. For a list
            // ["3","7"] the builder holds "3,7," and the method returns "3,7".
            StringBuilder builder=new StringBuilder();
            // A null list throws NullPointerException here, and a null item is appended as the
            // text "null".
            for(String s:list){
                builder.append(s);
                builder.append(",");
            }
            String all=builder.toString();
            // The length guard makes an empty list return "" instead of calling substring(0,-1),
            // which would throw.
            if (all.length() > 0) {
                all=all.substring(0,all.length()-1);
            }
            return all;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getNowLocationC() {
            return nowLocationC;
        }

        public int getP_driverId() {
            return p_driverId;
        }

        public String getTels() {
            return tels;
        }

        public void setArriveDate(String arriveDate) {
            this.arriveDate = arriveDate;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverUid(int driverUid) {
            this.driverUid = driverUid;
        }

        public void setLength(double length) {
            this.length = length;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowLocationC(String nowLocationC) {
            this.nowLocationC = nowLocationC;
        }

        public void setP_driverId(int p_driverId) {
            this.p_driverId = p_driverId;
        }

        public void setTels(String tels) {
            this.tels = tels;
        }

    }
}
