// Stand-in for the navigation SDK's GPS request parameters (GeoLocateParam): how often a fix is
// wanted (ms) and the minimum distance between fixes (m).
package com.baidu.navisdk.comapi.geolocate

class GeoLocateParam(val interval: Long = 1000, val minDistance: Float = 0f)
