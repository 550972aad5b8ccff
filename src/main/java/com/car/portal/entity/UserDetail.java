/*
 * A driver found by name or phone when assigning an order.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDetail implements Serializable {
    private int uid;
    private String cname;
    private String tel;
    private String personImage;
}
