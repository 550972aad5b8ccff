// Stand-in for the navigation SDK's location helper (LocationUtils): whether the system's location
// service is on (GPS or network provider).
package com.baidu.navisdk.util.logic.location

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    @JvmStatic
    fun a(context: Context?): Boolean {
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
