/*
 * Stands in for JCore's JCollectionAuth: keeps whether the user allowed data collection.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth = true;

    public static void setAuth(Context context, boolean enabled) {
        auth = enabled;
    }
}
