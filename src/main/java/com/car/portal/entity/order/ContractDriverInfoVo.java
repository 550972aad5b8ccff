/*
 * Plain mutable holder of a driver's fields: six strings plus the int driverUid. Unlike the
 * Parcelable classes in this package, it implements neither Parcelable nor Serializable, so it
 * cannot be put into an Intent or Bundle as it is. The strings stay null until a setter fills
 * them.
 */
package com.car.portal.entity.order;

public class ContractDriverInfoVo {
    private String carEnginNo;
    private String carNumber;
    private String driverCname;


    private String driverIdCard;
    private String driverLicenseNo;
    private String driverPhone;
    /**
     * An int, so an unset uid reads as 0 rather than null, and a caller cannot tell a missing uid
     * from a uid of 0.
     */
    private int driverUid;

    public String getCarEnginNo() {
        return carEnginNo;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverCname() {
        return driverCname;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * Returns 0 for a driver whose uid was never set.
     */
    public int getDriverUid() {
        return driverUid;
    }

    public void setCarEnginNo(String carEnginNo) {
        this.carEnginNo = carEnginNo;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setDriverCname(String driverCname) {
        this.driverCname = driverCname;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverUid(int driverUid) {
        this.driverUid = driverUid;
    }
}
