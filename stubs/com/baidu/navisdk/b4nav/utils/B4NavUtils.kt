// Stand-in for the navigation SDK's before-navigation helpers (B4NavUtils): whether a route uses
// the user's position, and whether the app may read it.
package com.baidu.navisdk.b4nav.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData

object B4NavUtils {
    /** Granted the location permission. */
    @JvmStatic
    fun a(context: Context?) =
        context != null && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** A route without a start node starts at the user's position; a node from 3 is "my position". */
    @JvmStatic
    fun b(route: RoutePlanRouteData) =
        route.getStartNode() == null || route.getNodes().any { it.getFrom() == 3 }
}
