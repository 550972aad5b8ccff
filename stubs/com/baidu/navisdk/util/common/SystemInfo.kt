// Stand-in for the navigation SDK's device information (SystemInfo), from android.os.Build.
package com.baidu.navisdk.util.common

import android.os.Build

object SystemInfo {
    @JvmField
    val DEVICE: String = Build.MODEL ?: ""

    @JvmStatic
    fun getCuid(): String = Build.FINGERPRINT ?: ""

    @JvmStatic
    fun getSysVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getPhoneBrand(): String = Build.BRAND ?: ""
}
