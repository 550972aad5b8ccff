// Stand-in for the navigation SDK's engine holder (NaviEngineHolder): moving the map to the user's
// position puts the guidance engine out of browse state.
package com.baidu.navisdk.module

import android.content.Context
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider

class NaviEngineHolder private constructor() {
    /** Set when the user cancels a pending share of the trip. */
    var shareCanceled = false

    fun moveToMyLocation(context: Context?, extra: Any?, duration: Int, animate: Boolean) {
        BNRouteGuider.getInstance().setBrowseStatus(false)
    }

    companion object {
        private val instance = NaviEngineHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
