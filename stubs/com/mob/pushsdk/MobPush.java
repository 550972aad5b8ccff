/*
 * Stands in for MobPush (MobTech's push channel, native). Keeps whether push is stopped and the
 * receivers the app added; deliverCustomMessage and deliverNotification hand a message to them,
 * as MobPush does when one arrives.
 */
package com.mob.pushsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new ArrayList<>();
    private static boolean stopped;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void isPushStopped(MobPushCallback<Boolean> callback) {
        callback.onCallback(stopped);
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    public static void deliverCustomMessage(Context context, MobPushCustomMessage message) {
        if (!stopped) {
            for (MobPushReceiver r : new ArrayList<>(RECEIVERS)) {
                r.onCustomMessageReceive(context, message);
            }
        }
    }

    public static void deliverNotification(Context context, MobPushNotifyMessage message, boolean opened) {
        if (!stopped) {
            for (MobPushReceiver r : new ArrayList<>(RECEIVERS)) {
                if (opened) {
                    r.onNotifyMessageOpenedReceive(context, message);
                } else {
                    r.onNotifyMessageReceive(context, message);
                }
            }
        }
    }
}
