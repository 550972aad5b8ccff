// Stand-in for the navigation SDK's map controller (BNMapController): which map layers are shown,
// and the dynamic overlay.
package com.baidu.navisdk.comapi.mapcontrol

class BNMapController private constructor() {
    private val shownLayers = HashSet<Int>()
    private val layerUpdates = HashMap<Int, Int>()

    fun showLayer(layer: Int, show: Boolean) {
        if (show) shownLayers.add(layer) else shownLayers.remove(layer)
    }

    /** Where the car logo sits, as an offset from the map centre in pixels. */
    var carLogoOffset = Pair(0, 0)
        private set

    fun setCarLogoOffsetXY(x: Int, y: Int, animate: Boolean) {
        carLogoOffset = Pair(x, y)
    }

    /** The car logo's screen position, and the free map region around it. */
    val carLogoOffsetXY: android.graphics.PointF?
        get() = android.graphics.PointF(carLogoOffset.first.toFloat(), carLogoOffset.second.toFloat())

    var carLogoOffsetRegion: android.graphics.Rect? = null

    /** The map's drawing controller: which jam on which route is highlighted. */
    class MapController {
        var highlightedJam: String? = null
            private set

        fun highlightJam(enable: Boolean, jamIndex: Int, jamVersion: Int, eventId: String?, routeMD5: String?) {
            highlightedJam = if (enable) "$routeMD5:$jamIndex:$jamVersion:$eventId" else null
        }
    }

    val mapController = MapController()

    /** Which map elements (6: the route bubbles) are shown. */
    private val hiddenElements = HashSet<Int>()

    fun setMapElementShow(element: Int, show: Boolean) {
        if (show) hiddenElements.remove(element) else hiddenElements.add(element)
    }

    fun updateLayer(layer: Int) {
        layerUpdates[layer] = (layerUpdates[layer] ?: 0) + 1
    }

    fun clearLayer(layer: Int) {
        layerUpdates.remove(layer)
    }

    /** The route drawn highlighted while another is previewed (-1: the guided one). */
    var highLightRoute = -1
        private set

    fun setHighLightRoute(index: Int) {
        highLightRoute = index
    }

    fun recoveryHighLightRoute() {
        highLightRoute = -1
    }

    companion object {
        private val instance = BNMapController()
        private val overlay = BNDynamicOverlay()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getDynamicOverlay() = overlay
    }
}
