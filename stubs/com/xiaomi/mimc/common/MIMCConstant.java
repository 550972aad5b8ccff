/*
 * Stands in for MIMC's MIMCConstant: a user's connection state.
 */
package com.xiaomi.mimc.common;

public class MIMCConstant {
    public enum OnlineStatus {
        OFFLINE, ONLINE
    }
}
