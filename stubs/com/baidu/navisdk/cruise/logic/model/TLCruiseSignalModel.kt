// Stand-in for the navigation SDK's traffic-light cruise voice state (TLCruiseSignalModel).
package com.baidu.navisdk.cruise.logic.model

import androidx.lifecycle.MutableLiveData

class TLCruiseSignalModel {
    private var voiceMode = 0

    fun getVoiceMode() = voiceMode

    private val voiceModeData = MutableLiveData<Int>()

    fun getVoiceModeData() = voiceModeData

    fun setVoiceMode(mode: Int) {
        voiceMode = mode
        voiceModeData.postValue(mode)
    }
}
