/*
 * Holds six string values: a month and a year plus ds, op, tc and yi. Because all of them are
 * strings, any arithmetic on them needs parsing first, and unset fields are null rather than zero.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class Money implements Serializable {
	private String month;
	private String year;
	private String ds;
	private String op;
	private String tc;
	private String yi;
	
	public String getDs() {
		return ds;
	}
	public String getMonth() {
		return month;
	}
	public String getOp() {
		return op;
	}
	public String getTc() {
		return tc;
	}
	public String getYear() {
		return year;
	}

	public String getYi() {
		return yi;
	}

	public void setDs(String ds) {
		this.ds = ds;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setOp(String op) {
		this.op = op;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setYi(String yi) {
		this.yi = yi;
	}
}
