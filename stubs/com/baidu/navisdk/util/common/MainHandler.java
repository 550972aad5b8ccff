// Stand-in for the navigation SDK's main-thread handler holder (MainHandler).
package com.baidu.navisdk.util.common;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static final MainHandler INSTANCE = new MainHandler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainHandler getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }
}
