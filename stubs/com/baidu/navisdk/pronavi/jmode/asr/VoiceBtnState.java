// Stand-in for the navigation SDK's voice button states (VoiceBtnState) of the J-mode panel.
package com.baidu.navisdk.pronavi.jmode.asr;

public enum VoiceBtnState {
    IN_ASR, SHOW_NOTIFICATION, ONLY_ACTION
}
