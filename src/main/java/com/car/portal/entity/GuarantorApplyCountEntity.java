/*
 * Carries three serializable counts about guarantor applications: total, untreated and agreed.
 * Each is set on its own, so nothing here keeps total at least the sum of the other two.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class GuarantorApplyCountEntity implements Serializable{
	
	private int total;
	private int untreatedCount;
	private int agreeCount;
	
	public int getAgreeCount() {
		return agreeCount;
	}
	public int getTotal() {
		return total;
	}
	public int getUntreatedCount() {
		return untreatedCount;
	}
	public void setAgreeCount(int agreeCount) {
		this.agreeCount = agreeCount;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void setUntreatedCount(int untreatedCount) {
		this.untreatedCount = untreatedCount;
	}
	
	
}
