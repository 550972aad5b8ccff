// Stand-in for the navigation SDK's highway model (HighwayModel): whether the car enters or leaves
// a highway and the announcement for it.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class HighwayModel {
    public enum HighwayState {
        ENTER, EXIT
    }

    /** The announcement on entering a highway. */
    public static class TtsInfo {
        private final String text;

        public TtsInfo(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private final MutableLiveData<HighwayState> state = new MutableLiveData<>();
    private TtsInfo ttsInfo;

    public MutableLiveData<HighwayState> getState() {
        return state;
    }

    public TtsInfo getTtsInfo() {
        return ttsInfo;
    }
}
