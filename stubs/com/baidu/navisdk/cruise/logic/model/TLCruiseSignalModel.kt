// Stand-in for the navigation SDK's traffic-light cruise voice state (TLCruiseSignalModel).
package com.baidu.navisdk.cruise.logic.model

class TLCruiseSignalModel {
    private var voiceMode = 0

    fun getVoiceMode() = voiceMode

    fun setVoiceMode(mode: Int) {
        voiceMode = mode
    }
}
