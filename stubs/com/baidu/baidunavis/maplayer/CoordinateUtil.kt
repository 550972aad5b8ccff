// Stand-in for the map app's navigation coordinate helper (baidunavis CoordinateUtil): the
// navigation SDK's point from x (longitude) and y (latitude), in its units (degrees x 100000).
package com.baidu.baidunavis.maplayer

import com.baidu.navisdk.api.common.data.GeoPoint

object CoordinateUtil {
    @JvmStatic
    fun makeGeoPoint(x: Int, y: Int) = GeoPoint(x, y)
}
