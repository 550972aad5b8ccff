// Stand-in for the navigation SDK's before-navigation load service (LoadService): what the page's
// load asked of route planning (sorting way points, a third party's point, from the map app) and
// the trajectory a route is restored from.
package com.baidu.navisdk.b4nav.service.load

open class LoadService {
    private var smartSortVia = false
    private var rpByThirdPoint = false
    private var fromBaiduMap = false
    private var trajectoryRestoreId: String? = null
    private var trajectoryRestoreType = 0

    fun v() = smartSortVia

    fun k() = rpByThirdPoint

    fun t() = fromBaiduMap

    fun l() = trajectoryRestoreId

    fun m() = trajectoryRestoreType

    fun j(id: String?) {
        trajectoryRestoreId = id
    }

    fun e(type: Int) {
        trajectoryRestoreType = type
    }
}
