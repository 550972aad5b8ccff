/*
 * Carries a license recognition result: the int status right, two image keys, and a nested
 * LicenseInfo that receives the recognized values. drivingBackImgKey and right are read through
 * accessors, while licenseImgKey and data are public fields used directly.
 */
package com.car.portal.entity;

import com.google.gson.annotations.SerializedName;

public class DriverLicenseInfo {

    private String drivingBackImgKey;
    private int right;//识别照 1：成功 其他：失败
    public String licenseImgKey;//"照片url"
    public LicenseInfo data;


    public class LicenseInfo{

        @SerializedName("addr")
        public String address;
        @SerializedName("cname")
        public String name;//"中国名"
        @SerializedName("id")
        public String uid;//"身份证号"
        @SerializedName("country")
        public String nationality;//"国籍"
        @SerializedName("sex")
        public String gender; //"性别"
        @SerializedName("birthday")
        public String birthDate;
        @SerializedName("expire")
        public String endValidity;
        @SerializedName("can")
        public String driverType;
        @SerializedName("start")
        public String startValidity;
        @SerializedName("got")
        public String firstDate;
        @SerializedName("number")
        public String id;
        @SerializedName("image_path")
        public String imagePath;


    }

    public String getDrivingBackImgKey() {
        return drivingBackImgKey;
    }

    public void setDrivingBackImgKey(String drivingBackImgKey) {
        this.drivingBackImgKey = drivingBackImgKey;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
