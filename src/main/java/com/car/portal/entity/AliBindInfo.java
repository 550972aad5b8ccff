package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

/** The Alipay account bound to the user, as the server returns it. */
@Data
public class AliBindInfo implements Serializable {
    private String aliUserId;
    private String nickName;
}
