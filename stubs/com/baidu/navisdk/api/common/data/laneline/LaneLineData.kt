// Stand-in for the navigation SDK's lane-line data (LaneLineData): the lanes shown and whether the
// lane view shows, or shows simulated lanes.
package com.baidu.navisdk.api.common.data.laneline

class LaneLineData {
    private var visible = false
    private var simulated = false
    private val lineItems = ArrayList<LineItem?>()
    private var type = 0

    /** One lane of the junction; recommended lanes are highlighted. */
    class LineItem {
        var bRecommend = false
    }

    fun getLineItems() = lineItems

    /** 1: lanes of a left-hand junction, drawn mirrored. */
    fun getType() = type

    fun setType(type: Int) {
        this.type = type
    }

    fun isVisible() = visible

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun isSimulated() = simulated

    fun setSimulated(simulated: Boolean) {
        this.simulated = simulated
    }
}
