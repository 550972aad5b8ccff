/*
 * Base callback for network requests. onSuccess screens the result and, on one specific screen,
 * may show a throttled renewal reminder. onError maps an error value to a localized toast, and
 * onFail handles server status codes such as token expiry. The Context is held weakly, and many
 * toasts and dialogs appear only when a Context was supplied. Subclasses override these methods
 * and call super to keep this shared behavior.
 */
package com.car.portal.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.DriverReChangeActivity;
import com.car.portal.application.CarApplication;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.NotNetWorkException;
import com.car.portal.entity.User;
import com.car.portal.service.BaseService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.JsonParseException;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.xutils.ex.HttpException;

/**
 * 描述:网络请求回调
 */
public abstract class HttpCallBack {

    private static final String TAG = "HttpCallBack";

    /**
     * Null when the no-argument constructor is used. The null checks before toasts use this to
     * tell the two cases apart.
     */
    private WeakReference<Context> context;
    /**
     * A single main-looper handler shared by all instances, used to delay closing the dialog in
     * onFail.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public HttpCallBack(Context context){
        this.context=new WeakReference<>(context);
    }

    public HttpCallBack() {

    }

    /**
     * 成功真实数据
     * @param objects
     */
    public void onSuccess(final Object... objects) {
        try {
            // 防御性检查
            if (objects == null) {
                LogUtils.e(TAG, "onSuccess called with null objects array");
                return;
            }
            
            if (objects.length == 0) {
                LogUtils.e(TAG, "onSuccess called with empty objects array");
                return;
            }
            
            if (objects[0] == null) {
                LogUtils.e(TAG, "onSuccess called with null first element, array length: " + objects.length);
                return;
            }
            
            // 记录调用信息，便于调试
            LogUtils.d(TAG, "onSuccess called with object type: " + objects[0].getClass().getSimpleName());
            
        } catch (Exception e) {
            // 如果在检查过程中出现异常，记录并返回
            LogUtils.e(TAG, "Error in onSuccess parameter checking: " + e.getMessage());
            return;
        }

        // Only an exact BaseEntity triggers the reminder. Subclasses of BaseEntity return here
        // too, because the class is compared with != rather than instanceof.
        if (objects[0].getClass() != BaseEntity.class){
            return;
        }
        BaseEntity defaultEntity = (BaseEntity) objects[0];

        final Activity currentActivity = CarApplication.getCurrentActivity();
        // The reminder is shown only while DeliverTabActivity is the current activity, and only
        // when overCode is below 5 and overMsg is non-empty.
        if (currentActivity != null && currentActivity.getClass() == DeliverTabActivity.class){
            if (defaultEntity.getOverCode() >= 5 || StringUtil.isNullOrEmpty(defaultEntity.getOverMsg())) return;
            // OVER_HINT_TIME in MMKV holds the time of the last reminder. It persists across
            // restarts and is shared by all callbacks, which is what throttles the dialog.
            long hintTime = MMKV.defaultMMKV().getLong("OVER_HINT_TIME", 0);
            long date = DateFomateUtil.getDateLong();
            BaseService userService = UserService.getUserService();
            User savedUser = userService.getSavedUser();

            int overCode = defaultEntity.getOverCode();

            // overCode -1 to 1 allows one reminder per hour, and 2 to 4 allows one per day. Any
            // value below -1 shows nothing. Both branches also require a saved user whose auth is
            // 1. For example, with overCode 1 and a reminder 30 minutes earlier, the gap is
            // 1,800,000, which is at or below 3,600,000, so the method returns.
            switch (overCode){
                case -1 :
                case 0 :
                case 1 :
                    // 每小时最多提醒一次
                    if (null == savedUser || savedUser.getAuth() != 1 || date - hintTime <= 1000 * 60 * 60) {
                        return;
                    }
                    break;

                case 2 :
                case 3 :
                case 4 :
                    // 每天最多提醒一次
                    if (null == savedUser || savedUser.getAuth() != 1 || date - hintTime <= 1000 * 60 * 60 * 24) {
                        return;
                    }
                    break;

                default:
                    return;
            }

            final ConfirmDialog addCarDialog = new ConfirmDialog(CarApplication.getCurrentActivity());

            addCarDialog.title.setTextColor(ContextCompat.getColor(CarApplication.getInstance(), R.color.black));
            addCarDialog.contact.setTextColor(ContextCompat.getColor(CarApplication.getInstance(), R.color.black));

            // The positive button closes the dialog and opens DriverReChangeActivity from the held
            // Context. The negative button only closes the dialog.
            addCarDialog.updateAndShow("货满车提醒", defaultEntity.getOverMsg(), "前往续费", "我知道了", v -> {
                addCarDialog.dismiss();
                Intent intent = new Intent(CarApplication.getInstance(), DriverReChangeActivity.class);
                Context target = context != null ? context.get() : null;
                (target != null ? target : currentActivity).startActivity(intent);
            }, v -> addCarDialog.dismiss());

            // The time is saved right after showing, so the throttle counts from when the dialog
            // appeared, not from when it was dismissed.
            MMKV.defaultMMKV().putLong("OVER_HINT_TIME", date);
        }
    }

    /**
     * Any first argument is first turned into an Exception. A Throwable that is not an Exception
     * is wrapped in a plain Exception, and Strings, Booleans and unknown types get new Exceptions.
     * The type checks below then pick the toast text.
     */
    public void onError(Object... objects) {
        Exception e;

        try {
            // 防御性检查
            if (objects == null) {
                LogUtils.e(TAG, "onError called with null objects array");
                if (context != null) {
                    ToastUtil.show("网络请求失败：参数为空");
                }
                return;
            }
            
            if (objects.length == 0) {
                LogUtils.e(TAG, "onError called with empty objects array");
                if (context != null) {
                    ToastUtil.show("网络请求失败：无错误信息");
                }
                return;
            }
            
            if (objects[0] == null) {
                LogUtils.e(TAG, "onError called with null first element, array length: " + objects.length);
                if (context != null) {
                    ToastUtil.show("网络请求失败：错误信息为空");
                }
                return;
            }
            
            // 处理不同类型的错误对象
            if (objects[0] instanceof Exception) {
                e = (Exception) objects[0];
                LogUtils.e(TAG, "onError received Exception: " + e.getClass().getSimpleName() + ", message: " + e.getMessage());
            } else if (objects[0] instanceof Throwable) {
                Throwable throwable = (Throwable) objects[0];
                e = new Exception(throwable.getMessage(), throwable);
                LogUtils.e(TAG, "onError received Throwable: " + throwable.getClass().getSimpleName() + ", message: " + throwable.getMessage());
            } else if (objects[0] instanceof String) {
                // 如果传入的是String类型的错误信息
                String errorMessage = (String) objects[0];
                e = new Exception(errorMessage);
                LogUtils.e(TAG, "onError received String message: " + errorMessage);
            } else if (objects[0] instanceof Boolean) {
                // 处理返回Boolean类型的情况（如网络请求失败）
                LogUtils.e(TAG, "onError received boolean parameter, treating as network error");
                e = new Exception("网络请求失败");
            } else {
                // 未知类型的对象，记录错误并提供默认异常
                Object unknownObject = objects[0];
                LogUtils.e(TAG, "onError called with unknown object type: " + unknownObject.getClass().getSimpleName() + ", value: " + String.valueOf(unknownObject));
                e = new Exception("未知错误: " + String.valueOf(unknownObject));
            }
            
        } catch (Exception paramCheckException) {
            // 如果在参数检查过程中出现异常
            LogUtils.e(TAG, "Error in onError parameter checking: " + paramCheckException.getMessage());
            if (context != null) {
                ToastUtil.show("网络请求失败：处理错误时出现异常");
            }
            return;
        }


        // Only the HttpException and JsonParseException branch shows its toast even when no
        // Context was given. The other branches need a Context. In the final branch a Context only
        // leads to a log line, not a toast.
        if (e instanceof NotNetWorkException) {
            if (context != null) {
                ToastUtil.show(CarApplication.getInstance().getResources().getString(R.string.txt_msg_35) + e.getMessage());
            }
        } else if (e instanceof HttpException || e instanceof JsonParseException) {
            ToastUtil.show(CarApplication.getInstance().getResources().getString(R.string.txt_msg_36) + e.getMessage());
        } else if (e instanceof SocketTimeoutException || e instanceof SocketException) { // 超时
            if (context!=null){
                ToastUtil.show(CarApplication.getInstance().getResources().getString(R.string.txt_msg_36) + e.getMessage());
            }
        } else if (e instanceof NullPointerException || e instanceof NumberFormatException) { // 空指针异常、数字转换异常
            if (context!=null) {
                ToastUtil.show(CarApplication.getInstance().getResources().getString(R.string.txt_msg_37) + e.getMessage());
            }
        } else {
            if (context!=null) {
                com.car.portal.util.LogUtils.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * 错误、成功fail消息
     * @param type -2/-6 :token失效退出登录  ; 2 :提示消息 ; -999 :弹窗提示后关闭当前页面
     * @param message error info
     */
    public void onFail(int type, String message, boolean isHaveToast) {
        // Codes -2 and -6 log the user out only when Click.isTokenInvalidInterval(3000) returns
        // false. Other codes not listed here are ignored.
        if (type == -2 || type == -6) {
            if (!Click.isTokenInvalidInterval(3000)) {
                CarApplication.userLogout(true, CarApplication.getCurrentActivity(), true);
            }
        } else if (type == 2) {
            // A null message shows a resource string. Otherwise the text is "httpCallback: "
            // followed by the type and the message, for example "httpCallback: 2" plus the
            // message.
            if (isHaveToast) {
                ToastUtil.show(message == null ? CarApplication.getInstance().getResources().getString(R.string.txt_msg_40) : ("httpCallback: " + type + message));
            }
        } else if (type == -999) {
            if (context!=null) {
                // The dialog has one confirm button. Clicking it waits 300 ms on the main handler,
                // then dismisses the dialog and finishes the held Context if it is an Activity.
                final ConfirmDialog errorDialog = new ConfirmDialog(CarApplication.getCurrentActivity());

                errorDialog.title.setTextColor(ContextCompat.getColor(CarApplication.getInstance(), R.color.black));
                errorDialog.contact.setTextColor(ContextCompat.getColor(CarApplication.getInstance(), R.color.black));
                errorDialog.updateAndShow(CarApplication.getInstance().getResources().getString(R.string.txt_msg_41), message, CarApplication.getInstance().getString(R.string.txt_msg_42), "",
                        v -> {
                            MAIN_HANDLER.postDelayed(() -> {
                                errorDialog.dismiss();
                                if (context.get() instanceof Activity) {
                                    Activity parent = (Activity) context.get();
                                    parent.finish();
                                }
                            }, 300);
                        }, null);
            }
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void reLogin() {

    }
}
