/*
 * Stands in for the Baidu Face SDK's FaceSDKManager (native detection engine). Initialisation
 * succeeds when the licence file named by the caller is among the app's assets, as the SDK reads
 * it from there, and fails otherwise; the callback runs before initialize returns.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            initialized = licenseId != null && !licenseId.isEmpty();
        } catch (IOException e) {
            initialized = false;
        }
        if (callback != null) {
            if (initialized) {
                callback.initSuccess();
            } else {
                callback.initFailure(-1, "licence file or id missing");
            }
        }
    }
}
