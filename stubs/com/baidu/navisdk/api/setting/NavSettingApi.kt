// Stand-in for the navigation SDK's settings API (NavSettingApi): the voice settings, kept in the
// app's preferences.
package com.baidu.navisdk.api.setting

import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.common.PreferenceUtils

class NavSettingApi private constructor() {
    private val prefs get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())

    fun getVoiceMode() = prefs.getInt("nav_voice_mode", 0)

    fun isOtherCameraSpeakOn() = prefs.getBoolean("nav_other_camera_speak", true)

    fun isOverspeedSpeakOn() = prefs.getBoolean("nav_overspeed_speak", true)

    fun isStraightSpeakOn() = prefs.getBoolean("nav_straight_speak", true)

    /** Whether guidance goes into picture-in-picture when the page is left (on by default). */
    fun isPipSwitchOn(scene: Int) = prefs.getBoolean("nav_pip_switch", true)

    /** How operable notifications show in the scene (1: shown; the default). */
    fun getOperableNotificationMode(scene: Int) = prefs.getInt("nav_operable_notification_mode", 1)

    /** Picture-in-picture needs Android 8. */
    val isDeviceSupportPip get() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O

    companion object {
        private val api = NavSettingApi()

        fun getApi() = api

        fun getManager() = api

        @JvmStatic
        fun getInstance() = api
    }

    /** The guidance settings of each scene, kept in the app's preferences. */
    class NavSettingManager private constructor() {
        /** The offline-route notice setting of the scene (2: a toast). */
        fun getSetting(sceneId: Int) = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getInt("nav_setting_$sceneId", 0)

        companion object {
            private val manager = NavSettingManager()

            @JvmStatic
            fun getInstance() = manager
        }
    }
}
