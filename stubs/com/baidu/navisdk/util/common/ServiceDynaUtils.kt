// Stand-in for the navigation SDK's remaining distance and time (util.common.ServiceDynaUtils),
// from the stand-in engine.
package com.baidu.navisdk.util.common

import com.baidu.navisdk.adapter.impl.NaviEngine

object ServiceDynaUtils {
    @JvmStatic
    fun getRemainDist(): Int = Math.round(NaviEngine.get().remainDistance).toInt()

    @JvmStatic
    fun getRemainTime(): Int = NaviEngine.get().remainTime

    /** The guidance icons' style: the stand-in has one (0). */
    @JvmStatic
    fun getStyle() = 0

    /** Park types: 1 the reserved space is taken, 2 more spaces free. */
    @JvmStatic
    fun isReservedOccupied(parkType: Int) = parkType == 1

    @JvmStatic
    fun isMoreStall(parkType: Int) = parkType == 2

    /** 3 a single smart parking space; 1 to 3 are car parks that report their free spaces. */
    @JvmStatic
    fun isSmartParkSpace(parkType: Int) = parkType == 3

    @JvmStatic
    fun isICarPark(parkType: Int) = parkType in 1..3
}
