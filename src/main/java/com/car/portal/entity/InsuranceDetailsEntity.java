package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** A cargo-insurance product of an insurance company: goods type, amount limits, rate and the texts shown on its tab. */
@Data
public class InsuranceDetailsEntity implements Serializable {
    private int id;
    private String insuranceCompany;
    private String deductibleDesc;
    private String goodType;
    private double maxInsuranceAmount;
    private String maxInsuranceSupplement;
    private double minInsuranceAmount;
    private double outsideRate;
    private String routeDesc;
    private String statementDesc;
    private String surrenderDesc;
}
