/*
 * Holds one customer record: contact details, the staff member in charge, contact history and
 * location codes. Every field is read and written through its own getter and setter. Nothing
 * checks or links the values, so each keeps whatever the last setter or parser put there.
 */
package com.car.portal.entity;

import java.util.Date;

public class Boss_findCustomer {
	
	/**
	 * Zero when unset, like every int field here, so an unfilled record can't be told apart from
	 * one whose value really is 0.
	 */
	private int id;
	
	private String bossName;				//货主名
	
	private String tels;					//货主手机
	
	private String company;					//公司
	
	private String name;					//姓名
	
	private String id_card;					//身份证
	
	/**
	 * The getter hands out this same Date object, so a change made through the caller's reference
	 * changes this record too. The same holds for connectDate.
	 */
	private Date createDate;				//创建时间
	
	/**
	 * Carries the same label as contractUser below, but as text, while contractUser is an int.
	 * Setting one never updates the other.
	 */
	private String functionary;				//负责员工
	
	private int contractUser;				//负责员工
	
	private Date connectDate;				//联络时间
	
	private String otherInfo;				//备注
	
	/**
	 * Stored apart from tels, and setContract never touches the phone field.
	 */
	private String contract;  				//联系方式
	
	private String contractCheckout;
	
	/**
	 * No range is enforced on these ints, so the setters accept any value, negative ones included.
	 */
	private int owen;
	
	private int busy;
	
	private int del;
	
	private int invalid;
	
	private int partnerId;
	
	private int companyId;
	
	private int types;
	
	private int temp;
	
	private int connectCount;				//联络次数
	
	private int goodCount;					//货物条数
	
	/**
	 * area, city and cityCode are independent ints and cityName is a separate string, so changing
	 * one never changes the others.
	 */
	private int area;						//区域
	
	private int city;						//城市
	
	private String cityName;				//城市
	
	/**
	 * Kept next to route and routeN, which are separate strings that nothing here joins or checks.
	 */
	private String routeCode;				//编码
	
	private String route;

	private String routeN;
	private String license_id;

	private int cityCode;


	/**
	 * The accessors pass values straight through with no validation, so a null string or null Date
	 * is stored and returned as it is.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getBossName() {
		return bossName;
	}
	public void setBossName(String bossName) {
		this.bossName = bossName;
	}
	public String getTels() {
		return tels;
	}
	public void setTels(String tels) {
		this.tels = tels;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getId_card() {
		return id_card;
	}
	public void setId_card(String id_card) {
		this.id_card = id_card;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getFunctionary() {
		return functionary;
	}
	public void setFunctionary(String functionary) {
		this.functionary = functionary;
	}
	public int getContractUser() {
		return contractUser;
	}
	public void setContractUser(int contractUser) {
		this.contractUser = contractUser;
	}
	public Date getConnectDate() {
		return connectDate;
	}
	public void setConnectDate(Date connectDate) {
		this.connectDate = connectDate;
	}
	public String getOtherInfo() {
		return otherInfo;
	}
	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}
	public String getContract() {
		return contract;
	}
	public void setContract(String contract) {
		this.contract = contract;
	}
	public String getContractCheckout() {
		return contractCheckout;
	}
	public void setContractCheckout(String contractCheckout) {
		this.contractCheckout = contractCheckout;
	}
	public int getOwen() {
		return owen;
	}
	public void setOwen(int owen) {
		this.owen = owen;
	}
	public int getBusy() {
		return busy;
	}
	public void setBusy(int busy) {
		this.busy = busy;
	}
	public int getDel() {
		return del;
	}
	public void setDel(int del) {
		this.del = del;
	}
	public int getInvalid() {
		return invalid;
	}
	public void setInvalid(int invalid) {
		this.invalid = invalid;
	}
	public int getPartnerId() {
		return partnerId;
	}
	public void setPartnerId(int partnerId) {
		this.partnerId = partnerId;
	}
	public int getCompanyId() {
		return companyId;
	}
	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}
	public int getTypes() {
		return types;
	}
	public void setTypes(int types) {
		this.types = types;
	}
	public int getTemp() {
		return temp;
	}
	public void setTemp(int temp) {
		this.temp = temp;
	}
	public int getConnectCount() {
		return connectCount;
	}
	public void setConnectCount(int connectCount) {
		this.connectCount = connectCount;
	}
	public int getGoodCount() {
		return goodCount;
	}
	public void setGoodCount(int goodCount) {
		this.goodCount = goodCount;
	}
	public int getArea() {
		return area;
	}
	public void setArea(int area) {
		this.area = area;
	}
	public int getCity() {
		return city;
	}
	public void setCity(int city) {
		this.city = city;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getRouteCode() {
		return routeCode;
	}
	public void setRouteCode(String routeCode) {
		this.routeCode = routeCode;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public String getRouteN() {
		return routeN;
	}
	public void setRouteN(String routeN) {
		this.routeN = routeN;
	}

	/**
	 * These compact one-line accessors pass values through exactly like the others.
	 */
	public String getLicense_id () {return license_id;}
	public void setLicense_id ( String license_id ) { this.license_id = license_id; }

	public int getCityCode () {return cityCode;}
	public void setCityCode ( int cityCode ) { this.cityCode = cityCode; }

}
