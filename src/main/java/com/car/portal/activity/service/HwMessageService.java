/*
 * Receives Huawei HMS push callbacks. It obtains the push token, records it, and reports it to the
 * server, and for each incoming message it plays a sound chosen by ALERT_TYPE and then
 * acknowledges the push. The token reaches the server by two paths: runnableInit asks
 * HmsInstanceId for it directly, while onNewToken receives it from HMS and passes it to
 * refreshedTokenToServer, which skips a token that has not changed. Both paths store the token in
 * MMKV under huaWeiPush_regId, and onMessageReceived reads it back from there. Empty tokens and
 * token errors lead to againInit, which reposts runnableInit on myhandler with growing delays, at
 * most five times.
 */
package com.car.portal.activity.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.application.CarApplication;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.CommonUtil;
import com.car.portal.util.PlaySongUtil;
import com.car.portal.util.PushMessageUtilNew;
import com.car.portal.util.StringUtil;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 描述通知消息
 */
public class HwMessageService extends HmsMessageService {
    private static final String TAG = "DemoMessageService";

    /**
     * Counts the retries scheduled by againInit. It only ever grows, so once five retries have
     * been scheduled this service instance schedules no further token fetch.
     */
    private int NUMBER_HMS_RS=0;
    /**
     * Handler on which runnableInit is posted. onDestroy empties its queue so that no pending
     * retry outlives the service.
     */
    private final ServiceHandler myhandler = new ServiceHandler(this);

    final Runnable runnableInit = new Runnable() {
        // The top activity is captured once, when this service instance is built, and is held only
        // weakly. If it has since been collected, both lookups below fall back to the application
        // returned by CommonUtil.
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(ActivityUtils.getTopActivity());

        @Override
        public void run() {
            try {
                String appId = AGConnectServicesConfig.fromContext(activityWeakReference.get() == null ? CommonUtil.getApplicationByReflect() : activityWeakReference.get()).getString("client/app_id");
                String token = HmsInstanceId.getInstance(activityWeakReference.get() == null ? CommonUtil.getApplicationByReflect() : activityWeakReference.get()).getToken(appId, "HCM");
                Log.e(TAG, "get token:" + token + "appId:" + appId);
                // Only a non-empty token is stored and uploaded. An empty one schedules another
                // attempt through againInit instead.
                if (!StringUtil.isNullOrEmpty(token)) {
                    //上传token到我们的服务器
                    MMKV.defaultMMKV().putString("huaWeiPush_regId", token);
                    PushMessageUtilNew.uploadChannelInfo(PushMessageUtilNew.getPushId(), token, "huaWeiPush", null);
                    // Push is switched on only once a token is in hand. The completion listener
                    // logs success and does nothing on failure.
                    HmsMessaging.getInstance(CarApplication.getInstance()).turnOnPush()
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    Log.i("HMS_Push", "turnOnPush Complete");
                                }
                            });
                } else {
                    againInit();
                }
            } catch (Exception e) {
                // Any exception, including a failed getToken, is logged and schedules another
                // attempt through againInit.
                LogUtils.e(TAG, "get token failed, " + e.getMessage());
                againInit();
            }
        }
    };

    /**
     * Uploads a token from onNewToken unless it equals the stored one. For example, with "abc"
     * stored, a new "abc" returns at once, while "abd" overwrites the store and is uploaded. The
     * store is replaced before the upload result is known, so a failed upload is not repeated for
     * that token.
     */
    private void refreshedTokenToServer(String token) {
        Log.i(TAG, "sending token to server. token:" + token);
        String alicRegId = MMKV.defaultMMKV().getString("huaWeiPush_regId", "");

        if (!StringUtil.isNullOrEmpty(alicRegId)) {
            if (alicRegId.equals(token)) {
                return;
            }
        }
        MMKV.defaultMMKV().putString("huaWeiPush_regId", token);
        UserService.getUserService().uploadChannelInfo(PushMessageUtilNew.getPushId(), token, "huaWeiPush", null, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                Log.d(TAG, data.toString());
            }

            @Override
            public void onFail(int status, String message, boolean rep) {
                Log.d(TAG, message);
            }

            @Override
            public void onError(Object... e) {
                Log.e(TAG, e.toString());
            }
        });
    }

    public  void againInit(){
        // Linear back-off: the n-th call waits n × 30 s, so the five retries wait 30, 60, 90, 120
        // and 150 s, about 7.5 minutes in all if every one fails. After the fifth, further calls
        // only drop any run still pending.
        if(NUMBER_HMS_RS<5) {
            NUMBER_HMS_RS+=1;
            myhandler.postDelayed(runnableInit, 30 * 1000 * NUMBER_HMS_RS);
        }else{
            myhandler.removeCallbacks(runnableInit);
        }
    }
    @Override
    public void onDeletedMessages() {
        LogUtils.e("");
        super.onDeletedMessages();
    }

    @Override
    public void onDestroy() {
        if(myhandler!=null) {
            myhandler.removeCallbacks(runnableInit);
            myhandler.removeMessages(1);
            // A null token clears every callback and message queued on this handler.
            myhandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        LogUtils.e(s.toString());
        super.onMessageDelivered(s, e);
    }
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if(message==null){
            return;
        }
        try {
            // getData returns the payload as a JSON string. getString throws JSONException when
            // ALERT_TYPE is absent, and that skips both the sound and the server acknowledgement;
            // bizType is optional and defaults to an empty string.
            JSONObject jsonObject = new JSONObject(message.getData());
            String alertType = jsonObject.getString("ALERT_TYPE");
            String bizType = jsonObject.optString("bizType");
            if (alertType.equals("APPLY")) {
                PlaySongUtil.playSound("APPLY");
            } else if (alertType.equals("ORDER_IN")) {
                PlaySongUtil.playSound("ORDER_IN");
            } else if (alertType.endsWith("CALL")) {
                PlaySongUtil.playSound("CALL");
            } else if (alertType.equals("HOTUPDATE")) {
            } else if (alertType.equals("SYS")) {
                PlaySongUtil.playSound("SYS");
            }  else if (alertType.equals("AUTH_FACE_FALSE")||alertType.equals("AUTH_FACE")) {
                PlaySongUtil.playSound("SYS");
            } else if (alertType.equals("pGoodsOrder_insurance_fail")||alertType.equals("pGoodsOrder_insurance_ok")) {
                PlaySongUtil.playSound("SYS");
            } else if (alertType.equals("Guaranty")) {
                PlaySongUtil.playSound("Guaranty");
            } else if (alertType.equals("goods_assign")) {
                PlaySongUtil.playSound("goods_assign");
            }else if (alertType.equals("SendMesToUs")) {
                if(bizType.equals("contact")){
                    PlaySongUtil.playSound("contact");
                }else {
                    PlaySongUtil.playSound("SYS");
                }
            }else {
                //不明的
                PlaySongUtil.playSound("SYS");
            }
            // The stored token identifies this device in the acknowledgement. It is empty if no
            // token has been saved yet.
            String regId = MMKV.defaultMMKV().getString("huaWeiPush_regId", "");
            // Acknowledges receipt with the payload's pushNotificationId and the HMS message id. A
            // missing pushNotificationId throws and is only logged.
            UserService.getUserService().pushCallback(jsonObject.getString("pushNotificationId"), message.getMessageId(), regId, null, "huaWeiPush", new HttpCallBack() {
                @Override
                public void onSuccess(Object... data) {
                    super.onSuccess(data);
                }
            });
        } catch (JSONException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onMessageSent(String s) {
        LogUtils.e(s.toString());
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Tokens that arrive before the application has finished initialising are dropped. A
        // non-empty token cancels any pending runnableInit retry, because HMS has now supplied
        // one.
        if (CarApplication.hasInit) {
            Log.e("HMS_Push", "get token:" + s);
            if (!StringUtil.isNullOrEmpty(s)) {
                //上传token到我们的服务器
                myhandler.removeCallbacks(runnableInit);
                this.refreshedTokenToServer(s);
            } else {
                againInit();
            }
        }
    }
    /**
     * Holds the service only weakly, so a queued message cannot keep a destroyed service alive.
     */
    public static class ServiceHandler extends Handler{
        HwMessageService service;
        WeakReference<HwMessageService> weakReference;

        public ServiceHandler(HwMessageService srv){
            weakReference=new WeakReference<>(srv);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            service=weakReference.get();
        }
    }
    /**
     * Reports each token error to the server, adding the saved user's uid to the detail when
     * someone is logged in, then schedules another fetch through againInit. Nothing happens before
     * the application has initialised.
     */
    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        if (CarApplication.hasInit) {
            if (UserService.getUserService().getSavedUser() != null) {
                UserService.getUserService().errorUpload("HMS-onTokenError", "0", "Uid:" + UserService.getUserService().getSavedUser().getUid() + " " + e.getMessage(), new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {

                    }
                });
            } else {
                UserService.getUserService().errorUpload("HMS-onTokenError", "0", e.getMessage(), new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... data) {

                    }
                });
            }
            againInit();
        }
    }
}
