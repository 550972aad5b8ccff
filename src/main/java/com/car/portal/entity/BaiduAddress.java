/*
 * Holds the result part of a reverse-geocoding reply, filled through BaiduResponseParser as the
 * @HttpResponse annotation directs. BaiduEntity nests it as its result field.
 */
package com.car.portal.entity;

import com.car.portal.http.BaiduResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = BaiduResponseParser.class)
public class BaiduAddress implements Serializable{

	/**
	 * Fixed, so serialized copies stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 6188843365818775851L;

	/**
	 * Typed Object, so callers must cast or inspect whatever the parser placed here. The same
	 * holds for location and poiRegions.
	 */
	private Object addressComponent;
	
	private String business;
	
	private int cityCode;
	
	private String formatted_address;
	
	/**
	 * Java serialization of this object succeeds only if whatever sits here is itself
	 * Serializable, and the same goes for the other Object fields.
	 */
	private Object location;
	
	private Object poiRegions;
	
	private String sematic_description;

	public Object getAddressComponent() {
		return addressComponent;
	}

	public String getBusiness() {
		return business;
	}

	public int getCityCode() {
		return cityCode;
	}

	public String getFormatted_address() {
		return formatted_address;
	}

	public Object getLocation() {
		return location;
	}

	public Object getPoiRegions() {
		return poiRegions;
	}

	public String getSematic_description() {
		return sematic_description;
	}

	public void setAddressComponent(Object addressComponent) {
		this.addressComponent = addressComponent;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	public void setFormatted_address(String formatted_address) {
		this.formatted_address = formatted_address;
	}

	public void setLocation(Object location) {
		this.location = location;
	}

	public void setPoiRegions(Object poiRegions) {
		this.poiRegions = poiRegions;
	}

	public void setSematic_description(String sematic_description) {
		this.sematic_description = sematic_description;
	}
	
}
