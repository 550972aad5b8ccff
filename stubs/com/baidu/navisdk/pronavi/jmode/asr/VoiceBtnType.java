// Stand-in for the navigation SDK's voice button kinds (VoiceBtnType).
package com.baidu.navisdk.pronavi.jmode.asr;

public enum VoiceBtnType {
    NORMAL, YE_YOU_YOU, DIGITAL_HUMAN
}
