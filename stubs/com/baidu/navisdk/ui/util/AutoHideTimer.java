// Stand-in for the navigation SDK's auto-hide timer (ui.util.AutoHideTimer): runs run() on the main
// thread once 10 s after start, unless cancelled first.
package com.baidu.navisdk.ui.util;

import android.os.Handler;
import android.os.Looper;

public abstract class AutoHideTimer implements Runnable {
    private static final long DELAY_MS = 10_000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void start() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, DELAY_MS);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }
}
