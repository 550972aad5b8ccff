/*
 * Stands in for Meizu Flyme push's MzPushMessageReceiver (the Flyme push service). The deliver
 * methods hand a registration, an alias or a notification to the app's receivers of this kind
 * that the manifest declares, as the push service does; the stand-in sends no broadcasts, so
 * onReceive has nothing to read.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import push.Components;

public class MzPushMessageReceiver extends BroadcastReceiver {

    public static void deliverRegister(Context context, String pushId) {
        for (MzPushMessageReceiver r : Components.of(context, MzPushMessageReceiver.class)) {
            r.onRegisterStatus(context, new RegisterStatus("200", "success", pushId));
        }
    }

    public static void deliverAlias(Context context, String alias) {
        for (MzPushMessageReceiver r : Components.of(context, MzPushMessageReceiver.class)) {
            r.onSubAliasStatus(context, new SubAliasStatus("200", "success", alias));
        }
    }

    public static void deliverNotification(Context context, MzPushMessage message, boolean clicked) {
        for (MzPushMessageReceiver r : Components.of(context, MzPushMessageReceiver.class)) {
            if (clicked) {
                r.onNotificationClicked(context, message);
            } else {
                r.onNotificationArrived(context, message);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }
}
