/*
 * Stands in for vivo push's OpenClientPushMessageReceiver (the vivo push service). The deliver
 * methods hand a registration id or a tapped notification to the app's receivers of this kind
 * that the manifest declares; the stand-in sends no broadcasts, so onReceive has nothing to read.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import push.Components;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static void deliverRegId(Context context, String regId) {
        for (OpenClientPushMessageReceiver r : Components.of(context, OpenClientPushMessageReceiver.class)) {
            r.onReceiveRegId(context, regId);
        }
    }

    public static void deliverNotificationClicked(Context context, UPSNotificationMessage message) {
        for (OpenClientPushMessageReceiver r : Components.of(context, OpenClientPushMessageReceiver.class)) {
            r.onNotificationMessageClicked(context, message);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
