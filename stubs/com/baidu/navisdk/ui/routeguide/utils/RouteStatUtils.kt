// Stand-in for the navigation SDK's route statistics helper (RouteStatUtils): the statistic
// argument for a voice play mode.
package com.baidu.navisdk.ui.routeguide.utils

class RouteStatUtils {
    companion object {
        fun getVoiceModeStatArg(playMode: Int): String = playMode.toString()
    }
}
