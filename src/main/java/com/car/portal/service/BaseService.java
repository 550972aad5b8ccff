/*
 * Base for the app's service singletons, holding static state shared by every subclass: a cached
 * logged-in User, the app Context, a SharedPreferenceUtil and a MyHttpUtil used to build request
 * URLs. Constructing any subclass fills in whichever shared fields are still null, so some service
 * must be created before those statics are read. The user is persisted as JSON under the MMKV key
 * "user" and rebuilt into the static cache on demand by getSavedUser. It also reports channel
 * installs and registers a push alias with the server.
 */
package com.car.portal.service;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.policy.PrivacyPolicyManager;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.RomUtil;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StringUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class BaseService {
    private static final String TAG = "BaseService";
    /**
     * Static, so every service subclass sees the same cached user.
     */
    protected static User user;
    protected static Context context;
    protected static SharedPreferenceUtil sharedPreferenceUtil;
    protected static MyHttpUtil myHttpUtil;

    public BaseService() {
        if (context == null) {
            context = BaseUtil.getApp().getApplicationContext();
        }
        if (myHttpUtil == null) {
            myHttpUtil = new MyHttpUtil();
        }
        if (sharedPreferenceUtil == null) {
            sharedPreferenceUtil = SharedPreferenceUtil.getIntence();
        }
    }

    /**
     * Only drops the in-memory copy; the MMKV entry stays, so the next getSavedUser reloads it.
     */
    public void clearUser() {
        user = null;
    }

    /**
     * Returns the cache when set. Otherwise, if MMKV holds "user", it parses that JSON into the
     * cache. A missing key returns null without touching storage.
     */
    public User getSavedUser() {
        if (user == null && MMKV.defaultMMKV().contains("user")) {
            try {
                String mmkvString = MMKV.defaultMMKV().getString("user", "");
                // Empty or over-5000-character values are thrown as JsonSyntaxException so they
                // take the same path as malformed JSON: the key is removed and null is returned.
                if (StringUtil.isNullOrEmpty(mmkvString) || mmkvString.length() > 5000) {
                    throw new JsonSyntaxException("历史原因用户密码回密字符重复叠加或为空字符");
                }
                user = (User) GsonUtils.fromJson(mmkvString, new TypeToken<User>() {
                }.getType());

            } catch (JsonSyntaxException e) {
                // 存储的用户数据无效，清除
                MMKV.defaultMMKV().remove("user");
                user = null;
            }
        }
        return user;
    }

    /**
     * Clears the SharedPreferenceUtil user info only; the MMKV "user" entry and the static cache
     * are not touched here.
     */
    public void deleteSaveUser() {
        sharedPreferenceUtil.clearUserInfo();
    }

    /**
     * Writes storage and cache together so a later getSavedUser returns this object without
     * reparsing.
     */
    public void saveLoginUser(User u) {
        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(u));
        user = u;
    }

    /**
     * Channel, os and type are fixed values; the callback receives the parsed BaseEntity or the
     * transport error unchanged.
     */
    public void postChannelInstall(HttpCallBack callBack) {
        String url = myHttpUtil.getUrl(R.string.channel_install);
        Map<String, String> map = new HashMap<>();
        map.put("channel", "hmc");
        map.put("os", "android");
        map.put("type", "0");
        // Device identifiers are added only when the privacy check passes. Each one falls back to
        // an empty string if it was never stored in MMKV.
        if (PrivacyPolicyManager.getInstance().isPrivacyCheck(context)) {
            map.put("androidId", MMKV.defaultMMKV().getString("androidId", ""));
            map.put("oaid", MMKV.defaultMMKV().getString("oaid", ""));
            map.put("imei", MMKV.defaultMMKV().getString("imei", ""));
        }
        MyXUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity o) {
                callBack.onSuccess(o);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                callBack.onError(throwable, b);
            }
        });
    }

    /**
     * Maps three ROM names from RomUtil to manufacturer names and passes any other value through
     * unchanged, e.g. "MIUI" becomes "Xiaomi".
     */
    private String phoneTypeExchange(String manufacturer) {
        switch (manufacturer) {
            case "EMUI":
                return "HUAWEI";
            case "MIUI":
                return "Xiaomi";
            case "FLYME":
                return "Meizu";
            default:
                return manufacturer;
        }
    }

    public void setJPAlias(String userId, String regID) {
        // Replaces the shared static MyHttpUtil, so every subclass uses this new instance
        // afterwards.
        myHttpUtil = new MyHttpUtil();
        String host = myHttpUtil.getUrl(R.string.url_setJpushAlias);
        host += userId;
        Map<String, String> map = new HashMap<>();
        map.put("phoneType", phoneTypeExchange(RomUtil.getName()));
        map.put("channel", "jPush");
        // The alias is derived from the user id, e.g. userId "42" gives "alias_jp_42".
        map.put("alias", "alias_jp_" + userId);//极光别名
        map.put("registrationId", regID);
        // The result is only logged; no caller is notified of success or failure.
        MyXUtil.PostList(host, map, new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity == null) {
                    return;
                }
                Log.d("setJPAliasSuccess", entity.getMessage());
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("onError", throwable.toString());
            }
        });
    }
}
