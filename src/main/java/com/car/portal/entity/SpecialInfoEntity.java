/*
 * Serializable record of an entry tied to a company and an address code and name, with per-weight
 * and per-volume prices. Fields are plain values with matching getters and setters, so it can be
 * passed between components or persisted whole. Nothing validates or links the fields; codes such
 * as state, type and partners are stored as bare ints whose meaning is set by the code that fills
 * them.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class SpecialInfoEntity implements Serializable{

	/**
	 * Stored next to addName with nothing keeping the code and name in step.
	 */
	private int addCode;
	private String addName;
	private int comId;
	/**
	 * Kept as text, so no date parsing happens here.
	 */
	private String createtime;
	private int id;
	private int partners;
	private int state;
	private int type;
	/**
	 * Double values, so arithmetic on them can show binary rounding.
	 */
	private double volume_price;
	private double weight_price;
	
	public int getAddCode() {
		return addCode;
	}
	public String getAddName() {
		return addName;
	}
	public int getComId() {
		return comId;
	}
	public String getCreatetime() {
		return createtime;
	}
	public int getId() {
		return id;
	}
	public int getPartners() {
		return partners;
	}
	public int getState() {
		return state;
	}
	public int getType() {
		return type;
	}
	public double getVolume_price() {
		return volume_price;
	}
	public double getWeight_price() {
		return weight_price;
	}
	public void setAddCode(int addCode) {
		this.addCode = addCode;
	}
	public void setAddName(String addName) {
		this.addName = addName;
	}
	public void setComId(int comId) {
		this.comId = comId;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setPartners(int partners) {
		this.partners = partners;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setVolume_price(double volume_price) {
		this.volume_price = volume_price;
	}
	public void setWeight_price(double weight_price) {
		this.weight_price = weight_price;
	}
	
}
