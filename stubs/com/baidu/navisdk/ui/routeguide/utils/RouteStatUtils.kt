// Stand-in for the navigation SDK's route statistics helper (RouteStatUtils): the statistic
// argument for a voice play mode.
package com.baidu.navisdk.ui.routeguide.utils

class RouteStatUtils {
    companion object {
        fun getVoiceModeStatArg(playMode: Int): String = playMode.toString()

        /** The dimension in pixels. */
        fun getDimension(id: Int): Float = com.baidu.navisdk.util.jar.JarUtils.getResources().getDimension(id)

        /** Records a route statistic of the view; nothing is uploaded here. */
        fun record(view: android.view.View?, service: String, event: Int) {}
    }
}
