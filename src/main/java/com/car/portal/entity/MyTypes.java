/*
 * One goods type of the server's list: its id and display name (GoodsTypes maps id to name).
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyTypes implements Serializable {
    private int id;
    private String name;
}
