// Stand-in for the navigation SDK's cruise location service actions (CruiseLocationAction): the action ids its requests carry.
package com.baidu.navisdk.cruise.logic

class CruiseLocationAction {
    class Ids {
        companion object {
            fun getRegisterGpsObserverId() = 201
            fun getUpdateInitLocationId() = 202
            fun getStartInitLocationId() = 203
        }
    }
}
