/*
 * Public fields only, with no accessors or logic; callers read them directly.
 */
package com.car.portal.entity;

/**
 * 首页平台公告：图片地址、点击链接及其类型（0 应用内网页，其他交给系统打开）
 */
public class IndexNoticeInfo {
    public int id;
    public int type;
    public String img_url;
    public String android_url;
}
