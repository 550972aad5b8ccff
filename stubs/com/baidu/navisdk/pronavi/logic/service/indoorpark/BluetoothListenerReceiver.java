// Stand-in for the navigation SDK's Bluetooth state receiver (BluetoothListenerReceiver): tells
// its listener when Bluetooth is turned on or off.
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothListenerReceiver extends BroadcastReceiver {
    public interface Listener {
        void onStateChanged(boolean isEnabled);
    }

    private final Listener listener;

    public BluetoothListenerReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                listener.onStateChanged(state == BluetoothAdapter.STATE_ON);
            }
        }
    }
}
