// Stand-in for the navigation SDK's route calculation func (CalcRouteFunc): a destination whose
// route the car page hands to another page; the stand-in has no such destination.
package com.baidu.navisdk.b4nav.func.calcroute

import android.content.Context

object CalcRouteFunc {
    @JvmStatic
    fun a(context: Context, endName: String?) = false
}
