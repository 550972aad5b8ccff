// Stand-in for the navigation SDK's custom voice texts (DiySpeakHelper): the user's custom speak
// switches are read again from the settings when guidance starts.
package com.baidu.navisdk.ui.routeguide.module.diyspeak

import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.common.PreferenceUtils

object DiySpeakHelper {
    /** The custom speak switches in force; none set means the default speech. */
    private var diySpeakMode = 0

    @JvmStatic
    fun refresh() {
        diySpeakMode = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getInt("nav_diy_speak_mode", 0)
    }
}
