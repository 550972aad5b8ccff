/*
 * Describes one balance change: when and what changed, its numeric type and typeName, remarks, and
 * three amounts. Each amount is kept both as an int and as a display string. The two forms are set
 * separately, so changing one leaves the other as it was.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class MoneyRecordEntity implements Serializable {

    private int id;
	private String changeDate;
	private String changeName;
	/**
	 * The numeric type and the text typeName are filled independently, and nothing maps one to the
	 * other.
	 */
	private int type;
	private String typeName;
	private String remarks;
	/**
	 * An int amount tops out at 2147483647. Summing many records in int, for example two records
	 * of 1500000000, wraps to a negative number, so widen to long before adding.
	 */
	private int availableMoney;
	/**
	 * Set by whoever fills the record, never derived from availableMoney, so it can disagree with
	 * the int value.
	 */
	private String availableMoneyStr;
	private int frozenMoney;
	private String frozenMoneyStr;
	private int commissionMoney;
	private String commissionMoneyStr;


	public int getAvailableMoney() {
		return availableMoney;
	}

	public String getAvailableMoneyStr() {
		return availableMoneyStr;
	}

	public String getChangeDate() {
		return changeDate;
	}

	public String getChangeName() {
		return changeName;
	}

	public int getCommissionMoney() {
		return commissionMoney;
	}

	public String getCommissionMoneyStr() {
		return commissionMoneyStr;
	}

	public int getFrozenMoney() {
		return frozenMoney;
	}

	public String getFrozenMoneyStr() {
		return frozenMoneyStr;
	}

	public int getId() {
		return id;
	}

	public String getRemarks() {
		return remarks;
	}

	public int getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setAvailableMoney(int availableMoney) {
		this.availableMoney = availableMoney;
	}

	public void setAvailableMoneyStr(String availableMoneyStr) {
		this.availableMoneyStr = availableMoneyStr;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public void setChangeName(String changeName) {
		this.changeName = changeName;
	}

	public void setCommissionMoney(int commissionMoney) {
		this.commissionMoney = commissionMoney;
	}

	public void setCommissionMoneyStr(String commissionMoneyStr) {
		this.commissionMoneyStr = commissionMoneyStr;
	}

	public void setFrozenMoney(int frozenMoney) {
		this.frozenMoney = frozenMoney;
	}

	public void setFrozenMoneyStr(String frozenMoneyStr) {
		this.frozenMoneyStr = frozenMoneyStr;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
