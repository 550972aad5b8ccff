// Stand-in for the navigation SDK's coordinate helpers (CoordUtils): the engine's integer
// coordinates (degrees x 100000) to degrees, and to the map's Mercator metres.
package com.baidu.navisdk.util.common

import android.os.Bundle
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan

object CoordUtils {
    @JvmStatic
    fun toLLBundle(x: Int, y: Int) = Bundle().apply {
        putDouble("LLx", x / 100000.0)
        putDouble("LLy", y / 100000.0)
    }

    /** The engine's integer coordinates to the map's Mercator metres. */
    @JvmStatic
    fun toMcBundle(x: Int, y: Int) = ll2Mc(x, y)

    /** Degrees to the map's Mercator metres. */
    @JvmStatic
    fun toMercator(longitude: Double, latitude: Double) =
        ll2Mc(Math.round(longitude * 100000).toInt(), Math.round(latitude * 100000).toInt())

    /** Degrees x 100000 to the map's Mercator metres. */
    @JvmStatic
    fun e6ToMercator(x: Int, y: Int) = ll2Mc(x, y)

    @JvmStatic
    fun ll2Mc(x: Int, y: Int) = Bundle().apply {
        val r = 6378137.0
        putDouble("MCx_D", Math.toRadians(x / 100000.0) * r)
        putDouble("MCy_D", r * ln(tan(PI / 4 + Math.toRadians(y / 100000.0) / 2)))
    }
}
