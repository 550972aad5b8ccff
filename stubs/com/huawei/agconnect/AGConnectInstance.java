/*
 * Stands in for AppGallery Connect's AGConnectInstance: exists once initialize was called.
 */
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {
    private static AGConnectInstance instance;
    private final Context context;

    private AGConnectInstance(Context context) {
        this.context = context;
    }

    public static AGConnectInstance getInstance() {
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AGConnectInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
