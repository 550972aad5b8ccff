/*
 * Stands in for JPush's JPushMessageService: the callbacks JPush calls on the app's subclass.
 * deliverMessage and deliverNotification hand a message to the app's services of this kind that
 * the manifest declares, as JPush does when one arrives.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import push.Components;

public class JPushMessageService extends Service {

    /**
     * deliverMessage and deliverNotification exist only in this stub. In JPush the SDK itself
     * calls these callbacks when a custom message or notification arrives, and the real class has
     * no static methods for handing one in.
     */
    public static void deliverMessage(Context context, CustomMessage message) {
        for (JPushMessageService service : Components.of(context, JPushMessageService.class)) {
            service.onMessage(context, message);
        }
    }

    public static void deliverNotification(Context context, NotificationMessage message, boolean opened) {
        for (JPushMessageService service : Components.of(context, JPushMessageService.class)) {
            if (opened) {
                service.onNotifyMessageOpened(context, message);
            } else {
                service.getNotification(context, message);
                service.onNotifyMessageArrived(context, message);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }
}
