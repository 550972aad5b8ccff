// Stand-in for the navigation SDK's common settings (BNCommSettingManager), kept in the app's
// preferences.
package com.baidu.navisdk.comapi.setting

import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.common.PreferenceUtils

class BNCommSettingManager private constructor() {
    fun isNoviceMode() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
        .getBoolean("nav_novice_mode", false)

    /** Whether the road the car is on is shown (on unless the user turned it off). */
    val isShowCurrentRoad: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_show_current_road", true)

    /** Whether accidents ahead are recommended during guidance (on unless turned off). */
    val rgAccidentRecommendSwitch: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_accident_recommend", true)

    /** Whether charging stations are recommended during guidance (on unless turned off). */
    val rgChargingRecommendSwitch: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_charging_recommend", true)

    fun getRGAlongRecommendSwitch() = rgAlongRecommendSwitch

    /** Whether the compass shows around the car logo (off unless turned on). */
    val isShowCarDirCompass: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_car_dir_compass", false)

    /** Whether places along the route and near the destination are recommended (on unless turned off). */
    val rgAlongRecommendSwitch: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_along_recommend", true)

    val rgDestRecommendSwitch: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_dest_recommend", true)

    /** Whether the real enlarged junction map shows during guidance. */
    fun setPrefRealEnlargementNavi(on: Boolean) {
        PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .putBoolean("nav_real_enlargement", on)
    }

    /** Whether the voice assistant's notice shows when guidance starts (on unless turned off). */
    val firstVoiceNotifyGuide: Boolean
        get() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
            .getBoolean("nav_first_voice_notify_guide", true)

    /** How often the setting bubble has shown. */
    fun getRGSettingBubbleShowTimes() = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
        .getInt("nav_setting_bubble_show_times", 0)

    fun putRGSettingBubbleShowTimes(times: Int) = PreferenceUtils.getInstance(AppContextHolder.getInstance().getApplicationContext())
        .putInt("nav_setting_bubble_show_times", times)

    companion object {
        private val instance = BNCommSettingManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
