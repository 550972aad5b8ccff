// Stand-in for the navigation SDK's yellow tip data (YellowTipModel): the event types the engine
// marks as slave events of a tip; the stand-in engine reports none.
package com.baidu.navisdk.yellowtipdata.model

object YellowTipModel {
    private val slaveEventTypes = ArrayList<String>()

    @JvmStatic
    fun getSlaveEventTypes(): List<String> = slaveEventTypes
}
