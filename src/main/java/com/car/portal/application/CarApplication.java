/*
 * Sets up process-wide state at startup and defers the heavy SDK setup until a caller asks for it.
 * onCreate runs the signature check, startup diagnostics, RxJava error handlers, MMKV and the
 * permission interceptor in every process, but publishes the singleton only in the process named
 * "com.car.portal". initSDK runs once: it initializes each SDK on an IO thread, then marks
 * hasInit, registers LocationTimerCallbacks, enables HMS auto-init and reports the result on the
 * main thread. userLogout clears the stored login data, and isEmulator decides whether the Baidu
 * and Bugly setup is skipped.
 */
package com.car.portal.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.activity.service.MainService;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.permission.PermissionInterceptor;
import com.car.portal.security.SignatureGuard;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.CommonUtil;
import com.car.portal.util.RomUtil;
import com.car.portal.util.StartupDiag;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.beltatix.baidumap.sdk.NaviLauncher;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.xutils.x;

import eventbus.MyEventBusIndex;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CarApplication extends Application {

    /**
     * checkDebug always resets this to false, and the static isDebug() method returns false
     * without reading it.
     */
    public static boolean isDebug = false;
    /**
     * LocationTimerCallbacks reads this on every timer tick, so location runs only after a
     * successful initSDK; volatile because it is written from the RxJava callback thread.
     */
    public static volatile boolean hasInit = false;

    private static final String TAG = "---------CarApplication";

    private static CarApplication INSTANCE;
    /**
     * True means initSDK has not started yet. initSDK sets it to false before any work begins and
     * never sets it back, so a failed run is not retried by a later call.
     */
    private static volatile boolean isSDKInit = true;

    // Handler bound to the main looper, used to deliver callbacks on the UI thread.
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public synchronized void setIsSDKInit(boolean isSDKInit) {
        this.isSDKInit = isSDKInit;
    }

    public synchronized void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    /**
     * Acts only on EMUI devices. When allowed, it turns on HMS push auto-init, initializes
     * AGConnect only if no instance exists, enables network access and analytics logging, and gets
     * the analytics instance from the current top activity.
     */
    private void autoInitEnabled(boolean isAllow) {
        if (RomUtil.isEmui()) {
            if (isAllow) {
                HmsMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(true);
                if (AGConnectInstance.getInstance() == null) {
                    //只初始化一次
                    AGConnectInstance.initialize(getApplicationContext());
                }
                AccessNetworkManager.getInstance().setAccessNetwork(true);
                HiAnalyticsTools.enableLog();
                HiAnalytics.getInstance(getCurrentActivity());
            } else {
                HmsMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(false);
            }
        }
    }

    /**
     * Null until onCreate reaches the main-process branch, and it stays null in every secondary
     * process.
     */
    public static CarApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Owned by LocationTimerCallbacks: a live subscription means the location timer is already
     * running, which stops a recreated MainActivity from starting a second timer.
     */
    Subscription timerSubscription;

    /**
     * Created together with the timer and reused by every tick to request a location.
     */
    MainService mainService;

    public void exit() {
    }

    public void addActivity(Activity activity) {
    }


    /* 获取当前Activity*/
    public static Activity getCurrentActivity() {
        // Reads the top activity from ActivityUtils, so the result can be null when no activity is
        // showing.
        return ActivityUtils.getTopActivity();

    }

    private void applicationListener() {
        // Registered only from the initSDK success path, so a MainActivity created before that
        // point does not start the location timer.
        this.registerActivityLifecycleCallbacks(new LocationTimerCallbacks(this));


    }

    public void initSDK(MyCallBack<Boolean> back) {
        // Copies the flag so the check and the reset below act on one read.
        boolean isSDKInit = CarApplication.isSDKInit;
        if (isSDKInit) {
            // Cleared before the async work starts, so a second call made while the first is still
            // running takes the else branch and gets false.
            setIsSDKInit(false);
            Log.i("-------initSDK-----------", CarApplication.isSDKInit + "");
            StartupDiag.stage("B0 initSDK enter, safeMode=" + StartupDiag.shouldSafeMode());

            // Full SDK init (xUtils / LitePal / Bugly / Baidu / Toaster / EventBus) on an IO thread.
            Observable.fromCallable(() -> {
                        // Changes the default time zone for the whole process, which affects all
                        // later date formatting that uses the default.
                        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
                        checkDebug();
                        // Each stage is isolated so a failure in one
                        // can't silently skip the rest.
                        safeInit("B1 xUtils.init", () -> {
                            x.Ext.init(CarApplication.this);
                            x.Ext.setDebug(false);
                        });
                        safeInit("B2 LitePal.initialize", () -> LitePal.initialize(CarApplication.this));
                        safeInit("B3 Bugly.init", this::initBugly);

                        // Baidu Map SDK init, skipped on emulators
                        if (!isEmulator()) {
                            try {
                                // Safe mode skips only the manual native preload; SDKInitializer
                                // still runs and loads the libraries itself.
                                if (StartupDiag.shouldSafeMode()) {
                                    StartupDiag.stage("B4 Baidu native preload SKIPPED (safeMode)");
                                } else {
                                    StartupDiag.stage("B4 Baidu native preload begin");
                                    preloadBaiduMapNativeLibs();
                                    StartupDiag.stage("B4 Baidu native preload ok");
                                }
                                StartupDiag.stage("B5 Baidu SDKInitializer begin");
                                // Privacy consent is given before initialize and before the
                                // location client is used, so these calls must keep this order.
                                SDKInitializer.setAgreePrivacy(CarApplication.this, true);
                                SDKInitializer.initialize(CarApplication.this);
                                SDKInitializer.setCoordType(CoordType.BD09LL);
                                LocationClient.setAgreePrivacy(true);
                                NaviLauncher.init(true);
                                StartupDiag.stage("B5 Baidu SDKInitializer ok");
                            } catch (Throwable e) {
                                StartupDiag.stage("B5 Baidu SDK FAILED " + e);
                                Log.e(TAG, "BaiduSDK init failed: " + e.getMessage());
                                Log.e(TAG, "BaiduSDK init failed stacktrace:", e);
                            }
                        } else {
                            Log.w(TAG, "BaiduSDK init skipped on emulator");
                        }
                        // Passes the static singleton, which is only set in the main process by
                        // onCreate.
                        safeInit("B6 Toaster.init", () -> Toaster.init(CarApplication.this.getInstance()));
                        // Subscriber exceptions are not rethrown, and the generated index is
                        // registered. If a default bus already exists, installDefaultEventBus
                        // throws, and safeInit records that as a failed stage.
                        safeInit("B7 EventBus install", () -> EventBus.builder()
                                .throwSubscriberException(false)
                                .addIndex(new MyEventBusIndex())
                                .installDefaultEventBus());
                        StartupDiag.stage("B8 initSDK body done");
                        // Always true once the body finishes, even when some stages failed inside
                        // safeInit. Those failures are visible only in the StartupDiag stages; the
                        // error branch is reached only if a step outside safeInit throws.
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            isSuccess -> {
                                // There is no observeOn, so this runs on the IO thread, which is
                                // why the result goes through notifySdkInitResult rather than
                                // calling back directly.
                                StartupDiag.stage("B9 initSDK success");
                                setHasInit(isSuccess);
                                applicationListener();
                                // Isolated so a failure in HMS init still
                                // lets the callback below run.
                                try {
                                    autoInitEnabled(true);
                                } catch (Throwable e) {
                                    StartupDiag.stage("B9 autoInitEnabled FAILED " + e);
                                }
                                // Deliver the callback on the main thread.
                                notifySdkInitResult(back, isSuccess);
                            },
                            e -> {
                                StartupDiag.stage("B9 initSDK FAILED " + e);
                                Log.e(TAG, "initSDK failed", e);
                                setHasInit(false);
                                notifySdkInitResult(back, false);
                            }
                    );
        } else {
            // A repeated call answers false at once, on the caller's own thread, rather than
            // through the main-thread dispatch.
            back.onSuccess(false);
        }
    }

    /**
     * Deliver the initSDK success/failure callback on the main thread.
     * If we're already on main, run inline; otherwise queue via
     * MAIN_HANDLER.
     */
    private void notifySdkInitResult(MyCallBack<Boolean> back, boolean isSuccess) {
        // A throwing callback is logged and reported to Bugly instead of crashing the main thread
        // or escaping into RxJava.
        Runnable dispatch = () -> {
            try {
                back.onSuccess(isSuccess);
            } catch (Throwable t) {
                Log.e(TAG, "initSDK callback failed on main thread", t);
                StartupDiag.stage("B9 initSDK callback FAILED " + t);
                try { CrashReport.postCatchedException(t); } catch (Throwable ignored) {}
            }
        };
        // Runs the callback inline when already on the main thread; otherwise it is posted to
        // MAIN_HANDLER.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch.run();
        } else {
            MAIN_HANDLER.post(dispatch);
        }
    }

    /**
     * Returns true only when an entry in the running-process list has this pid and the package's
     * main process name, for example the app's UI process. A separate service process returns
     * false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void checkDebug() {
        //检测debug
        isDebug = false;
    }

    /**
     * 判断是否为debug模式
     */
    public static boolean isDebug() {
        return false;
    }


    @Override
    public void onCreate() {
        // The order matters: the signature check runs first, then diagnostics are installed before
        // the first stage call, and the Rx handlers are set before anything can emit.
        super.onCreate();
        // 应用签名校验
        SignatureGuard.verify(this);
        // Install startup diagnostics before the rest of onCreate.
        StartupDiag.install(this);
        StartupDiag.stage("A1 Application.onCreate enter " + StartupDiag.deviceSummary());
        // Global RxJava error handlers so undeliverable errors get
        // logged and reported to Bugly.
        installRxErrorHandlers();
        StartupDiag.stage("A1.1 RxJava error handlers installed");
        // A failed MMKV initialization is logged and startup continues.
        try {
            MMKV.initialize(this);
            StartupDiag.stage("A2 MMKV.initialize ok");
        } catch (Throwable t) {
            StartupDiag.stage("A2 MMKV.initialize FAILED " + t);
            Log.e(TAG, "MMKV.initialize failed", t);
        }
        // The interceptor applies to every later XXPermissions request in this process.
        XXPermissions.setInterceptor(new PermissionInterceptor());
        StartupDiag.stage("A3 XXPermissions interceptor ok");
        String currentProcess = CommonUtil.getCurProcessName(this);
        // Every step above runs in all processes. A secondary process returns here, before
        // INSTANCE is assigned, so getInstance stays null there.
        if (!TextUtils.equals("com.car.portal", currentProcess)) {
            // This is a secondary process — bail early.
            StartupDiag.stage("A9 secondary process exit: " + currentProcess);
            return;
        }
        INSTANCE = this;
        StartupDiag.stage("A4 main process ready, lastCrash=" + StartupDiag.hasPendingCrash());
    }

    /**
     * Install global RxJava error handlers for RxJava2 and RxJava1,
     * so undeliverable errors are logged and reported.
     */
    private void installRxErrorHandlers() {
        // Each RxJava version is installed in its own try, so a failure with one does not prevent
        // the other. Without a RxJava2 handler, undeliverable errors go to the thread's
        // uncaught-exception handler and crash the app.
        try {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> reportUndeliverable("RxJava2", t));
        } catch (Throwable t) {
            Log.e(TAG, "install RxJava2 error handler failed", t);
        }
        try {
            rx.plugins.RxJavaPlugins.getInstance().registerErrorHandler(new rx.plugins.RxJavaErrorHandler() {
                @Override
                public void handleError(Throwable e) {
                    reportUndeliverable("RxJava1", e);
                }
            });
        } catch (Throwable t) {
            Log.e(TAG, "install RxJava1 error handler failed", t);
        }
    }

    private void reportUndeliverable(String lib, Throwable e) {
        // Null errors are ignored, and all reporting is wrapped so the error handler itself can
        // never throw.
        if (e == null) return;
        try {
            Log.e(TAG, lib + " undeliverable error: " + e, e);
            StartupDiag.stage(lib + " undeliverable " + e);
            CrashReport.postCatchedException(e);
        } catch (Throwable ignored) {}
    }

    /**
     * Run [body] and swallow any throwable, recording per-stage status.
     * Prevents one SDK init failure from preventing the rest.
     */
    private void safeInit(String stage, Runnable body) {
        // For a stage such as "B1 xUtils.init", this records either "B1 xUtils.init ok" or "B1
        // xUtils.init FAILED <throwable>" and always returns normally, so the next stage runs.
        try {
            body.run();
            StartupDiag.stage(stage + " ok");
        } catch (Throwable t) {
            StartupDiag.stage(stage + " FAILED " + t);
            Log.e(TAG, stage + " failed", t);
        }
    }

    @Override
    public void onTerminate() {
        Log.i(TAG, "-------------onTerminate---------");
        // 程序终止的时候执行
        super.onTerminate();
    }

    /**
     * Returns true on the first match among several checks, in order: fingerprint, model,
     * manufacturer, brand and device, product, then hardware. For example, a HARDWARE value of
     * "ranchu" returns true even when every earlier check passes.
     */
    public static boolean isEmulator() {
        // 检查 Build 特征
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint.startsWith("generic") || fingerprint.toLowerCase().contains("emulator")) {
            return true;
        }
        String model = Build.MODEL;
        if (model.contains("google_sdk") || model.toLowerCase().contains("emulator") ||
                model.contains("sdk") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        // 检查常见模拟器硬件
        String hardware = Build.HARDWARE;
        if (hardware.contains("goldfish") || hardware.contains("ranchu")) {
            return true;
        }
        return false;
    }

    /**
     * Pre-load the Baidu Map base native library, logging the Baidu SOs
     * found in the native library directory. If loading by name fails,
     * try loading the extracted file by absolute path.
     */
    private void preloadBaiduMapNativeLibs() {
        // First, log the native library directory for debugging
        String nativeDir = getApplicationInfo().nativeLibraryDir;
        Log.i(TAG, "Native lib dir: " + nativeDir);

        // Log which Baidu SOs exist and their sizes
        try {
            // Only logs names containing these substrings, with their sizes. Any error in the
            // listing is logged, and the load below is still attempted.
            File libDir = new File(nativeDir);
            if (libDir.exists() && libDir.isDirectory()) {
                String[] files = libDir.list();
                if (files != null) {
                    for (String f : files) {
                        if (f.contains("Baidu") || f.contains("jutils") || f.contains("indoor") || f.contains("c++_shared")) {
                            File soFile = new File(libDir, f);
                            Log.i(TAG, "  SO: " + f + " (" + soFile.length() + " bytes)");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, "Failed to list native libs: " + e.getMessage());
        }

        // Only the base SO is pre-loaded.
        String[] soNames = {
                "BaiduMapSDK_base_v8_1_0"
        };

        for (String soName : soNames) {
            // loadLibrary adds the "lib" prefix and ".so" suffix and searches the app's native
            // library path.
            try {
                // System.loadLibrary automatically adds the "lib" prefix
                java.lang.System.loadLibrary(soName);
                Log.i(TAG, soName + " loaded successfully");
            } catch (java.lang.UnsatisfiedLinkError e) {
                Log.e(TAG, "Failed to load " + soName + ": " + e.getMessage());
                try {
                    // The APK path and ABI are used only in the log message. For ABI arm64-v8a it
                    // reads "lib/arm64-v8a/libBaiduMapSDK_base_v8_1_0.so"; the actual retry loads
                    // the file from nativeLibraryDir.
                    String apkPath = getApplicationInfo().sourceDir;
                    String abi = android.os.Build.SUPPORTED_ABIS != null && android.os.Build.SUPPORTED_ABIS.length > 0
                            ? android.os.Build.SUPPORTED_ABIS[0] : "arm64-v8a";
                    String soFileName = "lib" + soName + ".so";
                    String soPathInApk = "lib/" + abi + "/" + soFileName;
                    Log.e(TAG, "Trying to load from APK: " + apkPath + "!" + soPathInApk);
                    String extractedPath = nativeDir + "/" + soFileName;
                    java.io.File extractedSo = new File(extractedPath);
                    // Every failure in this fallback is only logged and never propagates, so
                    // initSDK always goes on to SDKInitializer.
                    if (extractedSo.exists()) {
                        // Try loading it by full path
                        java.lang.System.load(extractedPath);
                        Log.i(TAG, soName + " loaded from absolute path: " + extractedPath);
                    } else {
                        Log.e(TAG, "Extracted .so not found at: " + extractedPath);
                    }
                } catch (Throwable t2) {
                    Log.e(TAG, "Fallback load also failed: " + t2.getMessage());
                }
            }
        }
    }

    /**
     * Called as stage B3 of initSDK. On an emulator it returns before logging its own "ok" stage,
     * so only safeInit's entry appears.
     */
    public void initBugly() {
        // 模拟器上跳过 Bugly 初始化，避免 native 崩溃
        if (isEmulator()) {
            Log.w(TAG, "Skipping Bugly init on emulator to avoid native crash");
            return;
        }
        try {
            //初始化Bugly
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            // 获取应用版本名称
            String appVersion = "2.8.2".replace("-SNAPSHOT", "");

            strategy.setAppChannel("hmc-release-");
            strategy.setAppVersion(appVersion);
            strategy.setAppPackageName("com.car.portal");
            strategy.setAppReportDelay(1000);

            CrashReport.initCrashReport(getApplicationContext()
                    , "YOUR_BUGLY_APP_ID"
                    , false
                    , strategy);
            StartupDiag.stage("B3 Bugly.init ok");
            // Report any crash recorded by a previous launch.
            StartupDiag.reportPendingCrashToBugly();
        } catch (Throwable e) {
            Log.e(TAG, "Bugly initialization failed: " + e.getMessage(), e);
        }
    }

    //退出登录
    public static void userLogout(boolean isDriving, Context activity, boolean hasAdd) {
        if (Click.isFastOutClick(2000)) {
            return;
        }
        if (isDriving) {
            //退出登录
            MMKV.defaultMMKV().putBoolean("is_init_push", false);
            MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
            MMKV.defaultMMKV().remove("user");
            MMKV.defaultMMKV().remove("password");
            // 移除 loginType，否则定位定时任务仍会执行
            MMKV.defaultMMKV().remove("loginType");
            // Also resets the stored privacy agreement, stored separately in SharedPreferences
            // rather than MMKV.
            CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Context.MODE_PRIVATE).edit().putBoolean("PRIVACY_AGREE", false).apply();
            if (hasAdd) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // The login screen is started before MainActivity is finished.
                MainActivity.finishActivity();
            }
            MMKV.defaultMMKV().remove("all_regId_update_time");
            MyXUtil.setSignNull(false);
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(getCurrentActivity());
            confirmDialog.updateAndShow("退出登录", "请确认是否退出登录状态？", "退出", "取消", view -> {
                confirmDialog.dismiss();
                //退出登录
                UserService.getUserService().logout(new LogoutCallBack(getCurrentActivity()));
                MMKV.defaultMMKV().putBoolean("is_init_push", false);
                MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
                MMKV.defaultMMKV().remove("user");
                MMKV.defaultMMKV().remove("all_regId_update_time");
                MMKV.defaultMMKV().remove("password");
                // 移除 loginType，否则定位定时任务仍会执行
                MMKV.defaultMMKV().remove("loginType");
                CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Context.MODE_PRIVATE).edit().putBoolean("PRIVACY_AGREE", false).apply();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                MainActivity.finishActivity();
            }, view -> {
                confirmDialog.dismiss();
            });
        }

    }

    public static void resetNetState(boolean isDriving) {
    }

    /**
     * Reports the device's connectivity at the time of the call through NetworkUtils.
     */
    public static boolean getNetState() {
        return NetworkUtils.isConnected();
    }

}
