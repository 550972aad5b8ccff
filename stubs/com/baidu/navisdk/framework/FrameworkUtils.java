// Stand-in for the navigation SDK's framework utilities (FrameworkUtils): keeps the engine init
// listeners per host and tells them when the engine reports its init result.
package com.baidu.navisdk.framework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.navisdk.framework.interfaces.InitListener;
import com.baidu.navisdk.module.init.ModuleInitChecker;

import java.util.ArrayList;
import java.util.List;

public class FrameworkUtils {
    private static final List<InitListener> listeners = new ArrayList<>();

    public static void addInitListener(Object host, InitListener listener) {
        if (ModuleInitChecker.isEngineInited()) {
            listener.initSuccess(false);
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        listener.initStart();
    }

    /** Called by the engine stand-in when its init finished. */
    public static void notifyEngineInit(boolean success) {
        ModuleInitChecker.setEngineInited(success);
        List<InitListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener l : copy) {
            if (success) {
                l.initSuccess(false);
            } else {
                l.initFailed(-1);
            }
        }
    }

    /** The factory debug dialog of the SDK; this app has none. */
    public static void showDebugDialog() {
    }

    /** Opens the navigation url of the bundle ("url") with the app that handles it. */
    public static void startNaviUrl(Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("url")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getInstance().getApplicationContext().startActivity(intent);
    }
}
