// Stand-in for the navigation SDK's preference store (PreferenceUtils): the SDK's settings in the
// app's SharedPreferences.
package com.baidu.navisdk.util.common

import android.content.Context
import android.content.SharedPreferences

class PreferenceUtils private constructor(private val prefs: SharedPreferences) {
    fun getInt(key: String, def: Int) = prefs.getInt(key, def)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, def: Boolean) = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) =
            PreferenceUtils(context.applicationContext.getSharedPreferences("navi_sdk", Context.MODE_PRIVATE))
    }
}
