// Stand-in for the navigation SDK's voice-assistant state (AsrStateHelper): the stand-in has no
// voice assistant, so no nearby search by voice is active.
package com.baidu.navisdk.ui.routeguide.asr;

public class AsrStateHelper {
    private static final AsrStateHelper INSTANCE = new AsrStateHelper();

    /** Voice input is enabled and listening; no voice assistant here. */
    public boolean isEnabled() {
        return false;
    }

    public boolean isWorking() {
        return false;
    }

    public static AsrStateHelper getInstance() {
        return INSTANCE;
    }

    private int flags;

    public void setFlag(int flag, boolean on) {
        flags = on ? flags | (1 << flag) : flags & ~(1 << flag);
    }

    public void reset() {
        flags = 0;
    }

    public boolean isNearbyActive() {
        return false;
    }

    public boolean isAsrEnabled() {
        return isEnabled();
    }

    /** Whether voice input may be used in the scene; no voice assistant here. */
    public boolean isSceneEnabled(int scene) {
        return isEnabled();
    }

    public boolean isAsrRunning() {
        return isWorking();
    }

    public boolean isRecording() {
        return isWorking();
    }
}
