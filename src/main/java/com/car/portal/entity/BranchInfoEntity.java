/*
 * Describes one bank branch with its bank, province and city identifiers, made Serializable and
 * exposed through plain getters and setters. The codes come in mixed types, so comparing across
 * them needs conversion.
 */
package com.car.portal.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing a member makes older serialized copies unreadable.
 */
public class BranchInfoEntity implements Serializable {
    private String bankName;
    /**
     * The numeric codes here are int or long, while cityNum and provinceNum are strings. Each is
     * stored as given, with no cross-check.
     */
    private int categoryCode;
    private int cityCode;
    private String cityName;
    private String cityNum;
    /**
     * A long here but a String in BankInfoEntity, so matching a branch to its bank needs a
     * conversion, for example String.valueOf(directBankCode).
     */
    private long directBankCode;
    private int id;
    private long instOutCode;
    private String provinceName;
    private String provinceNum;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNum() {
        return cityNum;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }

    public long getDirectBankCode() {
        return directBankCode;
    }

    public void setDirectBankCode(long directBankCode) {
        this.directBankCode = directBankCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInstOutCode() {
        return instOutCode;
    }

    public void setInstOutCode(long instOutCode) {
        this.instOutCode = instOutCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceNum() {
        return provinceNum;
    }

    public void setProvinceNum(String provinceNum) {
        this.provinceNum = provinceNum;
    }
}
