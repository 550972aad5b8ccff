/*
 * Holds one page of records with its size, target page and total count, and Lombok generates all
 * accessors. records starts as an immutable empty list, so add items only after calling
 * setRecords.
 */
package com.car.portal.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PageVo<T> implements Serializable {
    /***当前页大小*/
    private int pageSize ;

    /*** 当前页记录*/
    protected List<T> records = Collections.emptyList() ;

    /***总记录数*/
    protected long total = 0 ;

    /***当前页数*/
    private int targetPage ;
}
