/*
 * Holds one motorcade record: company, owner and audit fields, plus identifying values. It carries
 * both id and motorcadeId, and both name and motorcade_name, as separate fields. Setting one never
 * updates the other, so code must read the field the source actually filled.
 */
package com.car.portal.entity;

public class MotorcadeEntity {
	private int companyId;
	private String createBy;
	/**
	 * Dates are kept as strings, so sorting them orders by text, which matches time order only if
	 * every value uses the same fixed-width format.
	 */
	private String createDate;
	private int id;
	private String intro;
	private int motorcadeId;
	/**
	 * The accessors keep the snake-case names, as in getMotorcade_name, so bean property names
	 * match the field names exactly. Renaming either side changes the mapped name.
	 */
	private String motorcade_name;
	private String motorcade_num;
	private String motorcade_status;
	private String name;
	private int owneUid;
	private String updateBy;
	private String updateDate;

	public int getCompanyId() {
		return companyId;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getCreateDate() {
		return createDate;
	}

	public int getId() {
		return id;
	}

	public String getIntro() {
		return intro;
	}

	public int getMotorcadeId() {
		return motorcadeId;
	}

	public String getMotorcade_name() {
		return motorcade_name;
	}

	public String getMotorcade_num() {
		return motorcade_num;
	}

	public String getMotorcade_status() {
		return motorcade_status;
	}

	public String getName() {
		return name;
	}

	public int getOwneUid() {
		return owneUid;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setMotorcadeId(int motorcadeId) {
		this.motorcadeId = motorcadeId;
	}

	public void setMotorcade_name(String motorcade_name) {
		this.motorcade_name = motorcade_name;
	}

	public void setMotorcade_num(String motorcade_num) {
		this.motorcade_num = motorcade_num;
	}

	public void setMotorcade_status(String motorcade_status) {
		this.motorcade_status = motorcade_status;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwneUid(int owneUid) {
		this.owneUid = owneUid;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
