// Stand-in for the navigation SDK's cruise map service actions (CruiseLogic): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

class CruiseLogic {
    class Ids {
        companion object {
            fun getGpsObserverRegisteredId() = 101
        }
    }
}
