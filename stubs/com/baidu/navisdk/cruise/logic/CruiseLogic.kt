// Stand-in for the navigation SDK's cruise map service actions (CruiseLogic): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

import com.baidu.navisdk.apicenter.ApiRequest

class CruiseLogic {
    /** Events of the map service: LOCATE places the user on the map again. */
    enum class Event(val id: Int) {
        LOCATE(102);

        fun build() = ApiRequest(id)
    }

    class Ids {
        companion object {
            fun getGpsObserverRegisteredId() = 101
        }
    }
}
