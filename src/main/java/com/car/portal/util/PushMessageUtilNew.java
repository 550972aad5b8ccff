/*
 * Push channel set-up for the logged-in account. initPush starts the JPush client (the vendor
 * channels reach the app through it); its receiver binds the alias "alias_jp_<uid>" and reports
 * it through uploadChannelInfo. Also holds the notification-permission prompt, the MobPush
 * receiver, and the switch that turns off the vendor receivers this device does not use.
 */
package com.car.portal.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.HmcNotifManager;
import com.car.portal.service.UserService;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

public class PushMessageUtilNew {

    private static final String TAG = "PushMessageUtilNew";
    /**
     * True once the notification prompt was shown in this MainActivity; MainActivity.onCreate
     * resets it.
     */
    public static boolean isShowPushDialog = false;
    private static MobPushReceiver mobPushReceiver;

    public static void initPush() {
        Context context = CarApplication.getInstance();
        if (context == null || UserService.getUserService().getSavedUser() == null) return;
        JCollectionAuth.setAuth(context, true);
        JPushInterface.init(context);
        MMKV.defaultMMKV().putBoolean(RomUtil.IS_INIT_PUSH, true);
    }

    /**
     * The alias the push channel of this device was bound with, or "" before binding.
     */
    public static String getPushId() {
        if (RomUtil.isMiui()) return MMKV.defaultMMKV().getString("mipush_pushId", "");
        return MMKV.defaultMMKV().getString("jPush_pushId", "");
    }

    public static void uploadChannelInfo(String pushId, String regId, String channel, String alias) {
        UserService.getUserService().uploadChannelInfo(pushId, regId, channel, alias, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                Log.i(TAG, "uploadChannelInfo " + channel + " ok");
            }

            @Override
            public void onFail(int status, String message, boolean rep) {
                Log.e(TAG, "uploadChannelInfo " + channel + ": " + message);
            }
        });
    }

    /**
     * Unbinds the account's alias on the server and forgets the local push state.
     */
    public static void cleanPush(String uid) {
        UserService.getUserService().deleteJPAlias("alias_jp_" + uid, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                Log.i(TAG, "cleanPush " + uid);
            }
        });
        MMKV.defaultMMKV().remove("jPush_pushId");
        MMKV.defaultMMKV().remove("mipush_pushId");
        MMKV.defaultMMKV().putBoolean(RomUtil.IS_INIT_PUSH, false);
    }

    /**
     * Asks once per MainActivity to open the notification settings when notifications are off.
     */
    public static void checkNotificationEnabled(Activity activity) {
        if (isShowPushDialog || BaseUtil.isNotificationEnabled(activity)) return;
        isShowPushDialog = true;
        activity.runOnUiThread(() -> {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.updateAndShow("开启通知", "您还没有开启通知，开启后才能及时收到货源和订单消息", "去开启", "取消", v -> {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivity(intent);
            }, v -> dialog.dismiss());
        });
    }

    public static MobPushReceiver addMobPushReceiver() {
        removeMobPushReceiver();
        mobPushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                try {
                    HmcNotifManager.handleMessage(new JSONObject(message.getContent()));
                } catch (Exception e) {
                    Log.e(TAG, "custom message", e);
                }
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
            }
        };
        return mobPushReceiver;
    }

    public static void removeMobPushReceiver() {
        if (mobPushReceiver != null) {
            MobPush.removePushReceiver(mobPushReceiver);
            mobPushReceiver = null;
        }
    }

    /**
     * Turns off the push receivers of the vendors this device is not from, so only the local
     * vendor's channel and JPush stay live.
     */
    public static void closeNotLocalInvalidReceiver() {
        Context context = CarApplication.getInstance();
        disableUnless(context, RomUtil.isEmui(), "com.car.portal.activity.service.HwMessageService");
        disableUnless(context, RomUtil.isMiui(), "com.car.portal.activity.reviecer.MiMessageReceiver");
        disableUnless(context, RomUtil.isFlyme(), "com.car.portal.activity.reviecer.FlymePushMsgReceiver");
        disableUnless(context, RomUtil.isVivo(), "com.car.portal.activity.reviecer.VIVOPushMessageReceiverImpl");
    }

    private static void disableUnless(Context context, boolean local, String component) {
        if (local) return;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
