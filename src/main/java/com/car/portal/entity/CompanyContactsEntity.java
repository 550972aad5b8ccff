/*
 * A contact person of the user's company.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CompanyContactsEntity implements Serializable {
    private int uid;
    private String cname;
    private String tel;
    private String personImage;
}
