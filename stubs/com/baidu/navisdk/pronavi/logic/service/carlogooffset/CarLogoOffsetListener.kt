// Stand-in for the navigation SDK's car-logo offset listener (CarLogoOffsetListener): the UI tells
// where the car logo sits and which views cover the map.
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import com.baidu.navisdk.framework.interfaces.ApiHandler

interface CarLogoOffsetListener {
    fun updateOffsetRegion(offsetX: Int, offsetY: Int, primaryViews: ApiHandler?, secondaryViews: ApiHandler?, scaleLevel: Int)
}
