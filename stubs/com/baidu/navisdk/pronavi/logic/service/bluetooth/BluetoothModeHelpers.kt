// Stand-in for the navigation SDK's helpers of the Bluetooth speak-mode service
// (BluetoothModeHelper, ConnectionStateListener, SpeakTimeoutTask): the channel guidance speaks
// on (Bluetooth call channel, Bluetooth media or the phone's speaker), read from Android's
// AudioManager again on each change.
package com.baidu.navisdk.pronavi.logic.service.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.baidu.navisdk.pronavi.logic.base.LogicContext

object BluetoothModeHelper {
    private var mode: String? = null

    @JvmStatic
    fun getModeName(): String = mode ?: "unknown"

    @JvmStatic
    fun updateMode(context: Context?) {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        @Suppress("DEPRECATION")
        mode = when {
            am.isBluetoothScoOn -> "sco"
            am.isBluetoothA2dpOn -> "a2dp"
            else -> "speaker"
        }
    }

    @JvmStatic
    fun reset() {
        mode = null
    }

    @JvmStatic
    fun clear() = reset()
}

/** A headset connection change reads the speak mode again. */
class ConnectionStateListener : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        BluetoothModeHelper.updateMode(context)
    }
}

/** Without the Bluetooth permission the mode is read again after the wait. */
class SpeakTimeoutTask(private val context: LogicContext, private val service: Any) : Runnable {
    override fun run() {
        BluetoothModeHelper.updateMode(context.getActivity())
    }
}
