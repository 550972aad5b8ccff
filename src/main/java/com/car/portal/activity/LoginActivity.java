/*
 * Password login screen for shipper (company) accounts. The phone and password are checked for
 * input, then sent through UserService.login; a user of type 0 is stored as JSON under "user" with
 * login type "pass", contacts are refreshed and MainActivity opens. A server refusal shows the
 * server's message and the screen stays. The WeChat button asks WeChat for a sign-in code (it
 * comes back through WXEntryActivity's wxAuthFinish broadcast) and logs in with it; an account
 * without a phone is then sent on to BindingPhoneActivity. The agreement link opens the consent
 * screen (InfoAgreeAty).
 */
package com.car.portal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.LoginBinding;
import com.car.portal.entity.ApplicationConfig;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MyJsonReturn;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.policy.InfoAgreeAty;
import com.car.portal.policy.PrivacyPolicyManager;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends RetriveBaseactivity {

    private LoginBinding binding;
    /**
     * True while a login request is out; further taps on the button are ignored.
     */
    private boolean isLogining;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtVer.setText("V" + BaseUtil.getAppVersion());
        binding.loginUser.setText(MMKV.defaultMMKV().getString("username", ""));
        // Consent given on the splash screen counts as the agreement box being ticked.
        binding.boxOk.setChecked(PrivacyPolicyManager.getInstance().isPrivacyCheck(this));
        binding.submit.setOnClickListener(v -> login());
        binding.loginForgetPass.setOnClickListener(v -> startActivity(new Intent(this, ForgotPassActivity.class)));
        binding.textWxlogin.setOnClickListener(v -> wxAuthorizationLogin());
        binding.txtBoxOk2.setOnClickListener(v -> InfoAgreeAty.openPolicy(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // consent given on the agreement screen ticks the box
        if (PrivacyPolicyManager.getInstance().isPrivacyCheck(this)) binding.boxOk.setChecked(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxRegistered) unregisterReceiver(wxReceiver);
        binding = null;
    }

    private boolean wxRegistered;

    /** The code WeChat hands back after the user authorised the sign-in. */
    private final BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(this);
            wxRegistered = false;
            wechatLogin(intent.getStringExtra("code"));
        }
    };

    private void wxAuthorizationLogin() {
        if (!binding.boxOk.isChecked()) {
            ToastUtil.show("请先阅读并同意服务协议和隐私政策");
            return;
        }
        String appId = ApplicationConfig.getIntance().getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
            return;
        }
        if (!wxRegistered) {
            ContextCompat.registerReceiver(this, wxReceiver, new IntentFilter("com.car.portal.wxAuthFinish"), ContextCompat.RECEIVER_NOT_EXPORTED);
            wxRegistered = true;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /** Step 1 of the WeChat login: the server signs in (or opens) the account of this WeChat user. */
    private void wechatLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("typeStep", "1");
        UserService.getUserService().wechatLogin(params, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... data) {
                BaseEntity entity = (BaseEntity) data[0];
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                LinkedTreeMap map = (LinkedTreeMap) entity.getData();
                User user = new User();
                LinkMapToObjectUtil.getObject(map, user);
                user.setLoginType("wx");
                UserService.getUserService().saveLoginUser(user);
                MMKV.defaultMMKV().putString("loginType", "wx");
                findContactPhone();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                if (StringUtil.isNullOrEmpty(user.getPhone())) {
                    startActivity(new Intent(LoginActivity.this, BindingPhoneActivity.class).putExtra("wx_openId", String.valueOf(map.get("wxOpenId"))));
                }
                finish();
            }
        });
    }

    private void login() {
        if (isLogining) return;
        String phone = binding.loginUser.getText().toString().trim();
        String password = binding.loginPass.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (StringUtil.isNullOrEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (!binding.boxOk.isChecked()) {
            ToastUtil.show("请先阅读并同意服务协议和隐私政策");
            return;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("username", phone);
        params.put("password", password);
        if (PrivacyPolicyManager.getInstance().isPrivacyCheck(this)) {
            params.put("os", "android");
            params.put("channel", "hmc");
            params.put("oaid", MMKV.defaultMMKV().getString("oaid", ""));
            params.put("androidId", MMKV.defaultMMKV().getString("androidId", ""));
            params.put("imei", MMKV.defaultMMKV().getString("imei", ""));
        }
        params.put("userType", "0");
        isLogining = true;
        // A login always carries a fresh signature of the typed credentials.
        MyXUtil.setSignNull(false);
        MMKV.defaultMMKV().putString("username", phone);
        MMKV.defaultMMKV().putString("password", password);
        UserService.getUserService().login(params, this, loginCall);
    }

    private final HttpCallBack loginCall = new HttpCallBack(this) {
        @Override
        public void onError(Object... data) {
            super.onError(data);
            isLogining = false;
            ToastUtil.show("请求超时，请检查网络！");
        }

        @Override
        public void onFail(int code, String msg, boolean isFromServer) {
            isLogining = false;
            MMKV.defaultMMKV().remove("password");
            ToastUtil.show(msg);
        }

        @Override
        public void onSuccess(Object... data) {
            isLogining = false;
            User user = data == null || data.length == 0 ? null : (User) data[0];
            if (user == null) {
                ToastUtil.show("没有找到您的信息");
                return;
            }
            if (user.getUserType() != 0) {
                ToastUtil.show("您不是公司用户，无法使用该客户端登录");
                return;
            }
            user.setFocusmax(10);
            user.setLoginType("pass");
            UserService.getUserService().saveLoginUser(user);
            MMKV.defaultMMKV().putString("loginType", "pass");
            UserService.getUserService().saveValue("loginTime", Long.toString(System.currentTimeMillis()));
            findContactPhone();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    };

    /**
     * Caches the contact names, phones and ids for the deliver screens and takes over a renewed
     * token, as LoginRecordActivity does.
     */
    private void findContactPhone() {
        GoodsService.getGoodsService().findContactPhone(null, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... data) {
                MyJsonReturn mjr = (MyJsonReturn) data[0];
                if (mjr.getContactsNames() != null && mjr.getContactsNames().length > 0) {
                    MMKV.defaultMMKV().putString("contactNameList", GsonUtils.toJson(mjr.getContactsNames()));
                }
                if (mjr.getTels() != null && mjr.getTels().length > 0) {
                    MMKV.defaultMMKV().putString("contactTelsList", GsonUtils.toJson(mjr.getTels()));
                }
                if (mjr.getUids() != null && mjr.getUids().length > 0) {
                    MMKV.defaultMMKV().putString("contactUids", GsonUtils.toJson(mjr.getUids()));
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
}
