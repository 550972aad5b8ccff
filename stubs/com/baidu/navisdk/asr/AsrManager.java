// Stand-in for the navigation SDK's voice recognition manager (AsrManager): no recogniser runs
// here; it keeps whether voice input is enabled.
package com.baidu.navisdk.asr;

public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();
    private boolean enabled;

    /** The recogniser's scenes; none without a recogniser. */
    public SceneManager getSceneManager() {
        return null;
    }

    /** Starts voice input; no recogniser runs here. */
    public void start(com.baidu.navisdk.framework.interfaces.asr.AsrParams params) {
    }

    public static class SceneManager {
        private final java.util.Map<String, Scene> scenes = new java.util.HashMap<>();

        public Scene getScene(String name) {
            Scene s = scenes.get(name);
            if (s == null) {
                s = new Scene();
                scenes.put(name, s);
            }
            return s;
        }
    }

    public static class Scene {
        private String tips;
        private String sceneData;

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getSceneData() {
            return sceneData;
        }
    }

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

    public void removeCallback(com.baidu.navisdk.asr.i.AsrCallback callback) {
        callbacks.remove(callback);
    }

    /** No recognition runs, so there is nothing to stop but listening. */
    public void stop() {
        callbacks.clear();
    }

    /** No recogniser runs here. */
    public boolean isRunning() {
        return false;
    }

    /** Whether the recogniser was woken up to listen; none runs here. */
    public boolean isWakeUp() {
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAsrEnabled() {
        return isEnabled();
    }

    /** Wakes the recogniser up to listen; none runs here. */
    public void startWakeUp() {
    }
}
