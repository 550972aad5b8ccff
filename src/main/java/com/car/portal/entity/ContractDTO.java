/*
 * Flat holder for one transport contract with Lombok-generated accessors. Most money fields are
 * strings that callers must parse; only inforAmount and otherAmount are doubles. Several values
 * come in paired names, such as prepaidExes and prepaidExesN or totalValue and totalValue2.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** A transport contract: parties (customer, logistics company, driver), vehicle, goods, route, prices and terms. */
@Data
public class ContractDTO implements Serializable {
    private String amount;
    private String attachDesc;
    private String bforShortName;
    /**
     * Int ids such as bossId, driverID, goodsId and goodsOrderId default to 0 when a response
     * omits them, so 0 cannot be told apart from a missing id.
     */
    private int bossId;
    private String bossMobile;
    private String bossName;
    private String carID;
    private int carpool;
    private String company;
    private int company_is_person;
    private String company_licenseId;
    private String contractDate;
    private String court;
    private String courtCity;
    private String driverFamilyTel;
    private String driverLicense;
    private String driverMobile;
    private String driverName;
    private String engineID;
    private String expiryDatetime;
    private String goodName;
    private String goodType;
    private int id;
    private double inforAmount;
    private int isCount;
    private int is_freight_collect_pay;
    private int is_policy;
    private String logis_company;
    private int logis_is_person;
    private int logis_license_id;
    private String oddExesN;
    private double otherAmount;
    private String overLoadExes;
    private String prepaidExesN;
    private int priceUnit;
    private int safe;
    private String scales;
    private String startAddress;
    private String startDate;
    private String supp_agreem;
    private String targetAddress;
    private String totalExesN;
    private String totalValueN;
    private int tow_or_three;
    private int boss_owner;
    private String business;
    private int driverID;
    private int driver_temp;
    private int goodsId;
    private int goodsOrderId;
    private String oddExes;
    private String prepaidExes;
    private String prepaidExes2;
    private String totalExes;
    private String totalExesCN;
    private String totalValue;
    private String totalValue2;
}
