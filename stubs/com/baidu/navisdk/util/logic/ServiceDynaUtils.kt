// Stand-in for the navigation SDK's location timing (util.logic.ServiceDynaUtils): when the last GPS
// fix came (ms), from the location API.
package com.baidu.navisdk.util.logic

import com.baidu.navisdk.api.location.LocationApiHolder

class ServiceDynaUtils private constructor() {
    fun getLastGpsTime(): Long = LocationApiHolder.api.lastFixTime

    companion object {
        private val instance = ServiceDynaUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
