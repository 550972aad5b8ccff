// Stand-in for the navigation SDK's voice business manager (AsrBusinessManager): the voice prompt
// kept back to be spoken after the current action.
package com.baidu.navisdk.module.asr.busi;

public class AsrBusinessManager {
    private static final AsrBusinessManager INSTANCE = new AsrBusinessManager();
    private boolean hasPendingTts;
    private String pendingTts;

    public static AsrBusinessManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPendingTts() {
        return hasPendingTts;
    }

    public void setHasPendingTts(boolean has) {
        hasPendingTts = has;
    }

    public String getPendingTts() {
        return pendingTts;
    }
}
