/*
 * Holds a driver's record id, String references for several identity and vehicle photos, and a
 * review state, and only stores and returns them with no checks.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class P_Driver_Img implements Serializable {
    /**
     * A fixed serialization version id; keeping it unchanged lets previously serialized instances
     * still be read.
     */
    private static final long serialVersionUID = 4810206917379252610L;

    private int id;
    /**
     * 身份证
     */
    private String identImage;
    /**
     * 个人照片
     */
    private String personalImage;
    /**
     * 驾驶证
     */
    private String drivingImage;
    /**
     * 行驾证
     */
    private String driverLicense;
    // 车身照片
    private String carBobyImage;
    /**
     * 审核状态
     */
    private String state;

    /**
     * Leaves id at 0 and every String field null.
     */
    public P_Driver_Img() {
    }

    /**
     * Sets only id; all image fields and state stay null until their setters run.
     */
    public P_Driver_Img(int id) {
        super();
        this.id = id;
    }

    public String getCarBobyImage() {
        return carBobyImage;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getDrivingImage() {
        return drivingImage;
    }

    public int getId() {
        return id;
    }

    public String getIdentImage() {
        return identImage;
    }

    public String getPersonalImage() {
        return personalImage;
    }

    /**
     * state is a free String, so any text is accepted; this class defines no allowed values.
     */
    public String getState() {
        return state;
    }

    public void setCarBobyImage(String carBobyImage) {
        this.carBobyImage = carBobyImage;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDrivingImage(String drivingImage) {
        this.drivingImage = drivingImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentImage(String identImage) {
        this.identImage = identImage;
    }

    public void setPersonalImage(String personalImage) {
        this.personalImage = personalImage;
    }

    public void setState(String state) {
        this.state = state;
    }
}
