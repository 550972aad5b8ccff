/*
 * Stands in for vivo push's PushClient: keeps the alias this install is bound to and reports
 * success (state 0) on the main thread.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private String alias;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        this.alias = alias;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
        }
    }
}
