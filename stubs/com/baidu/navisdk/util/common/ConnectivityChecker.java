// Stand-in for the navigation SDK's connectivity checker (ConnectivityChecker): asks Android's
// connectivity service whether a network is connected.
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {
    private static final ConnectivityChecker INSTANCE = new ConnectivityChecker();

    public static ConnectivityChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
