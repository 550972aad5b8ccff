/*
 * Stands in for MiPush's PushMessageReceiver. deliver hands a message to the app's receivers of
 * this kind that the manifest declares, as MiPush does when one arrives (with the alias set
 * through MiPushClient); the stand-in sends no broadcasts, so onReceive has nothing to read.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import push.Components;

public class PushMessageReceiver extends BroadcastReceiver {

    /** kind: "arrived" or "clicked" for a notification, anything else for a pass-through message. */
    public static void deliver(Context context, String kind, String messageId, String title, String content,
                               Map<String, String> extra) {
        MiPushMessage message = new MiPushMessage(messageId, title, content, extra, MiPushClient.alias);
        for (PushMessageReceiver r : Components.of(context, PushMessageReceiver.class)) {
            if ("arrived".equals(kind)) {
                r.onNotificationMessageArrived(context, message);
            } else if ("clicked".equals(kind)) {
                r.onNotificationMessageClicked(context, message);
            } else {
                r.onReceivePassThroughMessage(context, message);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
