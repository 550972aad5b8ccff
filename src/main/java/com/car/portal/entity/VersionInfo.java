/*
 * Describes one client release: a numeric version and a version string, a download location,
 * release notes, the target OS and client, and creation and invalid times. It is a plain
 * serializable holder with no checks, so any field may be null.
 */
package com.car.portal.entity;

import java.io.Serializable;
import java.util.Date;

public class VersionInfo implements Serializable {
    /**
     * A Short code rather than a text name, whatever the field name says.
     */
    private Short clientName;    //客户端名称
    private String content;   //内容
    private Date createTime;   //创建时间
    private String downUrl;    //下载路径
    /**
     * Only stored here. No code in this class compares it with the current time.
     */
    private Date invalidTime; //有效性
    private String os;
    /**
     * Boxed Integer, so it may be null, and unboxing it for a numeric comparison would throw.
     */
    private Integer version;  //版本code
    private String versionCode; //版本号

    public Short getClientName() {
        return clientName;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public String getOs() {
        return os;
    }

    public Integer getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setClientName(Short clientName) {
        this.clientName = clientName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
