// Stand-in for the navigation SDK's screen helper (util.common.ScreenUtils): the orientation of the
// app's screen.
package com.baidu.navisdk.util.common;

import android.content.res.Configuration;

import com.baidu.navisdk.framework.AppContextHolder;

public class ScreenUtils {
    public static boolean isLandscape() {
        return AppContextHolder.getInstance().getApplicationContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
