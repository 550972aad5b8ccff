/*
 * Stands in for HMS Push's HmsMessaging: keeps the auto-init and push switches.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    private boolean autoInitEnabled;
    private boolean pushOn;

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public Task<Void> turnOnPush() {
        pushOn = true;
        return new Task<>(null, true);
    }
}
