// Stand-in for the navigation SDK's common settings (BNCommSettingManager), kept in the app's
// preferences.
package com.baidu.navisdk.comapi.setting

import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.common.PreferenceUtils

class BNCommSettingManager private constructor() {
    fun isNoviceMode() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
        .getBoolean("nav_novice_mode", false)

    companion object {
        private val instance = BNCommSettingManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
