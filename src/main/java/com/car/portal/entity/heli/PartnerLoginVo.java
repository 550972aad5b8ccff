/*
 * Holds three strings for a login hand-off, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package com.car.portal.entity.heli;

import lombok.Data;

/**
 * @description: 第三方直接登录权限
 */
@Data
public class PartnerLoginVo {

    private String token;

    /**
     * token过期时间,时间戳的形式
     */
    private String expireIn;

    /**
     * 加密+base64转码后的用户账号和密码
     */
    private String encrypted;
}
