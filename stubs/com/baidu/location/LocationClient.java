/*
 * Stands in for the Baidu Location SDK's LocationClient (native positioning engine). The device's
 * position is a setting: the system property "baidu.location" as "latitude,longitude" (for
 * example -Dbaidu.location=23.1291,113.2644). start() reports it to the listeners on the main
 * thread as a GPS fix when the option opens GPS, else as a network fix, and again every scan span
 * (at least 1000 ms) until stop(). Without the setting each report is TypeCriteriaException,
 * the SDK's answer when no fix can be had.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** As the SDK does, refuses to be built before the user agreed to the privacy terms. */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("not agree privacy");
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation currentLocation() {
        String setting = System.getProperty("baidu.location", "");
        String[] parts = setting.split(",");
        try {
            return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        } catch (RuntimeException e) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, BDLocation.TypeCriteriaException);
        }
    }
}
