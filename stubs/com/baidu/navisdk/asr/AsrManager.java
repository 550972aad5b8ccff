// Stand-in for the navigation SDK's voice recognition manager (AsrManager): no recogniser runs
// here; it keeps whether voice input is enabled.
package com.baidu.navisdk.asr;

public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();
    private boolean enabled;

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
