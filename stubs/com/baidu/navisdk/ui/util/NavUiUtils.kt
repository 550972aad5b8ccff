// Stand-in for the navigation SDK's UI helpers (NavUiUtils): tells a second tap within 500 ms.
package com.baidu.navisdk.ui.util

import android.os.SystemClock

object NavUiUtils {
    private var lastClick = 0L

    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < 500
        lastClick = now
        return fast
    }
}
