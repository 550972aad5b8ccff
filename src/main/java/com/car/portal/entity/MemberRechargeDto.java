/*
 * Carries one setMealId for a recharge; as an int it reads 0 when unset.
 */
package com.car.portal.entity;

public class MemberRechargeDto {
    private int setMealId;


    public int getSetMealId() {
        return setMealId;
    }

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }

}
