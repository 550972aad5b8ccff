// Stand-in for the navigation SDK's speech recognition start parameters
// (framework.interfaces.asr.AsrParams).
package com.baidu.navisdk.framework.interfaces.asr;

public class AsrParams {
    public boolean enable;
    public boolean showPanel;
    public String tips;
    public String sceneData;

    public static class Builder {
        private final AsrParams params = new AsrParams();

        public Builder setEnable(boolean enable) {
            params.enable = enable;
            return this;
        }

        public Builder setShowPanel(boolean show) {
            params.showPanel = show;
            return this;
        }

        public Builder setTips(String tips) {
            params.tips = tips;
            return this;
        }

        public Builder setSceneData(String data) {
            params.sceneData = data;
            return this;
        }

        public AsrParams build() {
            return params;
        }
    }
}
