// Stand-in for the navigation SDK's car-logo region calculator (CarLogoOffsetCalculator): the
// screen region around the car logo that the covering views leave free (the part below the
// lowest top view).
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

class CarLogoOffsetCalculator {
    private var offsetX = 0
    private var offsetY = 0
    private var region = Rect()

    fun setOffset(x: Int, y: Int) {
        offsetX = x
        offsetY = y
    }

    fun calculate(logoX: Float, logoY: Float, scaleLevel: Int,
                  primary: List<WeakReference<View>>, secondary: List<WeakReference<View>>) {
        val x = logoX.toInt() + offsetX
        val y = logoY.toInt() + offsetY
        var top = 0
        for (ref in primary + secondary) {
            val view = ref.get() ?: continue
            if (view.visibility != View.VISIBLE) continue
            val r = Rect()
            if (view.getGlobalVisibleRect(r) && r.bottom <= y) top = maxOf(top, r.bottom)
        }
        region = Rect(x, top, x, y)
    }

    fun getRegion() = Rect(region)

    fun isSameRegion(other: Rect?) = other == region
}
