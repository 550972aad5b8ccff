// Stand-in for the navigation SDK's plate-request check (PlateChecker): a plate can be asked for
// from a page that has a context.
package com.baidu.navisdk.util.common

import android.content.Context

class PlateChecker private constructor() {
    fun check(context: Context?) = context != null

    companion object {
        private val instance = PlateChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
