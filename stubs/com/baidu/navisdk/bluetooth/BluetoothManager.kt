// Stand-in for the navigation SDK's Bluetooth manager (BluetoothManager): the headset connection
// from Android's Bluetooth adapter (0 none, 2 connected) and the listeners of the voice channel.
package com.baidu.navisdk.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArrayList

class BluetoothManager private constructor() {
    private val listeners = CopyOnWriteArrayList<BluetoothListener>()

    fun isSupported() = BluetoothAdapter.getDefaultAdapter() != null

    fun getState(): Int = try {
        BluetoothAdapter.getDefaultAdapter()?.getProfileConnectionState(BluetoothProfile.HEADSET) ?: 0
    } catch (e: SecurityException) {
        0
    }

    /** The receiver hears the headset's connection changes. */
    fun registerStateListener(activity: Activity?, receiver: BroadcastReceiver) {
        activity?.registerReceiver(receiver, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
    }

    fun unregisterStateListener(activity: Activity?, receiver: BroadcastReceiver) {
        activity?.unregisterReceiver(receiver)
    }

    fun addListener(listener: BluetoothListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BluetoothListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = BluetoothManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
