/*
 * Stands in for HMS Push's HmsMessageService (push service of Huawei devices). deliver hands a
 * data message to the app's services of this kind that the manifest declares, as HMS does when
 * one arrives.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import push.Components;

public class HmsMessageService extends Service {

    public static void deliver(Context context, String messageId, String jsonData) {
        for (HmsMessageService service : Components.of(context, HmsMessageService.class)) {
            service.onMessageReceived(new RemoteMessage(messageId, jsonData));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageDelivered(String msgId, Exception e) {
    }

    public void onMessageSent(String msgId) {
    }
}
