// Stand-in for the navigation SDK's car-mode switch that the route-guide logic frame reads
// (carModeManager, LTAG): this build runs on the phone, never in in-car (ICar) mode.
package com.baidu.navisdk.pronavi.base.logic

class CarModeManager {
    val isICarModel: Boolean
        get() = false
}

val carModeManager = CarModeManager()

const val LTAG = "RGBaseLogicFrame"
