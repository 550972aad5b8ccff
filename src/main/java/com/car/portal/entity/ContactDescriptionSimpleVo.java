/*
 * Lombok generates its accessors; unlike most entities it is not Serializable.
 */
package com.car.portal.entity;

import lombok.Data;

/**
 * 客服联系方式：说明和电话
 */
@Data
public class ContactDescriptionSimpleVo {
    private String description;
    private String tel;
}
