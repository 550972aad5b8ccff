/*
 * The logged-in account as the server returns it at login and the app keeps it in MMKV (BaseService.saveLoginUser).
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable {
    private Integer uid;
    private String username;
    private String password;
    private String cname;
    private String phone;
    private String token;
    private Integer auth;
    private int companyId;
    private String idcard;
    private String invtier;
    private String personImage;
    private String power;
    private int userType;
    private String alias;
    private int focusmax;
    private String loginType;
}
