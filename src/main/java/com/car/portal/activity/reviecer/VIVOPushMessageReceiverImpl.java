/*
 * Handles vivo push callbacks: a tapped notification is only logged, while a new registration id
 * is stored in MMKV and bound to the alias "vivo_" plus the saved user's uid, with UserService
 * told once the SDK reports success.
 */
package com.car.portal.activity.reviecer;

import android.content.Context;
import android.util.Log;

import com.car.portal.application.CarApplication;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.car.portal.util.LogUtils;
import com.car.portal.util.StringUtil;
import com.tencent.mmkv.MMKV;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {


    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.e("PushMessageReceiver", "onNotificationMessageClicked: "+msg.getContent());
    }

    @Override
    public void onReceiveRegId(Context context, final String regId) {
        // Empty ids are dropped, and nothing runs until the application reports hasInit.
        if (StringUtil.isNullOrEmpty(regId) || !CarApplication.hasInit) {
            return;
        }
        // An IllegalStateException here is logged, and the id is then neither saved nor bound.
        try {
            MMKV.defaultMMKV().putString("vivoPush_regId", regId);
            User user = UserService.getUserService().getSavedUser();
            if (user != null) {
                PushClient.getInstance(CarApplication.getInstance()).bindAlias("vivo_"+user.getUid(), new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // The registration is recorded only on state 0; state 1003 is logged and
                        // any other state is ignored.
                        if (state == 0){
                            UserService.getUserService().setCommonAliasRegistrion("vivoPush", "vivo_", regId);
                        }else if(state == 1003) {
                            LogUtils.e("PushMessageReceiver", "onReceivRegId: error 1003");
                        }
                    }
                });
            }
        } catch (IllegalStateException e) {
            LogUtils.e("PushMessageReceiver", "MMKV not initialized yet, skip vivo push regId save");
        }
    }
}
