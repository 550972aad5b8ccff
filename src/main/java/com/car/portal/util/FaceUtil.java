/*
 * Initializes the face SDK from a license asset plus tuned quality settings, and lets callers
 * block until that initialization reports a result. initAndWait and ensureInitReady create a fresh
 * latch under initLock and call init unless a latch is still pending, in which case they wait on
 * that one. Every way init can end counts that latch down: missing
 * license, null context, the SDK failure or success callback, or an exception. The SDK callbacks
 * set the shared initSuccess flag, which waiters read after await. setFaceConfig always runs
 * before FaceSDKManager.initialize, so the thresholds are in place when the SDK starts.
 * initInApplication and initOld start init without a latch of their own, so they never wait.
 */
package com.car.portal.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.application.AppConfig;
import com.car.portal.util.face.QualityConfig;
import com.car.portal.util.face.QualityConfigManager;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 人脸识别工具类
 */
public class FaceUtil {

    /**
     * Replaced with a new one-count latch by initAndWait when none is pending, and counted down by whichever
     * init path finishes. It stays null until the first initAndWait call, which is why every
     * countDown is null-guarded.
     */
    private static CountDownLatch initLatch;
    /**
     * Volatile because the SDK callbacks write it and threads waiting outside initLock read it
     * after await. Once it is true, initAndWait returns at once and the other entry points skip
     * init.
     */
    private static volatile boolean initSuccess = false;
    /**
     * Makes the check of initSuccess and the start of init atomic, so two callers cannot both see
     * false and start overlapping initializations.
     */
    private static final Object initLock = new Object();
    private static final String TAG = "FaceUtil";

    /**
     * 超时时间以毫秒传入，换算为秒（至少 1 秒）后等待初始化完成。
     */
    public static boolean ensureInitReady(int timeoutMillis) {
        // Integer division truncates, and the result is clamped to at least 1 second: 2500 ms
        // waits 2 s, and 500 ms becomes 0 and then 1 s.
        return initAndWait(Math.max(1, timeoutMillis / 1000));
    }

    /**
     * 初始化
     */
    public static void init() {
        try {
            // 初始化参数设置完, 使用 FaceSDKManager 初始化接口初始化
            Context context = CommonUtil.getApplicationByReflect();
            if (context != null) {
                // Every later exit calls release to pair with this acquire: missing license, the
                // failure callback, the success callback and the catch block. The null-context
                // branch never reaches acquire, so it never releases.
                AndroidIdProtector.acquire();
                AssetManager assetManager = context.getAssets();
                try {
                    // The stream is opened only to prove the license asset exists. A missing asset
                    // ends init here before any SDK call.
                    assetManager.open(AppConfig.licenseFileName);
                } catch (IOException e) {
                    LogUtils.e("FaceUtil.init: License file not found: " + AppConfig.licenseFileName);
                    initSuccess = false;
                    // Counting down right away lets a waiting initAndWait return false at once
                    // instead of sitting until its timeout.
                    if (initLatch != null) initLatch.countDown();
                    AndroidIdProtector.release();
                    return;
                }
                // The config is pushed before initialize so the SDK starts with these thresholds.
                setFaceConfig();
                // The result comes back only through this callback, and init returns without
                // waiting for it; that is why initAndWait uses the latch.
                FaceSDKManager.getInstance().initialize(context, AppConfig.licenseID, AppConfig.licenseFileName, new IInitCallback() {
                    @Override
                    public void initFailure(final int errCode, final String msg) {
                        AndroidIdProtector.release();
                        initSuccess = false;
                        LogUtils.e("FaceSDK initFailure code=" + errCode + " message=" + msg);
                        // 释放等待，避免阻塞
                        if (initLatch != null) initLatch.countDown();
                        try {
                            Log.e(TAG, "FaceSDKManager initFailure code=" + errCode + " message=" + msg);
                        } catch (Exception e) {
                            Log.e(TAG, "Error reporting init failure: " + e.getMessage());
                        }
                    }

                    @Override
                    public void initSuccess() {
                        AndroidIdProtector.release();
                        // The flag is set before countDown, so a thread woken by await reads true.
                        initSuccess = true;
                        LogUtils.i("FaceSDK initialized successfully");
                        // 初始化成功
                        if (initLatch != null) initLatch.countDown();
                    }
                });
            } else {
                LogUtils.e("FaceUtil.init: Context is null");
                // On this path initSuccess is left as it was, so a waiter released here gets false
                // unless an earlier init already succeeded.
                if (initLatch != null) initLatch.countDown();
            }
        } catch (Exception e) {
            AndroidIdProtector.release();
            initSuccess = false;
            LogUtils.e("FaceUtil.init exception: " + e.getMessage());
            if (initLatch != null) initLatch.countDown();
            try {
                Log.e(TAG, "FaceSDKManager init exception: " + e.getMessage());
            } catch (Exception ex) {
                Log.e(TAG, "Error reporting exception: " + ex.getMessage());
            }
        }
    }

    /**
     * 阻塞等待初始化完成，超时或失败时返回 false。
     */
    public static boolean initAndWait(int waitTimeoutSeconds) {
        // Only the check and the latch swap happen under the lock. The wait below runs outside it,
        // so other callers are not blocked while one thread waits.
        CountDownLatch latch;
        synchronized (initLock) {
            if (initSuccess) return true;
            if (initLatch == null || initLatch.getCount() == 0) {
                initLatch = new CountDownLatch(1);
                init();
            }
            latch = initLatch;
        }
        try {
            // Returns true only when the latch is released within the timeout and the callback has
            // reported success. A failure path counts down immediately and yields false without
            // using up the timeout.
            return latch.await(waitTimeoutSeconds, TimeUnit.SECONDS) && initSuccess;
        } catch (InterruptedException e) {
            Log.e(TAG, "initAndWait interrupted: "+e.getMessage());
            // Restores the interrupt status so code higher up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * 未初始化成功时执行初始化。
     */
    public static void initInApplication() {
        // No latch is created here. If no earlier initAndWait made one, the callbacks have nothing
        // to count down, and the result shows only through initSuccess.
        synchronized (initLock) {
            if (!initSuccess) {
                init();
            }
        }
    }

    /**
     * Identical to initInApplication: starts init only if it has not yet succeeded, and does not
     * wait.
     */
    public static void initOld() {
        synchronized (initLock) {
            if (!initSuccess) {
                init();
            }
        }
    }

    /**
     * SDK调优数据设置
     */
    private static void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // The stored quality level picks which quality file readQualityFile loads; a missing key
        // gives -1, which falls back to level 0.
        int qualitySave = MMKV.defaultMMKV().getInt("quality_save", -1);
        if (qualitySave == -1) {
            qualitySave = 0;
        }
        QualityConfigManager qualityByFileXmlManager = QualityConfigManager.getInstance();
        qualityByFileXmlManager.readQualityFile(CommonUtil.getApplicationByReflect(),
                qualitySave);
        QualityConfig qualityConfig = qualityByFileXmlManager.getConfig();
        // When no quality config could be read, the method returns before setting anything,
        // including the fixed values below. The SDK then keeps whatever FaceConfig it already had.
        if (qualityConfig == null) return;
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // The values from here on are fixed rather than taken from the quality file.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);
        // Eye is the only liveness action, and with random order off it is always the same single
        // step.
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(false);
        config.setSound(true);

        //设置显示效果
        //设置屏幕缩放的比例
        config.setScale(1);
        //设置原始图片的裁剪宽、高
        config.setCropHeight(640);
        // The crop is 480 wide by 640 high, a portrait 3:4 frame.
        config.setCropWidth(480);
        //适当放大人脸框
        config.setEnlargeRatio(1.5f);
        //活体检测框类型
        config.setSecType(0);
        // 设置活体超时时间
        config.setTimeDetectModule(15000);
        // 设置人脸过远比例阈值
        config.setFaceFarRatio(0.4f);
        // 设置人脸过近比例阈值
        config.setFaceClosedRatio(1f);

        // The edited config object is written back so the SDK uses the new values.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

}
