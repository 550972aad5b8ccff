/*
 * Carries the editable details of a company: identity and contact text, a city name with its
 * numeric code, keys of uploaded images, and verification counters and flags. Every field is set
 * and read through plain accessors with no validation, so empty, null or badly formed values pass
 * through unchanged. The class is Serializable with a fixed version id, so serialized copies stay
 * readable after recompiling as long as the field layout stays compatible.
 */
package com.car.portal.entity;

import java.io.Serializable;

/**
 * 修改企业信息
 */
public class P_CompanyEditDto implements Serializable {
    /**
     * Keeping this value fixed lets Java serialization accept objects written by an earlier build
     * of this class; changing it makes deserializing them fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -7728291586786612644L;

    /**
     * Kept as a String, not a number, and nothing in this class requires it to be non-null.
     */
    private String org_id;
    /**
     * 展示名称
     */
    private String alias;
    /**
     * 法定代表人名字
     */
    private String legaler;
    /**
     * 身份证号码
     */
    private String idcar;
    /**
     * 身份证姓名
     */
    private String idcarCname;
    /**
     * 传真号
     */
    private String fax;
    /**
     * 企业简介
     */
    private String decs;
    /**
     * 地址
     */
    private String address;
    /**
     * 法人名字
     */
    private String name;
    /**
     * 城市编号
     */
    private int cityCode;
    /**
     * 城市名
     */
    private String city;
    /**
     * 营业执照编号
     */
    private String license_id;
    /**
     * 法定联系方式
     */
    private String tel;
    /**
     * 公司联系方式
     */
    private String office_tel;
    /**
     * 法人身份证正面
     */
    private String legalerImgKey;
    /**
     * 名片照片
     */
    private String businessCardImgKey;
    /**
     * 营业执照照片
     */
    private String licenseImgKey;
    /**
     * 合同
     */
    private String oldContractImgKey;
    /**
     * 是否认证
     */
    private int isIdentify;

    /**
     * licenseIdentifyCount and license_identify_max_count are both plain ints, and no method
     * compares them, so a count above the maximum is stored without complaint; any limit must be
     * enforced by the caller.
     */
    private int licenseIdentifyCount;

    private  int license_identify_max_count;

    /**
     * Defaults to false. It is exposed as isAutomaticAuditBl() and setAutomaticAuditBl(),
     * following the JavaBean pattern for boolean properties.
     */
    private boolean automaticAuditBl;

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getBusinessCardImgKey() {
        return businessCardImgKey;
    }

    public String getCity() {
        return city;
    }

    /**
     * cityCode and city are set separately, and updating one leaves the other untouched, so
     * callers must set both together to keep them matching.
     */
    public int getCityCode() {
        return cityCode;
    }

    public String getDecs() {
        return decs;
    }

    public String getFax() {
        return fax;
    }

    public String getIdcar() {
        return idcar;
    }

    public String getIdcarCname() {
        return idcarCname;
    }

    /**
     * An int rather than a boolean, so any number is accepted; this class attaches no meaning to
     * particular values.
     */
    public int getIsIdentify() {
        return isIdentify;
    }

    public String getLegaler() {
        return legaler;
    }

    public String getLegalerImgKey() {
        return legalerImgKey;
    }

    public int getLicenseIdentifyCount() {
        return licenseIdentifyCount;
    }

    /**
     * The image fields hold keys as Strings, not image data, and nothing here resolves a key to a
     * file or checks that it exists.
     */
    public String getLicenseImgKey() {
        return licenseImgKey;
    }

    public String getLicense_id() {
        return license_id;
    }

    public int getLicense_identify_max_count() {
        return license_identify_max_count;
    }

    public String getName() {
        return name;
    }

    public String getOffice_tel() {
        return office_tel;
    }

    public String getOldContractImgKey() {
        return oldContractImgKey;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getTel() {
        return tel;
    }

    public boolean isAutomaticAuditBl() {
        return automaticAuditBl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAutomaticAuditBl(boolean automaticAuditBl) {
        this.automaticAuditBl = automaticAuditBl;
    }

    public void setBusinessCardImgKey(String businessCardImgKey) {
        this.businessCardImgKey = businessCardImgKey;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDecs(String decs) {
        this.decs = decs;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIdcar(String idcar) {
        this.idcar = idcar;
    }

    public void setIdcarCname(String idcarCname) {
        this.idcarCname = idcarCname;
    }

    public void setIsIdentify(int isIdentify) {
        this.isIdentify = isIdentify;
    }

    public void setLegaler(String legaler) {
        this.legaler = legaler;
    }

    public void setLegalerImgKey(String legalerImgKey) {
        this.legalerImgKey = legalerImgKey;
    }

    public void setLicenseIdentifyCount(int licenseIdentifyCount) {
        this.licenseIdentifyCount = licenseIdentifyCount;
    }

    public void setLicenseImgKey(String licenseImgKey) {
        this.licenseImgKey = licenseImgKey;
    }

    public void setLicense_id(String license_id) {
        this.license_id = license_id;
    }

    public void setLicense_identify_max_count(int license_identify_max_count) {
        this.license_identify_max_count = license_identify_max_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice_tel(String office_tel) {
        this.office_tel = office_tel;
    }

    public void setOldContractImgKey(String oldContractImgKey) {
        this.oldContractImgKey = oldContractImgKey;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
