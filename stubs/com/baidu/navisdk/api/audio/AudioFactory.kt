// Stand-in for the navigation SDK's audio factory (AudioFactory): the audio mode through Android's
// AudioManager.
package com.baidu.navisdk.api.audio

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import com.baidu.navisdk.api.audio.interfaces.AudioModeManager

class AudioFactory private constructor() {
    private val modeManager = object : AudioModeManager {
        private fun am(activity: Activity?) = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        override fun getAudioMode(activity: Activity?) = am(activity)?.mode ?: AudioManager.MODE_NORMAL

        override fun setAudioMode(activity: Activity?, mode: Int) {
            am(activity)?.mode = mode
        }
    }

    fun getAudioModeManager(): AudioModeManager = modeManager

    companion object {
        val instance = AudioFactory()
    }
}
