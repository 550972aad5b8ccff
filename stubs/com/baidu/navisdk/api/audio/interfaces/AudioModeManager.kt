// Stand-in for the navigation SDK's audio mode access (AudioModeManager): the system audio mode.
package com.baidu.navisdk.api.audio.interfaces

import android.app.Activity

interface AudioModeManager {
    fun getAudioMode(activity: Activity?): Int

    fun setAudioMode(activity: Activity?, mode: Int)
}
