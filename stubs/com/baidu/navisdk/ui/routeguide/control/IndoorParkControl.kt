// Stand-in for the navigation SDK's indoor parking control (IndoorParkControl): the stand-in
// destination has no super charging piles.
package com.baidu.navisdk.ui.routeguide.control

class IndoorParkControl {
    fun isSuperChargingPile(): Boolean = false

    companion object {
        @JvmStatic
        val instance = IndoorParkControl()
    }
}
