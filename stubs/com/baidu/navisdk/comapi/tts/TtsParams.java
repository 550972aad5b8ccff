// Stand-in for the navigation SDK's speech request (TtsParams): the text and whether it is spoken
// even while guidance speech is muted.
package com.baidu.navisdk.comapi.tts;

public class TtsParams {
    final String text;
    final boolean force;

    private TtsParams(String text, boolean force) {
        this.text = text;
        this.force = force;
    }

    /** Builds a request; the stand-in speaks each text at once, cutting into the one before. */
    public static class TtsParamsBuilder {
        private final String text;

        public TtsParamsBuilder(String text) {
            this.text = text;
        }

        public TtsParamsBuilder setInterrupt(boolean interrupt) {
            return this;
        }

        public TtsParams build() {
            return new TtsParams(text, false);
        }
    }

    public static class Builder {
        private final String text;
        private boolean force;

        public Builder(String text) {
            this.text = text;
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public TtsParams build() {
            return new TtsParams(text, force);
        }
    }
}
