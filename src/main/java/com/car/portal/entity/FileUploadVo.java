/*
 * Holds the metadata of an uploaded file (business code, file id, type, storage system, path and
 * expiry) plus a balanceNumber count, as a Serializable bean with plain accessors.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class FileUploadVo implements Serializable{

	/**
	 * A fixed serialVersionUID keeps stored forms readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 3019139081603861323L;

	/**
	 * bizCode and fileSystem are boxed and stay null when unset, whereas fileId is a primitive
	 * long that defaults to 0.
	 */
	private Integer bizCode;
	private long fileId;
	private String fileType;
	private Integer fileSystem;
	private String path;
	private String expiry;

	/**
	 * Starts at -1 rather than the int default 0, so an object whose setBalanceNumber was never
	 * called reports -1.
	 */
	private int balanceNumber=-1;

	public int getBalanceNumber() {
		return balanceNumber;
	}

	public Integer getBizCode() {
		return bizCode;
	}

	public String getExpiry() {
		return expiry;
	}

	public long getFileId() {
		return fileId;
	}

	public Integer getFileSystem() {
		return fileSystem;
	}

	public String getFileType() {
		return fileType;
	}

	public String getPath() {
		return path;
	}

	public void setBalanceNumber(int balanceNumber) {
		this.balanceNumber = balanceNumber;
	}

	public void setBizCode(Integer bizCode) {
		this.bizCode = bizCode;
	}

	public void setExpiry(String expiry) {
		this.expiry = expiry;
	}

	public void setFileId(long fileId) {
		this.fileId = fileId;
	}

	public void setFileSystem(Integer fileSystem) {
		this.fileSystem = fileSystem;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setPath(String path) {
		this.path = path;
	}


}
