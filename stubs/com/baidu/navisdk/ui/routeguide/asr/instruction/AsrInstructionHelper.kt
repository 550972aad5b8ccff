// Stand-in for the navigation SDK's voice instruction helper (AsrInstructionHelper): the service
// areas ahead on the route; the stand-in engine's routes have none.
package com.baidu.navisdk.ui.routeguide.asr.instruction

import com.baidu.navisdk.logicframe.LogicManager

object AsrInstructionHelper {
    class ServiceAreaBean(val roadName: String?, val nodeName: String?)

    /** The [index]th service area ahead (0 the next). */
    @JvmStatic
    @JvmOverloads
    fun getServiceArea(logicManager: LogicManager<*>, index: Int = 0): ServiceAreaBean? = null
}
