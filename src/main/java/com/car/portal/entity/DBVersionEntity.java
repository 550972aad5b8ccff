/*
 * The city database version the server offers: number, download path and MD5 of the file.
 */
package com.car.portal.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class DBVersionEntity implements Serializable {
    private int db_version;
    private String db_path;
    private String md5_value;
}
