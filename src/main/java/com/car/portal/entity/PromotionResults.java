/*
 * Carries promotion totals with every figure stored as a String, so callers must parse them before
 * doing arithmetic.
 */
package com.car.portal.entity;

public class PromotionResults {

    public String money;
    public String sumOfRechange;
    public String personTotal;
    public String personTotalCheck;
    public String personTotalUnCheck;
    public String sumOfRechangeCheck;
    public String sumOfRechangeUnCheck;
}
