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

    private final java.util.List<com.baidu.navisdk.asr.i.AsrCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addCallback(com.baidu.navisdk.asr.i.AsrCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    /** No recognition runs, so there is nothing to stop but listening. */
    public void stop() {
        callbacks.clear();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
