// Stand-in for the navigation SDK's network checker (util.common.NetworkChecker).
package com.baidu.navisdk.util.common;

import android.content.Context;

public class NetworkChecker {
    private static final NetworkChecker INSTANCE = new NetworkChecker();

    public static NetworkChecker getInstance() {
        return INSTANCE;
    }

    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
