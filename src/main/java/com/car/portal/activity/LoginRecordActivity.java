/*
 * Decides at launch where the user goes: a stored "user" entry in MMKV opens MainActivity,
 * otherwise LoginActivity opens, and this activity finishes either way. It also holds two quick
 * re-login flows. A password login sends the stored credentials through UserService with
 * loginCall, and a WeChat login registers WxAuthReceiver, asks the WeChat app for an auth code and
 * passes it to authFinished. Both flows store the returned user as JSON under "user" and record
 * "loginType", then call findContactPhone to cache contact lists and refresh the token. Failures
 * show a toast and call CarApplication.userLogout.
 */
package com.car.portal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityLoginRecordBinding;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MyJsonReturn;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.policy.PrivacyPolicyManager;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.LogUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

public class LoginRecordActivity extends RetriveBaseactivity {

    private ActivityLoginRecordBinding binding;
    /**
     * Progress dialog created by onshow(true) and dismissed by onshow(false) and in onDestroy.
     */
    private MaterialDialog dialog;
    private WxAuthReceiver wxReceiver;
    /**
     * True while wxReceiver is registered; it guards unregisterReceiver in onDestroy and is
     * cleared when the receiver unregisters itself.
     */
    private boolean hasRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        wxReceiver = new WxAuthReceiver();
        // Routing depends only on whether a saved user exists; its contents are not checked here.
        if (MMKV.defaultMMKV().contains("user")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Unregistering only when hasRegister is set avoids an exception for a receiver that was
        // never registered or that already removed itself.
        if (hasRegister) {
            if (wxReceiver != null) {
                unregisterReceiver(wxReceiver);
            }
        }
        binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Wires two re-login controls that run the same flow. For loginType "wx" a new WeChat
     * authorization starts, and for "pass" a password login is sent; any other or missing
     * loginType does nothing. It also sets the switch-account button and the footer text.
     */
    public void initView() {
        binding.driverHeader.setOnClickListener(v -> {
            if (MMKV.defaultMMKV().getString("loginType", "").equals("wx")) {
                MMKV.defaultMMKV().putString("loginType", "wx");
                wxAuthorizationLogin();
            } else if (MMKV.defaultMMKV().getString("loginType", "").equals("pass")) {
                // TreeMap keeps the parameters sorted by key. The username comes from the stored
                // "username" entry, and otherwise from the phone of the user field, which
                // loginCall fills after a login response.
                Map<String, String> params = new TreeMap<>();
                if (MMKV.defaultMMKV().contains("username")) {
                    params.put("username", MMKV.defaultMMKV().getString("username", ""));
                } else {
                    params.put("username", user.getPhone());
                }
                params.put("password", MMKV.defaultMMKV().getString("password", ""));
                // Device identifiers are added only once the privacy policy has been accepted;
                // without consent the request carries just the credentials and userType.
                boolean isAgree = PrivacyPolicyManager.getInstance().isPrivacyCheck(this);
                if (isAgree) {
                    params.put("os", "android");
                    params.put("channel", "hmc");
                    params.put("oaid", MMKV.defaultMMKV().getString("oaid", ""));
                    params.put("androidId", MMKV.defaultMMKV().getString("androidId", ""));
                    params.put("imei", MMKV.defaultMMKV().getString("imei", ""));
                }
                // userType "0" matches loginCall, which accepts only users of type 0.
                params.put("userType", "0");
                UserService.getUserService().login(params, this, loginCall);
            }
        });
        binding.btnCaaountLogin.setOnClickListener(v -> {
            ToastUtil.show("登录中……");
            // Same flow as the header click, preceded by a progress toast.
            if (MMKV.defaultMMKV().getString("loginType", "").equals("wx")) {
                MMKV.defaultMMKV().putString("loginType", "wx");
                wxAuthorizationLogin();
            } else if (MMKV.defaultMMKV().getString("loginType", "").equals("pass")) {
                Map<String, String> params = new TreeMap<>();
                if (MMKV.defaultMMKV().contains("username")) {
                    params.put("username", MMKV.defaultMMKV().getString("username", ""));
                } else {
                    params.put("username", user.getPhone());
                }
                params.put("password", MMKV.defaultMMKV().getString("password", ""));

                boolean isAgree = PrivacyPolicyManager.getInstance().isPrivacyCheck(LoginRecordActivity.this);
                if (isAgree) {
                    params.put("os", "android");
                    params.put("channel", "hmc");
                    params.put("oaid", MMKV.defaultMMKV().getString("oaid", ""));
                    params.put("androidId", MMKV.defaultMMKV().getString("androidId", ""));
                    params.put("imei", MMKV.defaultMMKV().getString("imei", ""));
                }
                params.put("userType", "0");
                UserService.getUserService().login(params, LoginRecordActivity.this, loginCall);
            }
        });
        binding.btnOtherLogin.setOnClickListener(v -> {
            // Clearing the saved user and password makes the next launch route to LoginActivity
            // instead of MainActivity.
            MMKV.defaultMMKV().remove("user");
            MMKV.defaultMMKV().remove("password");
            Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
            startActivity(intent);
            LoginRecordActivity.this.finish();
        });
        String v = "2.8.2";
        binding.view3.setText(String.format("示例软件工作室\n提供技术支持\n2023年 V%s", v));

    }

    /**
     * Set after a successful WeChat login and reset on every failure path; while it is true,
     * authFinished sends no request.
     */
    private boolean isLogining;

    /**
     * Sends the WeChat auth code to the server with typeStep passed through unchanged. Credentials
     * are added only when both username and password are non-null, and the password is sent as its
     * MD5 hex digest in upper case.
     */
    private void authFinished(String code, String typeStep, String username, String password) {
        onshow(true);
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("typeStep", typeStep);
        if (username != null && password != null) {
            params.put("username", username);
            params.put("password", MD5.md5(password).toUpperCase());
        }
        if (isLogining) {
            return;
        }
        UserService.getUserService().wechatLogin(params, new HttpCallBack(getApplicationContext()) {
            @Override
            public void onError(Object... data) {
                super.onError(data);
                onshow(false);
                isLogining = false;
                ToastUtil.show("操作失败，请检查网络");
            }

            @Override
            public void onFail(int code, String msg, boolean isFromServer) {
                super.onFail(code, msg, isFromServer);
                onshow(false);
                isLogining = false;

            }

            @Override
            public void onSuccess(Object... data) {
                Log.i("数据：", data.toString());
                onshow(false);
                if (data.length > 0) {
                    // The server result selects the branch. -1 means authorization was refused, so
                    // the stored user and password are dropped before returning to LoginActivity;
                    // 1 means success; any other value shows the server message and logs out.
                    BaseEntity baseEntity = (BaseEntity) data[0];
                    int result = baseEntity.getResult();
                    if (result == -1) {
                        ToastUtil.show("授权失败！");
                        MMKV.defaultMMKV().remove("user");
                        MMKV.defaultMMKV().remove("password");
                        Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        isLogining = false;
                        LoginRecordActivity.this.finish();
                    } else if (result == 1) {
                        String type = "wx";
                        MMKV.defaultMMKV().putString("loginType", type);
                        User user = new User();
                        Intent intent = new Intent(LoginRecordActivity.this, MainActivity.class);
                        startActivity(intent);
                        // The response data arrives as a Gson LinkedTreeMap and is copied field by
                        // field into the User before it is stored as JSON.
                        LinkedTreeMap userMap = (LinkedTreeMap) baseEntity.getData();
                        LinkMapToObjectUtil.getObject(userMap, user);
                        // findContactPhone runs asynchronously; its token update applies to
                        // whatever user is saved when its response arrives.
                        findContactPhone();
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                        isLogining = true;
                        LoginRecordActivity.this.finish();
                    } else {
                        ToastUtil.show(baseEntity.getMessage());
                        CarApplication.userLogout(true, LoginRecordActivity.this, true);
                        isLogining = false;
                        LoginRecordActivity.this.finish();
                    }
                } else {
                    // An empty response is treated as a network failure: the user is logged out
                    // and LoginActivity opens, while this activity stays open.
                    ToastUtil.show("登录失败，网络异常");
                    isLogining = false;
                    CarApplication.userLogout(true, LoginRecordActivity.this, true);
                    Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * With show true a new dialog is built each time unless the activity is finishing. If show is
     * true while finishing, the call falls through and dismisses any existing dialog instead.
     */
    private void onshow(boolean show) {
        if (show && !isFinishing()) {
            dialog = new MaterialDialog.Builder(this).title("登陆中").content("请稍后...").progress(true, 0).show();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Fetches contact names, phone numbers and user ids and caches each as a JSON array in MMKV;
     * null or empty arrays leave the previously cached value untouched. A non-empty token in the
     * response replaces the token of the saved user, if one exists. On error this activity is
     * started again.
     */
    public void findContactPhone() {
        GoodsService goodsService = GoodsService.getGoodsService();
        goodsService.findContactPhone(null, new HttpCallBack(LoginRecordActivity.this) {
            @Override
            public void onError(Object... data) {
                super.onError(data);
                Intent intent = new Intent(LoginRecordActivity.this, LoginRecordActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSuccess(Object... data) {
                MyJsonReturn mjr = ((MyJsonReturn) data[0]);
                String[] contactsNames = mjr.getContactsNames();
                String[] tels = mjr.getTels();
                int[] uids = mjr.getUids();
                if (contactsNames != null && contactsNames.length > 0) {
                    MMKV.defaultMMKV().putString("contactNameList", GsonUtils.toJson(contactsNames));
                }
                if (tels != null && tels.length > 0) {
                    MMKV.defaultMMKV().putString("contactTelsList", GsonUtils.toJson(tels));
                }
                if (uids != null && uids.length > 0) {
                    MMKV.defaultMMKV().putString("contactUids", GsonUtils.toJson(uids));
                }
                if (!StringUtil.isNullOrEmpty(mjr.getToken())) {
                    User u = UserService.getUserService().getSavedUser();
                    if (u != null) {
                        u.setToken(mjr.getToken());
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(u));
                    }
                }
            }
        });
    }

    //微信登录结果
    public class WxAuthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the wxAuthFinish action is handled. The receiver unregisters itself after the
            // first result and clears hasRegister, so onDestroy does not unregister it again (a
            // retry makes a new one). The code is then exchanged with typeStep "1" and no
            // credentials.
            if (intent.getAction().equals("com.car.portal.wxAuthFinish")) {
                if (wxReceiver != null) {
                    unregisterReceiver(wxReceiver);
                    wxReceiver = null;
                    hasRegister = false;
                }
                String code = intent.getStringExtra("code");
                String typeStep = "1";
                authFinished(code, typeStep, null, null);
            }
        }
    }

    public void wxAuthorizationLogin() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.car.portal.wxAuthFinish");
        if (wxReceiver == null) wxReceiver = new WxAuthReceiver();
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app; hasRegister
        // records the registration for onDestroy.
        ContextCompat.registerReceiver(this, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        hasRegister = true;
        String appId = ApplicationConfig.getIntance().getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // The auth request is sent only if WeChat is installed. The result of sendReq is only
        // logged, and the auth code arrives later through WxAuthReceiver.
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            boolean send = api.sendReq(req);
            LogUtils.e("LoginActivity", "调用微信返回结果：" + send);
        } else {
            ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
        }
    }

    /**
     * Last user returned by a password login. It is kept when a response carries a null user, and
     * initView reads it for the phone fallback.
     */
    private User user;
    /**
     * Shared callback for password logins; every failure dismisses the progress dialog and calls
     * CarApplication.userLogout.
     */
    private final HttpCallBack loginCall = new HttpCallBack(this) {
        @Override
        public void onError(Object... data) {
            super.onError(data);
            ToastUtil.show("请求超时，请检查网络！");
            onshow(false);
            CarApplication.userLogout(true, LoginRecordActivity.this, true);
        }

        @Override
        public void onFail(int code, String msg, boolean isFromServer) {
            onshow(false);
            ToastUtil.show("用户登录记录：" + msg);
            CarApplication.userLogout(true, LoginRecordActivity.this, true);
        }

        @Override
        public void onSuccess(Object... data) {
            onshow(false);
            if (data == null || data.length <= 0) {
                ToastUtil.show("数据传输错误");
                CarApplication.userLogout(true, LoginRecordActivity.this, true);
                return;
            }
            // A null first element keeps the previous user value, which then decides the branch
            // below.
            Object r = data[0];
            if (r != null) {
                user = (User) r;
            }
            // Only userType 0 is accepted. Such an account is stored with focusmax 10 and login
            // type "pass", contacts are refreshed, the login time is saved in milliseconds and
            // MainActivity opens. Other types are rejected and a missing user is reported as not
            // found, both followed by logout.
            if (user != null && user.getUserType() == 0) {
                user.setFocusmax(10);
                user.setLoginType("pass");
                MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                findContactPhone();
                MMKV.defaultMMKV().putString("loginType", "pass");
                UserService.getUserService().saveValue("loginTime", Long.toString(System.currentTimeMillis()));
                Intent intent = new Intent(LoginRecordActivity.this, MainActivity.class);
                startActivity(intent);
                LoginRecordActivity.this.finish();
            } else if (user != null && user.getUserType() != 0) {
                ToastUtil.show("您不是公司用户，无法使用该客户端登录");
                CarApplication.userLogout(true, LoginRecordActivity.this, true);
            } else {
                ToastUtil.show("没有找到您的信息");
                CarApplication.userLogout(true, LoginRecordActivity.this, true);
            }
        }
    };
}
