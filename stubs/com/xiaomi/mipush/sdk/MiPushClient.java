/*
 * Stands in for MiPush's MiPushClient (the Xiaomi push service). registerPush gives this install a
 * registration id, made once and kept; setAlias and setUserAccount keep their value. Each answers
 * the app's PushMessageReceiver on the main thread, as MiPush does.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static String regId;
    static String alias;
    private static String userAccount;

    public static void registerPush(Context context, String appId, String appKey) {
        synchronized (MiPushClient.class) {
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        answer(context, "register", regId, true);
    }

    public static void setAlias(Context context, String newAlias, String category) {
        alias = newAlias;
        answer(context, "set-alias", newAlias, false);
    }

    public static void setUserAccount(Context context, String account, String category) {
        userAccount = account;
        answer(context, "set-account", account, false);
    }

    private static void answer(Context context, String command, String argument, boolean register) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MiPushCommandMessage message = new MiPushCommandMessage(command, Collections.singletonList(argument), 0L);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PushMessageReceiver r : push.Components.of(app, PushMessageReceiver.class)) {
                if (register) {
                    r.onReceiveRegisterResult(app, message);
                }
                r.onCommandResult(app, message);
            }
        });
    }
}
