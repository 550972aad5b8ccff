// Stand-in for the navigation SDK's application context holder (AppContextHolder). Without an
// explicit set it answers the process's Application, which exists before providers are created.
package com.baidu.navisdk.framework;

import android.content.Context;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static AppContextHolder b() {
        return INSTANCE;
    }

    public Context a() {
        return getApplicationContext();
    }

    public void setApplicationContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The activity the holder was given, if it was given one. */
    public android.app.Activity getActivity() {
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public Context getApplicationContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}
