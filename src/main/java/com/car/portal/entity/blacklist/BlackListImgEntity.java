/*
 * One image attached to a blacklist report, holding a file id and its url, with Lombok-generated
 * accessors and equality.
 */
package com.car.portal.entity.blacklist;

import java.io.Serializable;

import lombok.Data;

@Data
public class BlackListImgEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fileId;
    private String url;

    public boolean canEqual(Object o) {
        return o instanceof BlackListImgEntity;
    }
}
