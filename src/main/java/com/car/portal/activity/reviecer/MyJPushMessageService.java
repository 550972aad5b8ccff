/*
 * Receives JPush callbacks, keeps this device's push registration ID and user alias bound to the
 * backend, and sends delivery receipts for custom messages and notifications. Every callback
 * stores its Context in mContext, and the retry runnables later use it, so a runnable depends on
 * some callback having run first. A registration ID from onRegister or runnableInit is stored in
 * MMKV as "jPush_regId" and followed by a setAlias call with sequence 2. The result of that call
 * comes back through onAliasOperatorResult. Alias failures lead to againAlias and empty
 * registration IDs lead to againJpushInit, each limited to five delayed retries. Nothing happens
 * until CarApplication.hasInit is true, and callback work runs on newly started threads.
 */
package com.car.portal.activity.reviecer;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageService;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.LogUtils;
import com.car.portal.util.PlaySongUtil;
import com.car.portal.util.PushMessageUtilNew;
import com.car.portal.util.StringUtil;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class MyJPushMessageService extends JPushMessageService {
    private static final String TAG = "---------MyJPushMessageReceiver";

    private Context mContext;
    private int NUMBER_JPUSH_RS = 0;//初始化次数
    private int NUMBER_JPUSH_ALIAS = 0;//绑定别名次数
    private boolean isStopAlias = false;//是否停止绑定别名
    private boolean isStopJpushInit = false;//是否停止初始化JPush

    /**
     * Weak cache of the saved user, so it can be cleared at any time; getLocalUser reloads it from
     * UserService when that happens.
     */
    private WeakReference<User> user;

    private WeakReference<User> getLocalUser() {
        // Reloads when there is no cache yet or the user object was collected; a null saved user
        // still yields a reference whose get() is null, which isUser reports as false.
        if(user == null || user.get() == null)
            user = new WeakReference<>(UserService.getUserService().getSavedUser());
        return user ;
    }

    private boolean isUser() {
        WeakReference<User> user = getLocalUser();
        return user != null && user.get() != null;
    }
    //上报极光错误，不处理结果
    HttpCallBack errorCallback = new HttpCallBack() {
        @Override
        public void onSuccess(Object... paras) {
            // The result of the upload is only logged and never examined.
            LogUtils.i(TAG, "onAliasOperatorResult errorUpload");
        }
    };

    /**
     * Backs off linearly and then reruns runnableAlias on a new thread; the sleep blocks whichever
     * thread called this. The first call moves the counter from 0 to 1 and sleeps 30 s, and the
     * fifth call sleeps 150 s. A sixth call sets isStopAlias instead of retrying.
     */
    public void againAlias() {
        if (NUMBER_JPUSH_ALIAS < 5) {
            NUMBER_JPUSH_ALIAS = NUMBER_JPUSH_ALIAS + 1;
            LogUtils.i(TAG, "againAlias:  -----  " + NUMBER_JPUSH_ALIAS);
            // An interrupt ends the delay early and the retry thread starts at once.
            try {
                //通过睡眠让线程推迟(30秒 × 次数)执行
                Thread.sleep(30000 * NUMBER_JPUSH_ALIAS);
            } catch (InterruptedException e) {
            }
            new Thread(runnableAlias).start();
        } else {
            // A successful alias result in onAliasOperatorResult sets the same flag; either way
            // runnableAlias stops calling setAlias.
            isStopAlias = true;
            LogUtils.i(TAG, "againAlias:  -----  true");
        }

    }


    /**
     * Uses the same scheme as againAlias with one-minute steps: calls one to five wait 60, 120,
     * 180, 240 and 300 s, and the sixth call sets isStopJpushInit. onRegister also sets that flag
     * once it finds an ID.
     */
    public void againJpushInit() {
        if (NUMBER_JPUSH_RS < 5) {
            NUMBER_JPUSH_RS = NUMBER_JPUSH_RS + 1;
            LogUtils.i(TAG, "againJpushInit:  -----  " + NUMBER_JPUSH_RS);
            try {
                //通过睡眠让线程推迟(1分钟 × 次数)执行
                Thread.sleep(60000 * NUMBER_JPUSH_RS);
            } catch (InterruptedException e) {
            }
            new Thread(runnableInit).start();
        } else {
            isStopJpushInit = true;
            LogUtils.i(TAG, "againInit stop");
        }
    }

    Runnable runnableInit = new Runnable() {
        @Override
        public void run() {
            // Does nothing while CarApplication.hasInit is false, and in that case no further
            // retry is scheduled.
            if (CarApplication.hasInit) {
                if (!isStopJpushInit) {
                    JPushInterface.init(mContext);
                    // The ID is read right after init; an empty value schedules the next delayed
                    // attempt, which counts toward the five-try limit.
                    String returnRegisterId = JPushInterface.getRegistrationID(mContext);
                    // Called on every attempt, whether or not an ID came back.
                    JCollectionAuth.setAuth(mContext, true);
                    if (StringUtil.isNullOrEmpty(returnRegisterId)) {
                        againJpushInit();

                    } else {
                        LogUtils.i(TAG, "jpush init running .......");
                        // onAliasOperatorResult and both receipt paths read the ID back under this
                        // key.
                        MMKV.defaultMMKV().putString("jPush_regId", returnRegisterId);
                        //调用JPush API设置Alias
                        if (isUser() && getLocalUser().get().getUid() > 0) {
                            // Sequence 2 marks alias-binding requests so that
                            // onAliasOperatorResult can recognise them. The alias is "alias_jp_"
                            // plus the uid, so uid 42 gives "alias_jp_42", and it is bound only
                            // when the uid is positive.
                            JPushInterface.setAlias(mContext, 2, "alias_jp_" + getLocalUser().get().getUid());
                        }
                    }
                } else {
                    LogUtils.i(TAG, "jpush init is stop");
                }
            }

        }
    };

    Runnable runnableAlias = new Runnable() {
        @Override
        public void run() {
            // The flag is checked when the thread runs, so a successful alias result that arrives
            // during againAlias's sleep still stops the repeat.
            if (!isStopAlias) {
                LogUtils.i(TAG, "jpush set alias running......");
                //调用JPush API设置Alias
                if (isUser() && getLocalUser().get().getUid() > 0) {
                    JPushInterface.setAlias(mContext, 2, "alias_jp_" + getLocalUser().get().getUid());
                }
            } else {
                LogUtils.i(TAG, "jpush init stop");
            }

        }
    };


    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Logger.d(TAG, "-------------1-----------");
        // Stores the context, as every callback does, so the retry runnables can use it.
        this.mContext = context;
        return super.getNotification(context, notificationMessage);
    }


    /**
     * 别名、tag 的操作结果
     */
    @Override
    public void onAliasOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        this.mContext = context;
        // The result is handled on a new thread, and only after CarApplication.hasInit is set.
        if (CarApplication.hasInit) {
            new Thread(() -> {
                // Only a success with sequence 2 counts as a finished binding. Its alias is stored
                // as "jPush_pushId" and reported, together with the stored registration ID,
                // through uploadChannelInfo.
                if (jPushMessage.getErrorCode() == 0 && jPushMessage.getSequence() == 2) {
                    if (isUser()) {
                        Log.e("jPush", jPushMessage.getAlias());
                        // Cancels any pending runnableAlias retry.
                        isStopAlias = true;
                        MMKV.defaultMMKV().putString("jPush_pushId", jPushMessage.getAlias());
                        //上传推送通道关联信息
                        PushMessageUtilNew.uploadChannelInfo(PushMessageUtilNew.getPushId(), MMKV.defaultMMKV().getString("jPush_regId", ""), "jPush", jPushMessage.getAlias());
                    }
                } else if (jPushMessage.getErrorCode() == 0 && jPushMessage.getSequence() == 3) {
                    // A successful sequence 3 only clears the stored alias. Every nonzero code
                    // goes to the branch below, and so does a success with any other sequence,
                    // such as 1, which is reported as an unknown error and retried.
                    MMKV.defaultMMKV().remove("jPush_pushId");
                } else {
                    //错误上传,6027 用户设备设置别名超数量限制，6022用户设备设置别名超时或间隔20秒内重复请求错误，并重新绑定
                    if (jPushMessage.getErrorCode() == 6027) {
                        if (isUser()) {
                            //上报极光错误，不处理结果
                            UserService.getUserService().errorUpload("JPush-JPushInterface.setAlias", "" + jPushMessage.getErrorCode(), "Uid:" + getLocalUser().get().getUid() + " 用户设备设置别名超数量限制，当前设置" + NUMBER_JPUSH_ALIAS + "次", errorCallback);
                            //删除别名，成功后重新绑定
                            if (isUser()) {
                                // For 6027 the retry waits for the deletion: AliasRetryCallback
                                // calls againAlias only when deleteJPAlias reports success.
                                UserService.getUserService().deleteJPAlias("alias_jp_" + getLocalUser().get().getUid(), new AliasRetryCallback(MyJPushMessageService.this));
                            }
                        }
                    } else if (jPushMessage.getErrorCode() == 6022) {
                        if (isUser()) {
                            //上报极光错误，不处理结果
                            UserService.getUserService().errorUpload("JPush-JPushInterface.setAlias", "" + jPushMessage.getErrorCode(), "Uid:" + getLocalUser().get().getUid() + " 用户设备设置别名超时或间隔20秒内重复请求错误，当前设置" + NUMBER_JPUSH_ALIAS + "次", errorCallback);
                            // The report carries NUMBER_JPUSH_ALIAS before againAlias increments
                            // it, so the first report says 0.
                            againAlias();
                        }
                    } else {
                        if (isUser()) {
                            //上报极光错误，不处理结果
                            UserService.getUserService().errorUpload("JPush-JPushInterface.setAlias", "" + jPushMessage.getErrorCode(), "Uid:" + getLocalUser().get().getUid() + " 用户设备设置别名未知错误，当前设置" + NUMBER_JPUSH_ALIAS + "次", errorCallback);
                            // Each reported failure uses up one of the five againAlias attempts;
                            // none of these branches run without a saved user.
                            againAlias();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * tag 增删改查的操作结果
     */

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        this.mContext = context;

    }

    /**
     * 自定义 消息数据
     */

    @Override
    public void onMessage(final Context context, final CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        this.mContext = context;
        Log.e(TAG,"MyJPushMessageReceiver  onMessage. " + customMessage.toString());
        Logger.d(TAG, "-------------2-----------");
        if (CarApplication.hasInit) {
            new Thread(() -> {
                try {
                    // The extra must parse as JSON; a JSONException is logged, and then no sound
                    // plays and no receipt is sent.
                    JSONObject jsonObject = JSONObject.parseObject(customMessage.extra);
                    if (jsonObject == null) throw new JSONException("extra is empty");
                    String type = jsonObject.getString("ALERT_TYPE");
                    //本地语音播放
                    if (!StringUtil.isNullOrEmpty(type)) {
                        // Order matters: APPLY and ORDER_IN are matched exactly before the suffix
                        // test, while any other type ending in "CALL", such as "X_CALL", plays the
                        // CALL sound.
                        if (type.equals("APPLY")) {
                            PlaySongUtil.playSound("APPLY");
                        } else if (type.equals("ORDER_IN")) {
                            PlaySongUtil.playSound("ORDER_IN");
                        } else if (type.endsWith("CALL")) {
                            PlaySongUtil.playSound("CALL");
                        } else if (type.equals("HOTUPDATE")) {
                            // HOTUPDATE only logs; no sound plays, but the receipt below is still
                            // sent.
                            LogUtils.i("....","AppConfig.ALERT_TYPE_HOT_UPDATE");
                        } else if (type.equals("ORDER")) {
                            PlaySongUtil.playSound("ORDER");
                        } else if (type.equals("SYS") ||
                                type.equals("SendMesToUs") ||
                                type.equals("AUTH_FACE_FALSE") ||
                                type.equals("AUTH_FACE") ||
                                type.equals("pGoodsOrder_insurance_fail") ||
                                type.equals("pGoodsOrder_insurance_ok")) {
                            PlaySongUtil.playSound("SYS");
                        } else if (type.equals("Guaranty")) {
                            PlaySongUtil.playSound("Guaranty");
                        } else if (type.equals("goods_assign")) {
                            PlaySongUtil.playSound("goods_assign");
                        }else {
                            // Any other non-empty type falls back to the SYS sound.
                            PlaySongUtil.playSound("SYS");
                        }
                        //极光上传回执
                        String alias = MMKV.defaultMMKV().getString("jPush_pushId","");
                        // The receipt pairs the server's pushNotificationId from the extras with
                        // JPush's message id, the stored registration ID and the alias stored when
                        // binding succeeded. An empty or missing ALERT_TYPE skips both the sound
                        // and this receipt.
                        UserService.getUserService().pushCallback(jsonObject.getString("pushNotificationId"),
                                customMessage.messageId, MMKV.defaultMMKV().getString("jPush_regId",""),
                                alias,"jPush", new MessagePushCallback(MyJPushMessageService.this));
                    }
                } catch (JSONException e) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }).start();
        }
    }

    /**
     * 手机号码设置结果回调
     */

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        this.mContext = context;

    }

    /**
     * 通知到达
     */

    @Override
    public void onNotifyMessageArrived(final Context context, final NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        this.mContext = context;
        if (CarApplication.hasInit) {
            new Thread(() -> {
                try {
                    // Notification extras are parsed the same way; a JSONException drops the
                    // receipt without a log entry, but the debug line below still runs.
                    final JSONObject jsonObject = JSONObject.parseObject(notificationMessage.notificationExtras);
                    if (jsonObject == null) throw new JSONException("notificationExtras is empty");
                    //极光上传回执,添加title
                    jsonObject.put("title", notificationMessage.notificationTitle);
                    String alias = MMKV.defaultMMKV().getString("jPush_pushId", "");
                    // Only pushNotificationId is taken from the extras; NotifyPushCallback just
                    // logs a success.
                    UserService.getUserService().pushCallback(jsonObject.getString("pushNotificationId"),
                            notificationMessage.msgId, MMKV.defaultMMKV().getString("jPush_regId", ""),
                            alias, "jPush", new NotifyPushCallback(MyJPushMessageService.this));
                } catch (JSONException ignored) {
                }
                Logger.d(TAG, "-------------4-----------");
            }).start();
        }
    }

    /**
     * 通知点击
     */

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Opening a notification only logs; unlike the other callbacks, this one does not call
        // super.
        Log.e(TAG,"notificationMessage" + notificationMessage.toString());
        this.mContext = context;

    }


    @Override
    public void onRegister(final Context context, final String registerId) {
        super.onRegister(context, registerId);
        this.mContext = context;
        if (CarApplication.hasInit) {
            new Thread(()->{
                // An empty registerId from the callback is checked again with getRegistrationID
                // before registration is treated as failed.
                if (StringUtil.isNullOrEmpty(registerId)) {
                    String returnRegisterId = JPushInterface.getRegistrationID(mContext);
                    //极光id为空，进行重启注册，并记录错误日志
                    if (StringUtil.isNullOrEmpty(returnRegisterId)) {
                        //上报极光错误，并重新初始化
                        UserService.getUserService().errorUpload("JPush-JPushInterface.init", "0", "Uid:" + (isUser() ? getLocalUser().get().getUid() : "") + " 极光初始化失败，返回RegisterID为空,当前注册" + NUMBER_JPUSH_RS + "次", new RegisterErrorCallback(MyJPushMessageService.this));
                        // The error report and the delayed re-init run independently, and
                        // againJpushInit first sleeps this worker thread.
                        againJpushInit();
                    } else {
                        // A recovered ID ends the init retry loop.
                        isStopJpushInit = true;
                        LogUtils.i(TAG, "onRegister > getRegistrationID >:" + returnRegisterId);
                        MMKV.defaultMMKV().putString("jPush_regId", returnRegisterId);
                        //调用JPush API设置Alias
                        if (isUser()) {
                            JPushInterface.setAlias(mContext, 2, "alias_jp_" + getLocalUser().get().getUid());
                        }
                    }
                } else {
                    // A non-empty ID is stored directly. Alias binding here needs only a saved
                    // user, without the positive-uid test the runnables use.
                    MMKV.defaultMMKV().putString("jPush_regId", registerId);
                    //调用JPush API设置Alias
                    if (isUser()) {
                        LogUtils.i(TAG, "onRegister : " + registerId);
                        JPushInterface.setAlias(mContext, 2, "alias_jp_" + getLocalUser().get().getUid());
                    }
                }
            }).start();
        }
    }

    /**
     * tag 操作结果的回调
     *
     * @param context    context
     * @param jPushMessage jPushMessage
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs the sequence and tags before handing off to super.
        LogUtils.e(TAG, jPushMessage.getSequence() + " result:  " + jPushMessage.getTags());
        this.mContext = context;
        super.onTagOperatorResult(context, jPushMessage);
    }
}
