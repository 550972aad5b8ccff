// Stand-in for the navigation SDK's route result map-layer func (MapLayerFunc): redraws the route
// layer of the map.
package com.baidu.navisdk.b4nav.func.maplayer

import com.baidu.navisdk.comapi.mapcontrol.BNMapController

class MapLayerFunc {
    fun refreshLayer() {
        BNMapController.getInstance().updateLayer(14)
    }
}
