// Stand-in for the navigation SDK's voice callback manager (util.common.VoiceCallbackManager): asks
// the host for a permission. No host asks the user here, so the answer is "not granted".
package com.baidu.navisdk.util.common;

import java.util.ArrayList;

public class VoiceCallbackManager {
    private static final VoiceCallbackManager INSTANCE = new VoiceCallbackManager();

    public interface PermissionCallback {
        void onResult(int requestCode, boolean granted, ArrayList<String> permissions);
    }

    public static VoiceCallbackManager getInstance() {
        return INSTANCE;
    }

    public void requestPermission(int requestCode, PermissionCallback callback) {
        callback.onResult(requestCode, false, new ArrayList<>());
    }
}
