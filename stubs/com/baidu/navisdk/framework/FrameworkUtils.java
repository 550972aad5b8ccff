// Stand-in for the navigation SDK's framework utilities (FrameworkUtils): keeps the engine init
// listeners per host and tells them when the engine reports its init result; opens scheme urls
// with the app that handles them and keeps the entries added to the host's home page.
package com.baidu.navisdk.framework;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.navisdk.adapter.impl.NaviEngine;
import com.baidu.navisdk.framework.interfaces.AddRadarCallback;
import com.baidu.navisdk.framework.interfaces.InitListener;
import com.baidu.navisdk.module.init.ModuleInitChecker;

import java.util.ArrayList;
import java.util.List;

public class FrameworkUtils {
    private static final List<InitListener> listeners = new ArrayList<>();

    /** The installed digital human's appearance (DigitalHumanInfo); none is installed here. */
    public static Object getDigitalHumanInfo() {
        return null;
    }

    private static boolean outerScreen;

    /** Marks that guidance moves to a foldable device's outer screen. */
    public static void prepareOuterScreen() {
        outerScreen = true;
    }

    public static boolean isOuterScreen() {
        return outerScreen;
    }

    /** The host's login token; this host has no Baidu account login. */
    public static String getBduss() {
        return null;
    }

    /** The city the user is in; the host tells none here. */
    public static int getCityId() {
        return 0;
    }

    /** Whether the voice assistant listens full-duplex; it does not run here. */
    public static boolean isDuplexMode() {
        return false;
    }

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

    /** Inits the engine with the application; the listener hears the result. */
    public static void initialize(Application application, InitListener listener) {
        addInitListener(application, listener);
        if (!ModuleInitChecker.isEngineInited()) {
            NaviEngine.get().init(application, null, null);
        }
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

    /** Entries the user added to the host's home page (name to id). */
    private static final java.util.Map<String, Integer> homeEntries = new java.util.LinkedHashMap<>();

    public static boolean hasAddedToHome(String name, int id) {
        synchronized (homeEntries) {
            return homeEntries.containsKey(name);
        }
    }

    public static int getMoreCount() {
        synchronized (homeEntries) {
            return homeEntries.size();
        }
    }

    public static void addToHome(String name, int id, AddRadarCallback callback) {
        synchronized (homeEntries) {
            homeEntries.put(name, id);
        }
    }

    /** The host's saved home and company addresses; this app keeps none. */
    public static Bundle getHomeAddr() {
        return null;
    }

    public static Bundle getCompanyAddr() {
        return null;
    }

    /** Opens a scheme url with the app that handles it. */
    public static void openScheme(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startNaviUrl(bundle);
    }

    public static void openUrl(Bundle bundle) {
        startNaviUrl(bundle);
    }

    /** The host pages the cruise page returns to; this app has none, so the page stays. */
    public static void handleAutoExit(boolean sceneBlocked) {
    }

    public static void exitDestRecPanel() {
    }

    /** The factory debug dialog of the SDK; this app has none. */
    /** Opens the system's location settings. */
    public static void a() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getInstance().getApplicationContext().startActivity(intent);
    }

    /** Asks for the location permission for route planning: opens the app's settings, where it is granted. */
    public static void a(int preference, int subVehicleType, String source) {
        android.content.Context context = AppContextHolder.getInstance().getApplicationContext();
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The district the user is in: the host's city. */
    public static int h() {
        return getCityId();
    }

    public static void showDebugDialog() {
    }

    /** Opens the navigation url of the bundle ("url") with the app that handles it. */
    public static void startNaviUrl(Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("url")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getInstance().getApplicationContext().startActivity(intent);
    }
}
