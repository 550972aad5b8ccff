/*
 * Wraps TTSPlayerControl for logic code: stopTts halts voice output, and playTts forwards
 * non-empty text with a fixed second argument of 1.
 */
package com.baidu.navisdk.pronavi.logic.func

import android.text.TextUtils
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc

/**
 * 语音播报功能实现
 * @param C LogicContext
 */
class RGTTSFunc<C : LogicContext> constructor(
    context: C
) : RGBaseLogicFunc<C>(context) {


    /**
     * Stop tts
     *
     */
    fun stopTts() {
        TTSPlayerControl.stopVoiceTTSOutput()
    }


    /**
     * Play text
     *
     * @param text
     */
    fun playTts(text: String) {
        // Empty text returns without calling the player.
        if (TextUtils.isEmpty(text)) {
            return
        }
        TTSPlayerControl.playTTS(text, 1)
    }

    override fun getFuncName(): String {
        return "TTSFunc"
    }

}
