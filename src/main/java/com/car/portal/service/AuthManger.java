/*
 * Binds the signed-in user's account to Alipay and reads that binding back, reporting each outcome
 * through AuthResultBack. hmcAliAuth fetches a server-issued auth string for the user's uid.
 * aliPayAuth hands that string to the Alipay SDK AuthTask off the main thread, and on the success
 * status passes the SDK's result string to bind, which posts it to the server. getAliBindInfo is a
 * separate read that returns the stored AliBindInfo. Every step first needs UserService to hold a
 * saved user, and network errors only show a toast without reaching the callback.
 */
package com.car.portal.service;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.AliBindInfo;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.PayResult;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import rx.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AuthManger {
    protected MyHttpUtil util = new MyHttpUtil();
    public static AuthManger INSTANCE;

    /**
     * Lazily creates the shared instance on first call; every later call returns that same object.
     */
    public static AuthManger getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AuthManger();
        }
        return INSTANCE;
    }

    /**
     * Starts the binding flow: a GET to the authCodeArgAli URL with the uid appended returns the
     * auth string that the SDK call needs.
     */
    public void hmcAliAuth(Activity activity, AuthResultBack authResultBack) {
        User savedUser = UserService.getUserService().getSavedUser();
        if (savedUser == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }
        MyXUtil.Get(util.getUrl(R.string.authCodeArgAli) + savedUser.getUid(), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                BaseEntity<String> result = GsonUtils.fromJson(o, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // A body that parses to null ends the flow here, and neither callback method runs.
                if (result == null) {
                    return;
                }
                if (result.getResult() == 1) {
                    // The data field is the request string for the SDK, not a user credential, and
                    // it is passed on unchanged.
                    aliPayAuth(activity, result.getData(), authResultBack);
                } else {
                    authResultBack.authError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showShort("获取支付宝请求参数出错，请稍后重试");
            }
        });
    }

    private void aliPayAuth(Activity activity, String authCode, AuthResultBack authResultBack) {
        // The SDK environment switches to sandbox only in debug builds; release builds keep the
        // SDK's own environment.
        if (CarApplication.isDebug())
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX); // 调试时开启沙箱环境
        // authV2 blocks until the user leaves the Alipay screen, so it runs on the io scheduler,
        // and the result is observed on the main thread so callbacks can touch UI.
        Observable.fromCallable(() -> {
                    AuthTask authTask = new AuthTask(activity);
                    return authTask.authV2(authCode, true);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((v) -> {
                    // authV2's result map is wrapped in PayResult to read the status and result
                    // fields.
                    PayResult authResult = new PayResult(v);
                    String resultInfo = authResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The whole result string from the SDK is sent to the server as the
                        // authCode parameter.
                        bind(resultInfo, authResultBack);
                    } else {
                        // 其他状态值则为授权失败
                        authResultBack.authError("绑定取消或失败");
                    }
                }, e -> {
                    // Exceptions thrown inside authV2 or the success handler arrive here as an
                    // authError carrying the exception message.
                    authResultBack.authError(e.getMessage());
                });
    }

    /**
     * Public so callers holding an SDK result string can bind directly. It posts it with the uid
     * appended to the bindAli URL, and on result 1 reports a fixed success text rather than the
     * parsed AliBindInfo.
     */
    public void bind(String authCode, AuthResultBack rb) {
        User savedUser = UserService.getUserService().getSavedUser();
        if (savedUser == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }
        String url = util.getUrl(R.string.bindAli) + savedUser.getUid();
        Map<String, String> param = new HashMap<>();
        param.put("authCode", authCode);
        MyXUtil.Post(url, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                BaseEntity<AliBindInfo> result = GsonUtils.fromJson(o, new TypeToken<BaseEntity<AliBindInfo>>() {
                }.getType());
                if (result == null) {
                    return;
                }
                if (result.getResult() == 1) {
                    rb.authSuccess("绑定成功");
                } else {
                    rb.authError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showShort("绑定接口出错，请稍后重试");
            }
        });
    }

    /**
     * On result 1 the AliBindInfo object itself is passed to authSuccess, so callers must cast the
     * Object argument by which method they called.
     */
    public void getAliBindInfo(AuthResultBack rb) {
        User savedUser = UserService.getUserService().getSavedUser();
        if (savedUser == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }
        String url = util.getUrl(R.string.getAliInfo) + savedUser.getUid();
        MyXUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                BaseEntity<AliBindInfo> result = GsonUtils.fromJson(o, new TypeToken<BaseEntity<AliBindInfo>>() {
                }.getType());
                if (result == null) {
                    return;
                }
                if (result.getResult() == 1) {
                    rb.authSuccess(result.getData());
                } else {
                    rb.authError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtils.showShort("获取绑定信息出错，请稍后重试");
            }
        });
    }

    /**
     * Callers receive either a String or an AliBindInfo in authSuccess depending on the method
     * called; authError always carries a message.
     */
    public interface AuthResultBack {
        void authSuccess(Object AuthResultInfo);

        void authError(String errorInfo);
    }
}
