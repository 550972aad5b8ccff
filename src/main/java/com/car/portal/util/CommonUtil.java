/*
 * Process and application lookups, and the app's feature-switch config: loadConfig fetches it
 * from the server once per process (again when forced) and stores it through
 * FunctionEnabledResp.saveConfigToMMKV before calling back.
 */
package com.car.portal.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class CommonUtil {
    /**
     * Cached config shared by every loadConfig caller; it is null until the first successful load.
     */
    private static FunctionEnabledResp config;

    @SuppressLint("PrivateApi")
    public static Application getApplicationByReflect() {
        try {
            // Goes through the hidden ActivityThread.currentActivityThread().getApplication(); any
            // reflection failure yields null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            return (Application) activityThread.getMethod("getApplication").invoke(thread);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches this process's pid among the running processes; getRunningAppProcesses may
        // return null.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Fallback when no entry matched; Application.getProcessName needs API 28.
        return Application.getProcessName();
    }

    public static void loadConfig(boolean force, HttpCallBack callBack) {
        // A cached config is answered synchronously without network; force=true bypasses it.
        if (config != null && !force) {
            callBack.onSuccess(config);
            return;
        }
        MyXUtil.Get(new MyHttpUtil().getUrl(R.string.url_findFunctionEnabled), new HashMap<>(), new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<FunctionEnabledResp> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<FunctionEnabledResp>>() {
                }.getType());
                // Result 1 means success. Any other result, missing data, or a body Gson could not
                // read goes to onFail, with -1 and a fixed message when the entity itself is null.
                if (entity == null || entity.getResult() != 1 || entity.getData() == null) {
                    callBack.onFail(entity == null ? -1 : entity.getResult(), entity == null ? "加载配置失败" : entity.getMessage(), false);
                    return;
                }
                // The cache is replaced only on success, so a failed forced reload keeps the
                // previous config.
                config = entity.getData();
                // The config is cached even without a function list; only the MMKV write is
                // skipped.
                if (config.getFunctionList() != null) {
                    config.saveConfigToMMKV(config.getFunctionList());
                }
                callBack.onSuccess(config);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport errors pass through unchanged and leave the cache untouched.
                callBack.onError(throwable, b);
            }
        });
    }
}
