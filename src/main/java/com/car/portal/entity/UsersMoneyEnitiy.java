/*
 * Holds one user's account amounts (available, frozen, total and commission), each kept as an int
 * and as a ready-made string, plus a flag for showing commission. It can be written with Java
 * serialization. It only stores and returns values and does no arithmetic, so every figure is
 * whatever was last set.
 */
package com.car.portal.entity;

import java.io.Serializable;

public class UsersMoneyEnitiy implements Serializable {
    private int uid;                // 用户id
    /**
     * Each int amount has a String twin, and the class never derives one from the other, so the
     * two can disagree.
     */
    private int availableMoney;     // 可用金额
    private String availableMoneyStr;     // 可用金额
    private int frozenMoney;        // 冻结金额
    private String frozenMoneyStr;        // 冻结金额
    /**
     * Stored as given. Nothing here checks that it equals availableMoney plus frozenMoney.
     */
    private int sumMoney;           // 总金额
    private String sumMoneyStr;           // 总金额

    private int commissionMoney;     // 佣金
    private String commissionMoneyStr;     // 佣金
    /**
     * Only a stored flag. The commission getters return their values whatever it holds.
     */
    private boolean commissionMoneyDisplay;     // 佣金展示

    public int getAvailableMoney() {
        return availableMoney;
    }

    public String getAvailableMoneyStr() {
        return availableMoneyStr;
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

    public int getSumMoney() {
        return sumMoney;
    }

    public String getSumMoneyStr() {
        return sumMoneyStr;
    }

    public int getUid() {
        return uid;
    }

    public boolean isCommissionMoneyDisplay() {
        return commissionMoneyDisplay;
    }

    /**
     * Changing an int amount here leaves availableMoneyStr untouched, so set both when updating.
     */
    public void setAvailableMoney(int availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setAvailableMoneyStr(String availableMoneyStr) {
        this.availableMoneyStr = availableMoneyStr;
    }

    public void setCommissionMoney(int commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setCommissionMoneyDisplay(boolean commissionMoneyDisplay) {
        this.commissionMoneyDisplay = commissionMoneyDisplay;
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

    public void setSumMoney(int sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setSumMoneyStr(String sumMoneyStr) {
        this.sumMoneyStr = sumMoneyStr;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
