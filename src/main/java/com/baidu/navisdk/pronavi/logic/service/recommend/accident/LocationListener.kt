/*
 * Turns every location fix into a true posted to locationTrigger, which the service observes to
 * call addDistChanged. The point itself is not read. GPS status changes are only logged.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend.accident

import com.baidu.navisdk.api.location.interfaces.LocationCallback
import com.baidu.navisdk.model.datastruct.GeoPoint2
import com.baidu.navisdk.util.common.NavLogger

class LocationListener(private val service: RGAccidentEventRecommendService<*>) : LocationCallback
{
    override fun onLocationChange(locData: GeoPoint2) {

        // Any exception from posting is logged and dropped, so the location callback never throws.
        try {
            // Posting rather than setting the value lets this run on the location service's
            // thread. The observer still runs in the service's lifecycle.
            service.accidentModel?.locationTrigger?.postValue(true)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.info(service.serviceLogTag(), "onLocationChange e: ${e.message}")
            }
        }
    }

    override fun onGpsStatusChange(enabled: Boolean, available: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.info(service.serviceLogTag(), "onGpsStatusChange enabled: $enabled available: $available")
        }
    }
}
