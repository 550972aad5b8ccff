// Stand-in for the navigation SDK's digital human model (DigitalHumanModel): the voice button
// status that the virtual human service posts and the voice button bar observes.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnType;

public class DigitalHumanModel {
    public final MutableLiveData<DigitalHumanStatus> statusLive = new MutableLiveData<>();

    /** The virtual human's panel requests. */
    public final MutableLiveData<com.baidu.navisdk.pronavi.jmode.panel.PanelData> panelLive = new MutableLiveData<>();

    public MutableLiveData<DigitalHumanStatus> getStatusData() {
        return statusLive;
    }

    public static class DigitalHumanStatus {
        private final String voiceId;
        private final VoiceBtnType type;
        private final String id;
        private final String humanType;

        public DigitalHumanStatus(String voiceId, VoiceBtnType type) {
            this(voiceId, type, null, null);
        }

        public DigitalHumanStatus(String voiceId, VoiceBtnType type, String id, String humanType) {
            this.voiceId = voiceId;
            this.type = type;
            this.id = id;
            this.humanType = humanType;
        }

        public String getId() {
            return id;
        }

        public VoiceBtnType getType() {
            return type;
        }

        public VoiceBtnType getBtnType() {
            return type;
        }

        @Override
        public String toString() {
            return "DigitalHumanStatus{" + voiceId + ", " + type + ", " + id + ", " + humanType + "}";
        }
    }
}
