/*
 * Generic reply envelope filled through MyResponseParser: status fields travel beside a payload of
 * type T that callers get from getData. result, message, counts, token and the over fields
 * describe the call, while data holds its content.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class BaseEntity<T> implements Serializable {

	/**
	 * Fixed, so serialized copies survive added fields as long as the changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so it stays null when never set, and unboxing it to int then throws
	 * NullPointerException. The same holds for counts.
	 */
	private Integer result;

	/**
	 * 提示信息
	 */
	private String message;

	private  Integer counts;

	private String token;

	/**
	 * Java serialization of this object fails unless the payload is Serializable too.
	 */
	private T data;

	private String right;

	private String appVersion;

	/**
	 * A primitive, so an unset value reads as 0 and can't be told apart from a real 0.
	 */
	private int overCode;

	private String overMsg;

	public BaseEntity(Integer result, String message, Integer counts, String token, T data,
			String right, String appVersion, int overCode, String overMsg) {
		this.result = result;
		this.message = message;
		this.counts = counts;
		this.token = token;
		this.data = data;
		this.right = right;
		this.appVersion = appVersion;
		this.overCode = overCode;
		this.overMsg = overMsg;
	}

	/**
	 * Leaves every field at its default: null for references and 0 for overCode.
	 */
	public BaseEntity() {

	}

	//get set 方法


	public String getAppVersion() {
		return appVersion;
	}

	public Integer getCounts() {
		return counts;
	}

	public T getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getOverCode() {
		return overCode;
	}

	public String getOverMsg() {
		return overMsg;
	}

	public Integer getResult() {
		return result;
	}

	public String getRight() {
		return right;
	}

	public String getToken() {
		return token;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setCounts(Integer counts) {
		this.counts = counts;
	}


	public void setData(T data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOverCode(int overCode) {
		this.overCode = overCode;
	}

	public void setOverMsg(String overMsg) {
		this.overMsg = overMsg;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public void setRight(String right) {
		this.right = right;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
