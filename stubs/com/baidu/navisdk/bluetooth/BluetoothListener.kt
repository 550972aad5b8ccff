// Stand-in for the navigation SDK's Bluetooth listener (BluetoothListener): the Bluetooth voice
// channel's connection events.
package com.baidu.navisdk.bluetooth

import android.os.Bundle

interface BluetoothListener {
    fun onConnected()
    fun onFailed(msg: String?)
    fun onReset()
    fun onConnectResult(result: Boolean, msg: String?)
    fun onCallback()
    fun onBundle(bundle: Bundle?)
    fun onStateChanged(bStartJni: Boolean)
}
