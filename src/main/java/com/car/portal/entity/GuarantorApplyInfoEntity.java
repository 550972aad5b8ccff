/*
 * Carries one guarantor application as a serializable bean: the applicant's user id, name, image,
 * phone and time, plus a numeric state and its display string.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class GuarantorApplyInfoEntity implements Serializable{

	private int id;
	private int applyUid;
	private String applyCname;
	private String applyPersonImage;
	private int state;// 状态(0:未处理；1：同意；2：不同意)
	/**
	 * stateStr is stored separately from state; setState never updates it, so callers must set
	 * both to keep them in agreement.
	 */
	private String stateStr;
	private String applyTel;
	/**
	 * applyTime is held as a string and never parsed here, so its format is whatever the supplier
	 * gave.
	 */
	private String applyTime;
	public String getApplyCname() {
		return applyCname;
	}
	public String getApplyPersonImage() {
		return applyPersonImage;
	}
	public String getApplyTel() {
		return applyTel;
	}
	public String getApplyTime() {
		return applyTime;
	}
	public int getApplyUid() {
		return applyUid;
	}
	public int getId() {
		return id;
	}
	public int getState() {
		return state;
	}
	public String getStateStr() {
		return stateStr;
	}
	public void setApplyCname(String applyCname) {
		this.applyCname = applyCname;
	}
	public void setApplyPersonImage(String applyPersonImage) {
		this.applyPersonImage = applyPersonImage;
	}
	public void setApplyTel(String applyTel) {
		this.applyTel = applyTel;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	public void setApplyUid(int applyUid) {
		this.applyUid = applyUid;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}
}
