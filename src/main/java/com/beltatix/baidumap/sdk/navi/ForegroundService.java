/*
 * Keeps the app in the foreground during navigation so it can keep running in the background. Each
 * start command builds an ongoing notification and promotes the service with it. From Android O
 * (API 26) it first creates a low-importance channel for that notification. Binding is not
 * supported.
 */
package com.beltatix.baidumap.sdk.navi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * 导航期间的前台服务，保持进程在后台继续导航
 */
public class ForegroundService extends Service {
    private static final String CHANNEL_ID = "navi_foreground";
    private static final int NOTIFICATION_ID = 0x4e41;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "导航", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("导航中")
                .setOngoing(true)
                .build();
        // Every start reuses the same id, so repeated starts replace one notification instead of
        // adding more.
        startForeground(NOTIFICATION_ID, notification);
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no IBinder, so the service is used through start
        // commands.
        return null;
    }
}
