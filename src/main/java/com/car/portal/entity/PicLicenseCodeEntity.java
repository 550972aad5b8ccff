/*
 * Lombok accessors; yHeight and width are boxed Integers, so they stay null when absent.
 */
package com.car.portal.entity;

import lombok.Data;

/**
 * 滑动图片验证码：背景图、滑块图（Base64）、滑块所在高度和本次验证码的key
 */
@Data
public class PicLicenseCodeEntity {
    private String key;
    private String bigImage;
    private String smallImage;
    private Integer yHeight;
    private Integer width;
}
