/*
 * Holds a new version's details in public fields, with no accessors or logic.
 */
package com.car.portal.entity;

import java.io.Serializable;

/**
 * 新版本信息：版本号、版本名、说明、是否强制更新、安装包大小和下载路径
 */
public class AppUpdateInfo implements Serializable {
    public int code;
    public String version;
    public String memo;
    public int force;
    public long size;
    public String path;
}
