// Stand-in for the navigation SDK's map controller (BNMapController): which map layers are shown,
// and the dynamic overlay.
package com.baidu.navisdk.comapi.mapcontrol

class BNMapController private constructor() {
    private val shownLayers = HashSet<Int>()
    private val layerUpdates = HashMap<Int, Int>()

    fun showLayer(layer: Int, show: Boolean) {
        if (show) shownLayers.add(layer) else shownLayers.remove(layer)
    }

    fun updateLayer(layer: Int) {
        layerUpdates[layer] = (layerUpdates[layer] ?: 0) + 1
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
