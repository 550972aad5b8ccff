/*
 * Stands in for JPush's JPushInterface (JCore's native push channel). init gives this install a
 * registration id, made once and kept, and tells the app's JPushMessageService through onRegister;
 * setAlias keeps the alias and answers through onAliasOperatorResult (error 0 when an id exists,
 * else 6022, JPush's "not registered"). Answers arrive on the main thread, after the call returns.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;
import push.Components;

public class JPushInterface {
    private static String registrationId;
    private static String alias;

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean fresh;
        synchronized (JPushInterface.class) {
            fresh = registrationId == null;
            if (fresh) {
                registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            }
        }
        if (fresh) {
            String id = registrationId;
            post(app, s -> s.onRegister(app, id));
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int errorCode;
        synchronized (JPushInterface.class) {
            errorCode = registrationId == null ? 6022 : 0;
            if (errorCode == 0) {
                alias = newAlias;
            }
        }
        JPushMessage answer = new JPushMessage(newAlias, null, sequence, errorCode);
        post(app, s -> s.onAliasOperatorResult(app, answer));
    }

    private static void post(Context app, java.util.function.Consumer<JPushMessageService> call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JPushMessageService service : Components.of(app, JPushMessageService.class)) {
                call.accept(service);
            }
        });
    }
}
