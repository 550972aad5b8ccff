/*
 * Wraps a reverse-geocoding reply: a numeric status, and the BaiduAddress in result, which stays
 * null until set.
 */
package com.car.portal.entity;

import com.car.portal.http.BaiduResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = BaiduResponseParser.class)
public class BaiduEntity implements Serializable{

	private static final long serialVersionUID = 1022483153279139267L;

	private BaiduAddress result;
	
	private int status;

	public BaiduAddress getResult() {
		return result;
	}

	public int getStatus() {
		return status;
	}

	public void setResult(BaiduAddress result) {
		this.result = result;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
}
