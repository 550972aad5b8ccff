// Stand-in for the navigation SDK's indoor parking control (IndoorParkControl): the stand-in
// destination has no super charging piles.
package com.baidu.navisdk.ui.routeguide.control

import com.baidu.navisdk.api.common.data.RoutePlanNode

class IndoorParkControl {
    fun isSuperChargingPile(): Boolean = false

    /** Whether the destination is a Tesla charging site; not for the stand-in's destinations. */
    fun isTesla(): Boolean = false

    companion object {
        @JvmStatic
        val instance = IndoorParkControl()

        val INSTANCE: IndoorParkControl
            get() = instance

        /** The remaining time (s) to the destination car park. */
        @JvmStatic
        var remainTime = 0
            private set

        @JvmStatic
        fun updateRemainTime(time: Int) {
            remainTime = time
        }

        /** The car park the driver heads for, and whether its indoor guidance is wanted. */
        private var targetNode: RoutePlanNode? = null
        private var needIndoorPark = false
        private var indoorParkExt: String? = null

        @JvmStatic
        fun setTargetNode(node: RoutePlanNode?) {
            targetNode = node
        }

        @JvmStatic
        fun setNeedIndoorPark(need: Boolean) {
            needIndoorPark = need
        }

        /** The extra data of the indoor park request; none without a car park answer. */
        @JvmStatic
        fun getIndoorParkExt() = indoorParkExt

        /** Whether guidance to the car park came from the new-energy (charging) page. */
        @JvmStatic
        fun isFromNewEnergy() = false
    }
}
