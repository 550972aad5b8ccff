/*
 * Stands in for MIMC's LocalInfo: the local address the transport reports.
 */
package com.xiaomi.mimc.data;

public class LocalInfo {
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
