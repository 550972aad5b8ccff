// Stand-in for the navigation SDK's yellow tip data (YellowTipModel): the event types the engine
// marks as slave events of a tip; the stand-in engine reports none.
package com.baidu.navisdk.yellowtipdata.model

object YellowTipModel {
    private val slaveEventTypes = ArrayList<String>()

    @JvmStatic
    fun getSlaveEventTypes(): List<String> = slaveEventTypes

    /** A yellow tip the engine can send, by id; type 2 shows as a list. */
    class YellowTip(val tipId: Int, val type: Int)

    @JvmStatic
    fun getInstance() = this

    /** The tip of that id; the stand-in engine sends no yellow tips. */
    fun getTip(tipId: Int): YellowTip? = null
}
