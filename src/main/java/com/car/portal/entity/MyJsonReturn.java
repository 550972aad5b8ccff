/*
 * The company's contact lists (names, phones, uids as parallel arrays) and a fresh token.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyJsonReturn implements Serializable {
    private String[] contactsNames;
    private String[] tels;
    private int[] uids;
    private String token;
}
