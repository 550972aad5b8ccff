/*
 * Which verification steps the user's account has passed (phone, ID card, face, company).
 */
package com.car.portal.entity;

import java.io.Serializable;

public class CompanyStatus implements Serializable {
    public boolean phone;
    public boolean idCard;
    public boolean idCardBack;
    public boolean face;
    public boolean faceExists;
    public int faceState;
    public boolean personImage;
    public boolean personInfo;
    public boolean companyInfo;
    public boolean companyCertificate;
}
