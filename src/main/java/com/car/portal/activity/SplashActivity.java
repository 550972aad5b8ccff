/*
 * Launch screen that goes full screen, asks for privacy consent and then opens either the main
 * screen or the login screen. onCreate hides the system bars and ends itself when a launcher
 * intent arrives on a task where it is not the root. It also records whether a main screen already
 * exists. onPostCreate then shows the PrivacyDialog, and agreeing starts SDK setup through the
 * listener and callback classes, which call maybeOfferDiagReport or showAd. Every path out ends in
 * toLoginActivity, which starts the next screen and finishes this one, while StartupDiag stage
 * markers record how far startup got.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivitySplashBinding;
import com.car.portal.dialog.PrivacyDialog;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.StartupDiag;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class SplashActivity extends RetriveBaseactivity {
    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding binding;
    /**
     * Weak handle to this activity, set in onCreate and cleared in onDestroy; toLoginActivity uses
     * it as the Intent context, so it must be set before any navigation.
     */
    private Reference<SplashActivity> reference;
    FrameLayout adContainer;
    /**
     * Filled in onCreate from BaseUtil; when true, toLoginActivity opens MainActivity instead of
     * LoginActivity.
     */
    private boolean hasMainActivity = false;
    private boolean isAdClicked;
    /**
     * Created in showRight; the listener and callback classes dismiss it through this
     * package-visible field, and onDestroy dismisses it as well.
     */
    PrivacyDialog dialog;

    /**
     * 启动崩溃诊断弹窗。返回 true 表示正在弹窗（调用方应等待用户选择后再继续进首页）。
     */
    final boolean maybeOfferDiagReport() {
        try {
            // markAsked runs before the dialog is built. Both buttons continue to showAd, and
            // setCancelable(false) forces a choice, so navigation cannot stall on a dismissed
            // dialog. Returning false tells the caller to navigate itself.
            if (!StartupDiag.hasPendingCrash() || StartupDiag.isAsked()) return false;
            StartupDiag.markAsked();
            new AlertDialog.Builder(this)
                    .setTitle("检测到上次启动异常")
                    .setMessage("已自动记录上次启动的诊断信息（机型、系统版本、内存页大小、崩溃位置与堆栈），"
                            + "不包含账号、密码等隐私内容。\n\n发送给我们可帮助尽快定位并修复闪退问题。")
                    .setPositiveButton("发送诊断信息", (d, w) -> { shareDiagReport(); showAd(); })
                    .setNegativeButton("暂不发送", (d, w) -> showAd())
                    .setCancelable(false)
                    .show();
            return true;
        } catch (Throwable t) {
            android.util.Log.w(TAG, "maybeOfferDiagReport failed: " + t);
            return false;
        }
    }

    private void shareDiagReport() {
        try {
            java.io.File f = StartupDiag.getReportFile();
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app; otherwise getUriForFile throws and the catch shows a toast.
            android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", f);
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(android.content.Intent.EXTRA_SUBJECT, "启动诊断-" + android.os.Build.MODEL);
            send.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            // Lets the app picked in the chooser read the content URI without needing file
            // permissions of its own.
            send.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(android.content.Intent.createChooser(send, "发送诊断信息"));
        } catch (Throwable t) {
            android.util.Log.e(TAG, "shareDiagReport failed: " + t);
            Toast.makeText(this, "发送失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only forwards to toLoginActivity; every exit from the splash flow comes through here.
     */
    final void showAd() {
        toLoginActivity();
    }

    private void showRight() {// 弹出协议对话框，同意后初始化 SDK
        dialog = new PrivacyDialog(this);
        dialog.setAgreeListener(new SplashPrivacyListener(this));
        dialog.show();
    }

    private void toLoginActivity() {
        // Both branches finish this activity, so Back from the next screen does not return to the
        // splash.
        if (hasMainActivity) {
            startActivity(new Intent(reference.get(), MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(reference.get(), LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags and bar settings are applied before super.onCreate and before any content
        // is set.
        View decorView = getWindow().getDecorView();
        // 设置沉浸式状态栏
        int systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(systemUiVisibility);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 设置状态栏和导航栏颜色
        int apiLevel = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        // WindowInsetsController exists only from API 30 (R); any exception from it is ignored, so
        // startup continues with the older visibility flags alone.
        if (apiLevel >= Build.VERSION_CODES.R) {
            try {
                decorView.getWindowInsetsController().hide(
                        WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
                );
                decorView.getWindowInsetsController().setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );
            } catch (Exception e) {
            }
        }

        super.onCreate(savedInstanceState);
        // 标记启动流程进入 onCreate 阶段，便于崩溃时定位
        StartupDiag.stage("C1 Splash.onCreate");
        // 非任务根且由桌面图标启动时直接结束，避免重复打开启动页
        if (!isTaskRoot()) {
            Intent iIntent = getIntent();
            String iAction = iIntent.getAction();
            // Only a launcher intent (ACTION_MAIN with CATEGORY_LAUNCHER) is dropped on a non-root
            // task. The early return skips binding setup, so reference stays null on that path.
            if (iIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && iAction != null && iAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        this.getWindow().setBackgroundDrawableResource(android.R.color.white);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final View view = getWindow().getDecorView().getRootView();
        int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        view.setSystemUiVisibility(options);
        // The flags are applied again after 100 ms, once more in onPostCreate, and again in
        // onWindowFocusChanged, so the bars stay hidden after layout and after focus changes.
        view.postDelayed(() -> view.setSystemUiVisibility(options), 100);
        reference = new WeakReference<>(this);
        // reference is assigned on the line above because this call and toLoginActivity both read
        // it.
        hasMainActivity = BaseUtil.isExsitMianActivity(reference.get(), MainActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reference = null;
        // Dismissing here keeps the dialog from outliving the destroyed activity's window.
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(options);
        // Consent is requested every time this screen is created; the SDK is set up only from the
        // dialog's agree path.
        showRight();
    }

    public void onPromise(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 重新获得焦点时恢复沉浸式全屏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
