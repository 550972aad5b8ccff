/*
 * Stands in for HMS's HmsInstanceId: hands out this install's push token, made once and kept.
 * As HMS does, it gives none without the app id.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();
    private String token;

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            return "";
        }
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
